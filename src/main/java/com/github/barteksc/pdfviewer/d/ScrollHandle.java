package com.github.barteksc.pdfviewer.d;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * In DefaultScrollHandle, setupLayout must come first, because it binds the PDFView that the other
 * methods use.
 */
public interface ScrollHandle {

    void show();

    void hideDelayed();

    /**
     * position is a fraction of the view's length, with 0 at the start.
     */
    void setScroll(float position);

    void setupLayout(PDFView pdfView);

    void destroyLayout();

    void setPageNum(int pageNum);

    boolean shown();

    void hide();
}
