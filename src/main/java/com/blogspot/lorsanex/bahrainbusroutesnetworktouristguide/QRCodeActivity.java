/*
 * Shows the bundled qr_code.html asset in a WebView with built-in zoom controls turned on; the
 * screen has no other logic.
 */
package com.blogspot.lorsanex.bahrainbusroutesnetworktouristguide;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class QRCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);

        WebView qrCodeWebView = findViewById(R.id.qr_Code);
        qrCodeWebView.getSettings().setBuiltInZoomControls(true);
        qrCodeWebView.loadUrl("file:///android_asset/qr_code.html");
    }

}
