/*
 * Tests the counter page, the sixth page of the pager, under Robolectric. Setup swipes to that
 * page, checks that its activity asks for portrait, and keeps the page's view and the vibrator for
 * the tests. The tests tap buttons through `press` and read the screen through `text` and
 * `assertShows`. `assertShows` also requires that the progress bar's progress equals the shown
 * count, so the counter label and the bar must always move together.
 */
package com.valnezo.islam.app.do3a2_al_eftita7_1_2021_text_sounds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Vibrator;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentMasba7aTest {

    /**
     * Root view of the counter fragment; every lookup by id goes through it.
     */
    private View page;
    /**
     * Its shadow records the duration of the last vibration, 40 ms for a tap and 300 ms when the
     * sequence ends.
     */
    private Vibrator vibrator;

    @Before
    public void swipeToTasbih() {
        Fragment fragment = UserSteps.swipeTo(5);
        // Setup fails, and so does every test, if the page does not lock the activity to portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, fragment.getActivity().getRequestedOrientation());
        page = fragment.getView();
        vibrator = fragment.getActivity().getSystemService(Vibrator.class);
    }

    @Test
    public void zahraaTasbihTurnsPartsEndsAtHundredAndResets() {
        press(R.id.btnIncrement, 1);
        assertShows("الله أكبر", "1", 34);
        assertEquals(40, shadowOf(vibrator).getMilliseconds());
        press(R.id.btnIncrement, 32);
        assertShows("الله أكبر", "33", 34);
        // The 34th tap leaves the first part and shows the second phrase at 0. The second and
        // third parts each take 33 taps, so the whole sequence is 34 + 33 + 33 = 100 taps.
        press(R.id.btnIncrement, 1);
        assertShows("الحمد لله", "0", 33);
        press(R.id.btnIncrement, 32);
        assertShows("الحمد لله", "32", 33);
        press(R.id.btnIncrement, 1);
        assertShows("سبحان الله", "0", 33);
        press(R.id.btnIncrement, 32);
        assertShows("سبحان الله", "32", 33);

        press(R.id.btnIncrement, 1);
        assertEquals("تقبل الله أعمالكم", text(R.id.txt));
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
        // At the end, the counting controls hide and only the restart button stays visible.
        assertVisibility(View.INVISIBLE, R.id.tvCounter, R.id.pb, R.id.btnIncrement, R.id.refresh1);
        assertVisibility(View.VISIBLE, R.id.btnrefresh);

        press(R.id.btnrefresh, 1);
        assertShows("الله أكبر", "0", 33);
        assertVisibility(View.VISIBLE, R.id.tvCounter, R.id.pb, R.id.btnIncrement, R.id.refresh1);
        assertVisibility(View.INVISIBLE, R.id.btnrefresh);
        // From 0, the first 34 taps reach the second phrase at 0, and the remaining 6 show 6.
        press(R.id.btnIncrement, 40);
        assertShows("الحمد لله", "6", 33);
        press(R.id.refresh1, 1);
        assertShows("الله أكبر", "0", 33);
        press(R.id.btnIncrement, 1);
        assertShows("الله أكبر", "1", 34);

        // After the single tap above, these 99 taps make 100 and finish the sequence. Switching
        // modes and back then starts again at the first phrase, showing 0 with a maximum of 34.
        press(R.id.btnIncrement, 99);
        press(R.id.maftouh, 1);
        press(R.id.zahraa, 1);
        assertShows("الله أكبر", "0", 34);
        press(R.id.btnIncrement, 1);
        assertShows("الله أكبر", "1", 34);
    }

    @Test
    public void freeCounterCountsResetsAndKeepsBothCountsWhenSwitching() {
        press(R.id.btnIncrement, 5);
        press(R.id.maftouh, 1);
        assertEquals("0", text(R.id.txt2));
        assertVisibility(View.VISIBLE, R.id.txt2, R.id.btnIncrement2, R.id.refresh2);
        assertVisibility(View.INVISIBLE, R.id.txt, R.id.tvCounter, R.id.pb, R.id.btnIncrement, R.id.refresh1);
        press(R.id.btnIncrement2, 3);
        assertEquals("3", text(R.id.txt2));
        assertEquals(40, shadowOf(vibrator).getMilliseconds());

        press(R.id.zahraa, 1);
        assertShows("الله أكبر", "5", 34);
        assertVisibility(View.VISIBLE, R.id.btnIncrement);
        press(R.id.maftouh, 1);
        assertEquals("3", text(R.id.txt2));
        // Only the free counter resets here, and it counts again from 0.
        press(R.id.refresh2, 1);
        assertEquals("0", text(R.id.txt2));
        press(R.id.btnIncrement2, 1);
        assertEquals("1", text(R.id.txt2));
    }

    private void press(int id, int times) {
        // The view is looked up again on every click.
        for (int i = 0; i < times; i++) page.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private void assertVisibility(int visibility, int... ids) {
        for (int id : ids) assertEquals(visibility, page.findViewById(id).getVisibility());
    }

    private void assertShows(String words, String count, int max) {
        assertEquals(words, text(R.id.txt));
        assertEquals(count, text(R.id.tvCounter));
        ProgressBar bar = page.findViewById(R.id.pb);
        assertEquals(max, bar.getMax());
        // The count is parsed as a number, so `count` must be a decimal string.
        assertEquals(Integer.parseInt(count), bar.getProgress());
    }
}
