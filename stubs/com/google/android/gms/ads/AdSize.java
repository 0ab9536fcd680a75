// Stand-in for Google Mobile Ads (not served here): it never loads or shows an ad.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
