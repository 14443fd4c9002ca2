// Stands in for the ads SDK's AdView, which is not served: an empty frame that shows and fetches no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request and loads nothing. */
    public void loadAd(AdRequest request) {
    }
}
