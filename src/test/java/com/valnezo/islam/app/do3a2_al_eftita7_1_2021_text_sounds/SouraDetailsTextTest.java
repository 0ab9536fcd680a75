/*
 * Covers pages that have text only, and the text-sharing path. Row 1 of the fourth page opens with
 * its title and a local HTML asset in the WebView, and all player controls are hidden. Sharing
 * text while the target package is absent shows a toast and starts nothing. Once the package is
 * installed, a text page and a recording page each send a VIEW intent with a send URI whose text
 * contains the page title.
 */
package com.valnezo.islam.app.do3a2_al_eftita7_1_2021_text_sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SouraDetailsTextTest {

    @Test
    public void rowOfTextListOpensItsPageWithoutPlayer() {
        Soura_details details = UserSteps.openRow(3, 1).get();

        assertEquals(" زيارة الإمام الحسين (ع) ", details.getTitle().toString());
        assertEquals("file:///android_asset/page_42.html",
                shadowOf((WebView) details.findViewById(R.id.webview)).getLastLoadedUrl());
        // On a page without a recording, the play button, seek bar and both time labels are all
        // invisible.
        for (int id : new int[]{R.id.btn_play, R.id.positionSeekbar, R.id.tv_current_time, R.id.tv_total_time}) {
            assertEquals(View.INVISIBLE, details.findViewById(id).getVisibility());
        }
    }

    @Test
    public void shareTextSendsPageToWhatsappOrSaysItIsMissing() {
        Soura_details details = UserSteps.openRow(1, 0).get();
        details.findViewById(R.id.btn_share).performClick();
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_share_text).getVisibility());
        // On a text page, the share menu offers only the text share.
        assertEquals(View.INVISIBLE, details.findViewById(R.id.btn_share_audio).getVisibility());
        details.findViewById(R.id.btn_share_text).performClick();
        assertEquals("Whatsapp Not Installed.", ShadowToast.getTextOfLatestToast());
        // Null means that no activity was started after the toast.
        assertNull(shadowOf(details).getNextStartedActivity());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installing the package on the shadow package manager makes the page's lookup of it
        // succeed.
        shadowOf(details.getPackageManager()).installPackage(whatsapp);
        // Also runs on row 2 of the first page, a recording page, so text sharing is checked there
        // too.
        for (Soura_details page : new Soura_details[]{details, UserSteps.openRow(0, 2).get()}) {
            page.findViewById(R.id.btn_share).performClick();
            page.findViewById(R.id.btn_share_text).performClick();
            Intent sent = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertTrue(sent.getDataString().startsWith("whatsapp://send?text="));
            // `getQueryParameter` decodes the URI-encoded text before it is compared with the
            // title.
            assertTrue(sent.getData().getQueryParameter("text").contains(page.getTitle()));
        }
    }
}
