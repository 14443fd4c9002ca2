// Stands in for the PDF viewer library's load-complete listener.
package com.github.barteksc.pdfviewer.b;

public interface c {

    void a(int nbPages);
}
