// Stand-in for Google Mobile Ads, which is not served: an ad service is not rebuilt, and nothing goes
// to the network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
