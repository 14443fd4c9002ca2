/*
 * Handles a click by starting an ACTION_VIEW intent for the blog address, so the system chooses
 * the app that opens it. The held MainActivity is the context that starts it.
 */
package com.blogspot.lorsanex.bahrainbusroutesnetworktouristguide;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the privacy policy on the maker's site in the browser.
 */
class PrivacyPolicyClickListener implements View.OnClickListener {

    final MainActivity activity;

    PrivacyPolicyClickListener(MainActivity actv) {
        this.activity = actv;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://lorsanex.blogspot.com/"));
        activity.startActivity(intent);
    }
}
