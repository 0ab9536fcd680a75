// Stand-in for Google Mobile Ads (not served here): it never loads or shows an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here, unlike the real call, which initializes the SDK.
     */
    public static void initialize(Context context) {
    }
}
