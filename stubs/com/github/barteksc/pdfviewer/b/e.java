// Stands in for the PDF viewer library's page-error listener.
package com.github.barteksc.pdfviewer.b;

public interface e {

    void a(int page, Throwable t);
}
