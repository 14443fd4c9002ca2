// Stands in for the PDF viewer library's size helper.
package com.github.barteksc.pdfviewer.f;

import android.content.Context;

public class Util {

    /** Converts dp to pixels. */
    public static int getDP(Context context, int dp) {
        // This stub rounds, while the library's getDP truncates applyDimension's result instead.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
