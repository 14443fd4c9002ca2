// Stands in for the ads SDK's AdView, which is not served: an empty view that shows and fetches no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request and loads nothing. */
    public void loadAd(AdRequest request) {
    }
}
