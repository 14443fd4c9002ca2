// Stands in for the PDF viewer library's load-complete listener.
package com.github.barteksc.pdfviewer.b;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
