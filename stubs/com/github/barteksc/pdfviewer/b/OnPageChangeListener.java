// Stands in for the PDF viewer library's page-change listener.
package com.github.barteksc.pdfviewer.b;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
