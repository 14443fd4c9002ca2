/*
 * Opens the five map screens in Robolectric and checks the page each scroll handle labels, the
 * HTML map each loads, dragging and the delayed hide, and per-screen memos. The helpers reach the
 * handle as the PDFView's first child and its label as the handle's first child, which is the
 * layout that setupLayout builds.
 */
package com.blogspot.lorsanex.bahrainbusroutesnetworktouristguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start, resume and visible. Idling the main
        // looper then runs the PDFView's posted show step, which lays out the handle and sets its
        // page.
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The scroll handle that the map's PDFView holds. */
    private static ViewGroup handle(Activity map) {
        return (ViewGroup) ((ViewGroup) map.findViewById(R.id.pdfView)).getChildAt(0);
    }

    private static String pageShown(Activity map) {
        return ((TextView) handle(map).getChildAt(0)).getText().toString();
    }

    @Test
    public void eachMapShowsItsPdfAtTheDefaultPageAndItsHtmlPage() {
        Class<?>[] screens = {FirstMapActivity.class, SecondMapActivity.class, ThirdMapActivity.class,
                FourthMapActivity.class, FifthMapActivity.class};
        // The three arrays match by index. The HTML file name is map_ followed by the screen's
        // 1-based position.
        int[] webViews = {R.id.berlinMap, R.id.hamburgMap, R.id.munichMap, R.id.webView4, R.id.webView5};
        // the third map's default page 5 lies past the last of its three pages
        String[] pages = {"1", "3", "3", "1", "1"};
        for (int i = 0; i < screens.length; i++) {
            Activity map = open(screens[i].asSubclass(Activity.class));
            assertEquals(pages[i], pageShown(map));
            // The handle is visible because setScroll in the show step calls show(), and no hide
            // is posted until a touch ends.
            assertEquals(View.VISIBLE, handle(map).getVisibility());
            WebView html = map.findViewById(webViews[i]);
            assertEquals("file:///android_asset/map_" + (i + 1) + ".html", shadowOf(html).getLastLoadedUrl());
        }
    }

    @Test
    public void draggingTheHandleTurnsThePageAndTheHandleHidesASecondAfterLifting() {
        Activity map = open(FirstMapActivity.class);
        View handle = handle(map);
        long now = SystemClock.uptimeMillis();
        // Pressing 5 pixels inside the handle makes currentPos 5, so the handle keeps that grip
        // while it follows the finger.
        float y = handle.getY() + 5;
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        // A move 1000 pixels down pushes the handle toward its lower limit. The resulting offset,
        // rounded across the pages, must move the label to page 3.
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, y + 1000, 0));
        assertEquals("3", pageShown(map));
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y + 1000, 0));
        // ACTION_UP calls hideDelayed, which posts the hide for 1000 ms. The handle is still
        // visible at 900 ms and hidden after 100 ms more.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, handle.getVisibility());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, handle.getVisibility());
    }

    @Test
    public void eachMapKeepsItsOwnMemo() {
        // Each screen writes its own preferences key, so text typed on the fourth screen must not
        // appear on the fifth.
        EditText fourth = open(FourthMapActivity.class).findViewById(R.id.memo);
        fourth.setText("Bus 41 at 9:10");
        EditText fifth = open(FifthMapActivity.class).findViewById(R.id.memo);
        assertEquals("", fifth.getText().toString());
        fifth.setText("Waterpark stop");

        assertEquals("Bus 41 at 9:10", open(FourthMapActivity.class).<EditText>findViewById(R.id.memo).getText().toString());
        assertEquals("Waterpark stop", open(FifthMapActivity.class).<EditText>findViewById(R.id.memo).getText().toString());

        // Clearing saves an empty string, which a reopened screen shows as an empty memo.
        open(FourthMapActivity.class).<EditText>findViewById(R.id.memo).setText("");
        assertEquals("", open(FourthMapActivity.class).<EditText>findViewById(R.id.memo).getText().toString());
    }
}
