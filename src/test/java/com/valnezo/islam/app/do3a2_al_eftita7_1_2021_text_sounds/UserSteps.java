package com.valnezo.islam.app.do3a2_al_eftita7_1_2021_text_sounds;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Test helper: what a user does, from the launcher to a page of the pager or a text. */
class UserSteps {

    /**
     * Runs all work posted to the main looper so far.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts MainActivity and swipes page by page to the page, returning that page's fragment. */
    static Fragment swipeTo(int page) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Moves one page at a time and idles after each, as swipes would, so every fragment on the
        // way gets created.
        for (int i = 1; i <= page; i++) {
            pager.setCurrentItem(i);
            idle();
        }
        // The caller reads this fragment's view, so getItem must return the fragment shown in the
        // pager.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
    }

    /** Taps the row of the page's list and starts the Soura_details it asks for. */
    static ActivityController<Soura_details> openRow(int page, int row) {
        // The host's media player knows no recording until it is told its length (here 65 s).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65000, 0));
        Fragment fragment = swipeTo(page);
        RecyclerView list = fragment.getView().findViewById(R.id.contact_recycle_view_id);
        // Scrolls and idles so the row is laid out and has a view holder.
        list.scrollToPosition(row);
        idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Builds the details page from the intent the row click recorded. setup runs it through
        // create, start and resume.
        return Robolectric.buildActivity(Soura_details.class,
                shadowOf(fragment.getActivity()).getNextStartedActivity()).setup();
    }
}
