/*
 * Builds one screen that shows a PDF from the app assets, a local HTML map in a WebView, a banner
 * ad and an editable memo. All setup happens in onCreate. It looks for the PDF named by the pdf3
 * string in the asset root and opens it at pageNumber, loads map_3.html, and requests the ad. It
 * then restores the memo from key SaveString3 before attaching ThirdMapMemoWatcher. The three PDF
 * callbacks have empty bodies, so load, page-change and page-error events have no effect here.
 */
package com.blogspot.lorsanex.bahrainbusroutesnetworktouristguide;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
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

public class ThirdMapActivity extends AppCompatActivity implements OnPageChangeListener,
        OnLoadCompleteListener, OnPageErrorListener {

    PDFView pdfView;
    /**
     * Passed to defaultPage, so the PDF opens at this page rather than at its start.
     */
    Integer pageNumber = 5;
    EditText memoField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_3);
        String pdfFileName = getResources().getString(R.string.pdf3) + ".pdf";
        pdfView = findViewById(R.id.pdfView);

        AssetManager assetManager = getResources().getAssets();
        List<String> list = null;
        try {
            // Lists the root asset folder. On IOException the list stays null and the PDF is
            // skipped.
            list = Arrays.asList(assetManager.list(""));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Checking first means a missing PDF leaves pdfView blank instead of attempting a load.
        if (list != null && list.contains(pdfFileName)) {
            pdfView.setBackgroundColor(Color.WHITE);
            PDFView.Configurator configurator = pdfView.fromAsset(pdfFileName);
            configurator.defaultPage(pageNumber);
            configurator.onPageChange(this);
            configurator.a(true);
            configurator.onLoad(this);
            configurator.b(true);
            configurator.scrollHandle(new DefaultScrollHandle(this));
            configurator.b(100);
            configurator.onPageError(this);
            configurator.load();
        }

        WebView webView = findViewById(R.id.munichMap);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl("file:///android_asset/map_3.html");

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        memoField = findViewById(R.id.memo);
        memoField.setTextColor(Color.BLUE);
        SharedPreferences savedMemo = PreferenceManager.getDefaultSharedPreferences(this
                .getApplicationContext());
        // When nothing is saved, the null default gives an empty field. The watcher is attached
        // only after this, so restoring the text does not trigger it.
        memoField.setText(savedMemo.getString("SaveString3", null), TextView.BufferType.NORMAL);
        memoField.addTextChangedListener(new ThirdMapMemoWatcher(this));
    }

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
