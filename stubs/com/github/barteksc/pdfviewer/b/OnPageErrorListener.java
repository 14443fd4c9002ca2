// Stands in for the PDF viewer library's page-error listener.
package com.github.barteksc.pdfviewer.b;

public interface OnPageErrorListener {

    void onPageError(int page, Throwable t);
}
