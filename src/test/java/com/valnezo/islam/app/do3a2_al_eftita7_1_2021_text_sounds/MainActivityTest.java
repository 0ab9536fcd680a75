/*
 * Checks the launch path: the application object is `App`, and the launch intent names
 * `MainActivity`. It also checks the pager's six fragments and titles in order, and the six rows
 * of the first page's list. Each row shows the same title, a reciter name, the text "\t1\t" and a
 * picture from a1 to a6. Finally it checks that tapping a row starts `Soura_details` with that
 * row's data as extras.
 */
package com.valnezo.islam.app.do3a2_al_eftita7_1_2021_text_sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsSixTitledPagesAndRowOpensDetails() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof App);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        UserSteps.idle();

        ViewPager pager = activity.findViewById(R.id.viewpager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        Class<?>[] pages = {FragmentCall.class, FragmentAd3aiyaMa2soura.class, FragmentFav.class,
                FragmentContact.class, FragmentTa3kibat.class, FragmentMasba7a.class};
        String[] titles = {"دعاء الإفتتاح", "أدعية", "مناجاة", "زيارات", "تعقيبات", "مسبحة"};
        assertEquals(6, adapter.getCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(pages[i], adapter.getItem(i).getClass());
            assertEquals(titles[i], adapter.getPageTitle(i));
        }

        // The list is read from the first page's fragment view, so this relies on `setup()` and
        // idling having created that view.
        RecyclerView list = adapter.getItem(0).getView().findViewById(R.id.contact_recycle_view_id);
        int[] pictures = {R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a6};
        String[] reciters = {"أبا ذر الحلواجي", "الشيخ حسين الأكرف", "الشيخ ميثم التمّار", "باسم الكربلائي", "حسين غريب", "مهدي صدقي"};
        assertEquals(6, list.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            // `findViewHolderForAdapterPosition` returns null for rows that are not laid out, so
            // each row is scrolled to and the looper drained before it is read.
            list.scrollToPosition(i);
            UserSteps.idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertEquals("دعاء الإفتتاح", ((TextView) row.itemView.findViewById(R.id.name_contact_id)).getText().toString());
            assertEquals(reciters[i], ((TextView) row.itemView.findViewById(R.id.phone_number_id)).getText().toString());
            assertEquals("\t1\t", ((TextView) row.itemView.findViewById(R.id.html_number_id)).getText().toString());
            // The image is compared by the drawable resource it was created from, not by its
            // pixels.
            assertEquals(pictures[i], shadowOf(((ImageView) row.itemView.findViewById(R.id.img_contact)).getDrawable()).getCreatedFromResId());
        }

        // Row 3 carries reciters[3]. Its `song_key` is 3, the row's position, and `with_song` is
        // true.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Soura_details.class.getName(), details.getComponent().getClassName());
        assertEquals("دعاء الإفتتاح", details.getStringExtra("name_key"));
        assertEquals("باسم الكربلائي", details.getStringExtra("phone_key"));
        assertEquals("\t1\t", details.getStringExtra("html_key"));
        assertEquals(3, details.getIntExtra("song_key", -1));
        assertTrue(details.getBooleanExtra("with_song", false));
    }
}
