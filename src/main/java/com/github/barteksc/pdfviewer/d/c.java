package com.github.barteksc.pdfviewer.d;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * In b_2, setupLayout must come first, because it binds the PDFView that the other methods use.
 */
public interface c {

    void K();

    void a();

    void setScroll(float position);

    void setupLayout(PDFView pdfView);

    void b();

    void setPageNum(int pageNum);

    boolean c();

    void d();
}
