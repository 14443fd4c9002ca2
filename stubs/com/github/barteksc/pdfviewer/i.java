// Stands in for the PDF viewer library's drawable ids: the scroll handle's images in stubs/res.
package com.github.barteksc.pdfviewer;

public final class i {

    public static final int default_scroll_handle_left = R.drawable.default_scroll_handle_left;
    public static final int default_scroll_handle_right = R.drawable.default_scroll_handle_right;
    public static final int default_scroll_handle_top = R.drawable.default_scroll_handle_top;
    public static final int default_scroll_handle_bottom = R.drawable.default_scroll_handle_bottom;
}
