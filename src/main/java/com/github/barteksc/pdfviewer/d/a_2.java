package com.github.barteksc.pdfviewer.d;

/**
 * b_2 posts this with a delay so that its handle hides later.
 */
class a_2 implements Runnable {

    final b_2 a;

    a_2(b_2 handle) {
        this.a = handle;
    }

    @Override
    public void run() {
        a.d();
    }
}
