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
import com.github.barteksc.pdfviewer.f.e;
import com.github.barteksc.pdfviewer.i;

/**
 * A scroll handle with a page-number label. It attaches itself to a PDFView and hides one second
 * after touch ends.
 */
public class b_2 extends RelativeLayout implements c {

    private float a_5 = 0;
    protected TextView b;
    protected Context c;
    private Handler g = new Handler();
    private Runnable h = new a_2(this);
    private PDFView e_3;
    private float f;
    private boolean d;

    /** Constructor */
    public b_2(Context context) {
        this(context, false);
    }

    /** Constructor */
    public b_2(Context context, boolean left) {
        super(context);
        this.c = context;
        this.d = left;
        b = new TextView(context);

        // The handle starts hidden and appears on the first setScroll call.
        setVisibility(INVISIBLE);
        setTextColor(Color.BLACK);
        setTextSize(16);
    }

    /** setTextColor */
    public void setTextColor(int color) {
        b.setTextColor(color);
    }

    /** setTextSize(int size) */
    public void setTextSize(int size) {
        b.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    /** setupLayout(PDFView pdfView) */
    @Override
    public void setupLayout(PDFView pdfView) {
        int align, width, height;
        Drawable background;
        // The longer side lies along the edge. Sizes pass through e.a before they are used for
        // layout.
        if (pdfView.f()) {
            width = 65;
            height = 40;
            if (d) {
                align = ALIGN_PARENT_LEFT;
                background = ContextCompat.getDrawable(c, i.default_scroll_handle_left);
            } else {
                align = ALIGN_PARENT_RIGHT;
                background = ContextCompat.getDrawable(c, i.default_scroll_handle_right);
            }
        } else {
            width = 40;
            height = 65;
            if (d) {
                align = ALIGN_PARENT_TOP;
                background = ContextCompat.getDrawable(c, i.default_scroll_handle_top);
            } else {
                align = ALIGN_PARENT_BOTTOM;
                background = ContextCompat.getDrawable(c, i.default_scroll_handle_bottom);
            }
        }

        // setBackground exists only from Jelly Bean on, so older devices need
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            setBackgroundDrawable(background);
        } else {
            setBackground(background);
        }

        LayoutParams lp = new LayoutParams(e.a(c, width), e.a(c, height));
        lp.setMargins(0, 0, 0, 0);

        LayoutParams tvlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // -1 acts as RelativeLayout.TRUE here and centers the label inside the handle.
        tvlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        addView(b, tvlp);

        lp.addRule(align);
        pdfView.addView(this, lp);
        // e_3 stays null until this runs. f() guards touches, but setPosition and setScroll would
        // throw before this point.
        this.e_3 = pdfView;
    }

    /** Update the relative position of the scroll handle */
    private void e() {
        float pos, viewSize;
        int pdfViewSize;
        if (e_3.f()) {
            pos = getY();
            viewSize = getHeight();
            pdfViewSize = e_3.getHeight();
        } else {
            pos = getX();
            viewSize = getWidth();
            pdfViewSize = e_3.getWidth();
        }
        // For example, pos 100, a_5 0, pdfViewSize 1000 and viewSize 40 give a_5 = 100 / 1000 * 40
        // = 4.
        a_5 = (pos + a_5) / pdfViewSize * viewSize;
    }

    /** Check if the scroll handle is active */
    private boolean f() {
        return e_3 != null && e_3.getPageCount() > 0 && !e_3.c();
    }

    private void setPosition(float pos) {
        // A zero view size elsewhere can yield NaN or infinity. Returning leaves the handle where
        // it was.
        if (Float.isInfinite(pos) || Float.isNaN(pos)) {
            return;
        }
        float pdfViewSize = e_3.f() ? e_3.getHeight() : e_3.getWidth();
        // a_5 is subtracted here and added back by every caller, so callers pass uncorrected
        // positions.
        pos -= a_5;

        // The range is 0 to the view size minus e.a(c, 40). If that returns 120 on a 1000-pixel
        // view, the highest position is 880.
        if (pos < 0) {
            pos = 0;
        } else if (pos > pdfViewSize - e.a(c, 40)) {
            pos = pdfViewSize - e.a(c, 40);
        }

        if (e_3.f()) {
            setY(pos);
        } else {
            setX(pos);
        }

        e();
        invalidate();
    }

    /** Show the scroll handle */
    @Override
    public void K() {
        setVisibility(VISIBLE);
    }

    /** Hide the scroll handle after a delay */
    @Override
    public void a() {
        // Touch-down and setScroll remove h, so the handle stays visible while in use.
        g.postDelayed(h, 1000);
    }

    /** Remove this scroll handle from its parent */
    @Override
    public void b() {
        e_3.removeView(this);
    }

    /** @return true if this view is currently being displayed */
    @Override
    public boolean c() {
        return getVisibility() == VISIBLE;
    }

    /** Hide the scroll handle */
    @Override
    public void d() {
        setVisibility(INVISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When f() is false, events go to the default RelativeLayout handling.
        if (!f()) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                e_3.m();
                g.removeCallbacks(h);

                float pos = e_3.f() ? event.getRawY() : event.getRawX();
                float offset = e_3.f() ? this.getY() : this.getX();
                // f keeps the finger's offset inside the handle, so dragging doesn't make the
                // handle jump.
                f = pos - offset;
            }
            // a new touch also moves the handle to the touched position
            case MotionEvent.ACTION_MOVE: {
                if (e_3.f()) {
                    setPosition(event.getRawY() - f + a_5);
                    e_3.a(a_5 / (float) getHeight(), false);
                } else {
                    setPosition(event.getRawX() - f + a_5);
                    e_3.a(a_5 / (float) getWidth(), false);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP: {
                // Lifting or cancelling a touch schedules the hide, 1000 ms later.
                a();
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
        if (!b.getText().equals(text)) {
            b.setText(text);
        }
    }

    /** Set the scroll position */
    @Override
    public void setScroll(float position) {
        // The first call shows the handle. Later calls cancel a pending hide. A position of 0.5 on
        // a 1000-pixel view gives 500.
        if (!c()) {
            K();
        } else {
            g.removeCallbacks(h);
        }
        setPosition((e_3.f() ? e_3.getHeight() : e_3.getWidth()) * position);
    }
}
