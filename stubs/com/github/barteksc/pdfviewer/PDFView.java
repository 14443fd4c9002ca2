// Stands in for the PDF viewer library's PDFView, which is not served and whose renderer is native
// code that cannot run here: it renders no page. It reads the PDF with PDFBox, keeps the current
// page, tells the listeners and drives the scroll handle.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.b.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.b.OnPageChangeListener;
import com.github.barteksc.pdfviewer.b.OnPageErrorListener;
import com.github.barteksc.pdfviewer.d.ScrollHandle;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends RelativeLayout {

    private Configurator config;
    /** The configuration read but not shown yet, while the view has no size. */
    private Configurator waiting;
    private int pageCount;
    private int page;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The configurator for a PDF at the root of assets. */
    public Configurator fromAsset(String asset) {
        return new Configurator(asset);
    }

    /** Pages run vertically. */
    public boolean isSwipeVertical() {
        // This is fixed at true in this stub, while the library's PDFView follows its
        // swipeHorizontal setting.
        return true;
    }

    public int getPageCount() {
        return pageCount;
    }

    /** The whole document fits the view: it has one page. */
    public boolean documentFitsView() {
        // The library compares the document's zoomed length with the view size, but this stub
        // counts one page.
        return pageCount == 1;
    }

    /** Stops a fling; pages do not fling here. */
    public void stopFling() {
    }

    /** Goes to a position from 0 (first page) to 1 (last page). */
    public void setPositionOffset(float offset, boolean moveHandle) {
        int newPage = toPage(Math.round(offset * (pageCount - 1)));
        if (newPage != page) {
            page = newPage;
            if (config.pageChange != null) {
                config.pageChange.onPageChanged(page, pageCount);
            }
            if (config.handle != null) {
                config.handle.setPageNum(page + 1);
            }
        }
        if (moveHandle && config.handle != null) {
            config.handle.setScroll(offset);
        }
    }

    private int toPage(int p) {
        return Math.max(0, Math.min(p, pageCount - 1));
    }

    private void load(Configurator configurator) {
        // This reads synchronously on the calling thread, while the library decodes in a
        // background task.
        try (InputStream in = getContext().getAssets().open(configurator.asset);
             PDDocument document = Loader.loadPDF(in.readAllBytes())) {
            pageCount = document.getNumberOfPages();
        } catch (IOException ex) {
            if (configurator.pageError != null) {
                configurator.pageError.onPageError(configurator.defaultPage, ex);
            }
            return;
        }
        waiting = configurator;
        if (getWidth() > 0 && getHeight() > 0) {
            show();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (waiting != null && w > 0 && h > 0) {
            post(this::show);
        }
    }

    private void show() {
        if (waiting == null) {
            return;
        }
        config = waiting;
        waiting = null;
        page = toPage(config.defaultPage);
        if (config.handle != null) {
            config.handle.setupLayout(this);
            config.handle.setPageNum(page + 1);
            config.handle.setScroll(pageCount > 1 ? page / (float) (pageCount - 1) : 0);
        }
        if (config.loadComplete != null) {
            config.loadComplete.loadComplete(pageCount);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (config != null && config.handle != null) {
            config.handle.destroyLayout();
        }
        super.onDetachedFromWindow();
    }

    /** Collects the options for one PDF; load() loads it. */
    public class Configurator {

        final String asset;
        int defaultPage;
        OnPageChangeListener pageChange;
        OnLoadCompleteListener loadComplete;
        OnPageErrorListener pageError;
        ScrollHandle handle;

        Configurator(String asset) {
            this.asset = asset;
        }

        public void defaultPage(int page) {
            defaultPage = page;
        }

        public void onPageChange(OnPageChangeListener listener) {
            pageChange = listener;
        }

        /** A rendering option; no page is rendered here. */
        public void a(boolean enabled) {
        }

        public void onLoad(OnLoadCompleteListener listener) {
            loadComplete = listener;
        }

        /** A rendering option; no page is rendered here. */
        public void b(boolean enabled) {
        }

        public void scrollHandle(ScrollHandle scrollHandle) {
            handle = scrollHandle;
        }

        /** The spacing between pages; no page is rendered here. */
        public void b(int spacingDp) {
        }

        public void onPageError(OnPageErrorListener listener) {
            pageError = listener;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
