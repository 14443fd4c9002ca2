package com.github.barteksc.pdfviewer.d;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.R;
import com.github.barteksc.pdfviewer.f.Util;

/**
 * A scroll handle with a page-number label. It attaches itself to a PDFView and hides one second
 * after touch ends.
 */
public class DefaultScrollHandle extends RelativeLayout implements ScrollHandle {

    /**
     * This value is carried between calls. setPosition subtracts it and calculateMiddle recomputes
     * it from the new position. It stays zero until the handle first moves.
     */
    private float relativeHandlerMiddle = 0;
    protected TextView textView;
    protected Context context;
    /**
     * This Handler is bound to the looper of the thread that builds the view, so building the view
     * on a thread without a looper makes the constructor throw.
     */
    private Handler handler = new Handler();
    /**
     * One instance is shared, because removeCallbacks cancels only this exact Runnable.
     */
    private Runnable hidePageScrollerRunnable = new HideHandleRunnable(this);
    private PDFView pdfView;
    private float currentPos;
    private boolean inverted;

    /** Constructor */
    public DefaultScrollHandle(Context context) {
        this(context, false);
    }

    /** Constructor */
    public DefaultScrollHandle(Context context, boolean left) {
        super(context);
        this.context = context;
        // When pages swipe horizontally, left also picks the top edge.
        this.inverted = left;
        textView = new TextView(context);

        // The handle starts hidden and appears on the first setScroll call.
        setVisibility(INVISIBLE);
        setTextColor(Color.BLACK);
        setTextSize(16);
    }

    /** setTextColor */
    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /** setTextSize(int size) */
    public void setTextSize(int size) {
        // Dip units do not follow the user's font scale, unlike sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    /** setupLayout(PDFView pdfView) */
    @Override
    public void setupLayout(PDFView pdfView) {
        int align, width, height;
        Drawable background;
        // The longer side lies along the edge. Sizes pass through Util.getDP before they are used
        // for layout.
        if (pdfView.isSwipeVertical()) {
            width = 65;
            height = 40;
            if (inverted) {
                align = ALIGN_PARENT_LEFT;
                background = ContextCompat.getDrawable(context, R.drawable.default_scroll_handle_left);
            } else {
                align = ALIGN_PARENT_RIGHT;
                background = ContextCompat.getDrawable(context, R.drawable.default_scroll_handle_right);
            }
        } else {
            width = 40;
            height = 65;
            if (inverted) {
                align = ALIGN_PARENT_TOP;
                background = ContextCompat.getDrawable(context, R.drawable.default_scroll_handle_top);
            } else {
                align = ALIGN_PARENT_BOTTOM;
                background = ContextCompat.getDrawable(context, R.drawable.default_scroll_handle_bottom);
            }
        }

        // setBackground exists only from Jelly Bean on, so older devices need
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            setBackgroundDrawable(background);
        } else {
            setBackground(background);
        }

        LayoutParams lp = new LayoutParams(Util.getDP(context, width), Util.getDP(context, height));
        lp.setMargins(0, 0, 0, 0);

        LayoutParams tvlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // Call setupLayout only once. A second call adds textView again, which already has a
        // parent, and addView throws.
        addView(textView, tvlp);

        lp.addRule(align);
        pdfView.addView(this, lp);
        // pdfView stays null until this runs. isPDFViewReady() guards touches, but setPosition and
        // setScroll would throw before this point.
        this.pdfView = pdfView;
    }

    /** Update the relative position of the scroll handle */
    private void calculateMiddle() {
        float pos, viewSize;
        int pdfViewSize;
        if (pdfView.isSwipeVertical()) {
            pos = getY();
            viewSize = getHeight();
            pdfViewSize = pdfView.getHeight();
        } else {
            pos = getX();
            viewSize = getWidth();
            pdfViewSize = pdfView.getWidth();
        }
        // For example, pos 100, relativeHandlerMiddle 0, pdfViewSize 1000 and viewSize 40 give
        // relativeHandlerMiddle = 100 / 1000 * 40 = 4.
        relativeHandlerMiddle = (pos + relativeHandlerMiddle) / pdfViewSize * viewSize;
    }

    /** Check if the scroll handle is active */
    private boolean isPDFViewReady() {
        // With no pages, or with a document that fits the view, drags are not handled.
        return pdfView != null && pdfView.getPageCount() > 0 && !pdfView.documentFitsView();
    }

