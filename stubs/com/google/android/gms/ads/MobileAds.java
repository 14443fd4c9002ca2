// Stands in for the ads SDK's MobileAds, which is not served: there is no SDK to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
