// Stand-in for Google Mobile Ads (not served here): it never loads or shows an ad.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
