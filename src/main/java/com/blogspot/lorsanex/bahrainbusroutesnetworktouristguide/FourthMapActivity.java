/*
 * Sets up one map screen. If a PDF named by a string resource sits at the root of the app assets,
 * it is loaded into the PDF view. A bundled HTML map then goes into a zoomable WebView, a banner
 * ad is requested, and a memo field is restored from default shared preferences under the key
 * SaveString4 before a watcher is attached. The activity is its own page change, load and page
 * error listener, and all three callbacks are empty.
 */
package com.blogspot.lorsanex.bahrainbusroutesnetworktouristguide;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.b.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.b.OnPageChangeListener;
import com.github.barteksc.pdfviewer.b.OnPageErrorListener;
import com.github.barteksc.pdfviewer.d.DefaultScrollHandle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class FourthMapActivity extends AppCompatActivity implements OnPageChangeListener,
        OnLoadCompleteListener, OnPageErrorListener {

    /**
     * Page the viewer opens at; 0 is the first page.
     */
    Integer defaultPage = 0;

    PDFView pdfView;

    EditText memo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_4);

        // The resource holds only the bare name, so a value of maps becomes maps.pdf, and the
        // asset check below compares against that full name.
        String FILE_TO_SHOW = getResources().getString(R.string.pdf4) + ".pdf";

        pdfView = findViewById(R.id.pdfView);

        boolean assExists = true;
        try {
            // list("") returns only entries at the top level of the assets folder, so a PDF in a
            // subfolder counts as absent, and so does any IOException.
            List<String> assetFiles = Arrays.asList(getResources().getAssets().list(""));
            assExists = assetFiles.contains(FILE_TO_SHOW);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            assExists = false;
        }

        if (assExists) {
            displayFromAsset(FILE_TO_SHOW);
        }

        WebView mapWebView4 = findViewById(R.id.webView4);
        mapWebView4.getSettings().setBuiltInZoomControls(true);
        mapWebView4.loadUrl("file:///android_asset/map_4.html");

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        memo = findViewById(R.id.memo);
        memo.setTextColor(Color.BLUE);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // getString gives null when nothing has been saved yet, and TextView shows a null text as
        // empty, so the memo starts blank.
        String restoredText = prefs.getString("SaveString4", null);
        memo.setText(restoredText, TextView.BufferType.NORMAL);
        // The watcher is added after setText, so restoring the saved text does not fire it.
        memo.addTextChangedListener(new FourthMapMemoWatcher(this));

    }
    /**
     * Needs pdfView to be found first; it wires this activity into the viewer's callbacks, and
     * load() starts the rendering.
     */
    private void displayFromAsset(String assetFileName) {
        pdfView.setBackgroundColor(Color.WHITE);
        PDFView.Configurator configurator = pdfView.fromAsset(assetFileName);
        configurator.defaultPage(defaultPage);
        configurator.onPageChange(this);
        configurator.a(true);
        configurator.onLoad(this);
        configurator.b(true);
        configurator.scrollHandle(new DefaultScrollHandle(this));
        configurator.b(100);
        configurator.onPageError(this);
        configurator.load();
    }

    // PDF viewer callbacks; nothing to do here
    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    public void onPageError(int page, Throwable t) {
    }
}