    private void setPosition(float pos) {
        // A zero view size elsewhere can yield NaN or infinity. Returning leaves the handle where
        // it was.
        if (Float.isInfinite(pos) || Float.isNaN(pos)) {
            return;
        }
        float pdfViewSize = pdfView.isSwipeVertical() ? pdfView.getHeight() : pdfView.getWidth();
        // relativeHandlerMiddle is subtracted here and added back by every caller, so callers pass
        // uncorrected positions.
        pos -= relativeHandlerMiddle;

        // The range is 0 to the view size minus Util.getDP(context, 40). If that returns 120 on a
        // 1000-pixel view, the highest position is 880.
        if (pos < 0) {
            pos = 0;
        } else if (pos > pdfViewSize - Util.getDP(context, 40)) {
            pos = pdfViewSize - Util.getDP(context, 40);
        }

        if (pdfView.isSwipeVertical()) {
            setY(pos);
        } else {
            setX(pos);
        }

        // This is recomputed after each move, so the next setPosition subtracts the value for the
        // new spot.
        calculateMiddle();
        invalidate();
    }

    /** Show the scroll handle */
    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    /** Hide the scroll handle after a delay */
    @Override
    public void hideDelayed() {
        // Touch-down and setScroll remove hidePageScrollerRunnable, so the handle stays visible
        // while in use.
        handler.postDelayed(hidePageScrollerRunnable, 1000);
    }

    /** Remove this scroll handle from its parent */
    @Override
    public void destroyLayout() {
        // destroyLayout also needs setupLayout first, or pdfView is null here.
        pdfView.removeView(this);
    }

    /** @return true if this view is currently being displayed */
    @Override
    public boolean shown() {
        return getVisibility() == VISIBLE;
    }

    /** Hide the scroll handle */
    @Override
    public void hide() {
        setVisibility(INVISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When isPDFViewReady() is false, events go to the default RelativeLayout handling.
        if (!isPDFViewReady()) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                pdfView.stopFling();
                handler.removeCallbacks(hidePageScrollerRunnable);

                // Moves subtract currentPos from the raw position again. A down at raw 300 with
                // the handle at Y 100 gives 200, and a move to raw 350 puts the handle at 150
                // before clamping.
                float pos = pdfView.isSwipeVertical() ? event.getRawY() : event.getRawX();
                float offset = pdfView.isSwipeVertical() ? this.getY() : this.getX();
                // currentPos keeps the finger's offset inside the handle, so dragging doesn't make
                // the handle jump.
                currentPos = pos - offset;
            }
            // a new touch also moves the handle to the touched position
            case MotionEvent.ACTION_MOVE: {
                if (pdfView.isSwipeVertical()) {
                    setPosition(event.getRawY() - currentPos + relativeHandlerMiddle);
                    // relativeHandlerMiddle divided by the height is the handle's fraction of the
                    // view, so 4 / 40 gives 0.1. false stops PDFView from calling setScroll back.
                    pdfView.setPositionOffset(relativeHandlerMiddle / getHeight(), false);
                } else {
                    setPosition(event.getRawX() - currentPos + relativeHandlerMiddle);
                    pdfView.setPositionOffset(relativeHandlerMiddle / getWidth(), false);
                }
                // Consuming the event keeps the later moves of this gesture coming to the handle.
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP: {
                // Lifting or cancelling a touch schedules the hide, 1000 ms later.
                hideDelayed();
                return true;
            }
        }

        return super.onTouchEvent(event);
    }

    /** Set the page number */
    @Override
    public void setPageNum(int pageNum) {
        String text = String.valueOf(pageNum);
        // Setting the text is skipped when it is unchanged, which avoids relaying out the label on
        // every scroll.
        if (!textView.getText().equals(text)) {
            textView.setText(text);
        }
    }

    /** Set the scroll position */
    @Override
    public void setScroll(float position) {
        // The first call shows the handle. Later calls cancel a pending hide. A position of 0.5 on
        // a 1000-pixel view gives 500.
        if (!shown()) {
            show();
        } else {
            handler.removeCallbacks(hidePageScrollerRunnable);
        }
        // A position outside 0 to 1 is clamped by setPosition. For example, 1.2 on 1000 pixels
        // gives 1200, which is cut to the highest position.
        setPosition((pdfView.isSwipeVertical() ? pdfView.getHeight() : pdfView.getWidth()) * position);
    }
}
