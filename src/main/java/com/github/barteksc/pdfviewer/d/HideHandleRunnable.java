package com.github.barteksc.pdfviewer.d;

/**
 * DefaultScrollHandle posts this with a delay so that its handle hides later.
 */
class HideHandleRunnable implements Runnable {

    final DefaultScrollHandle handle;

    HideHandleRunnable(DefaultScrollHandle handle) {
        this.handle = handle;
    }

    @Override
    public void run() {
        // Hiding keeps the view attached, and the next setScroll shows it again.
        handle.hide();
    }
}
