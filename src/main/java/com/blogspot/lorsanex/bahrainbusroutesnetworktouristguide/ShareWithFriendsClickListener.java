/*
 * Shares a localized message plus a fixed store link as plain text, showing a system chooser on
 * each click so the user picks the target app.
 */
package com.blogspot.lorsanex.bahrainbusroutesnetworktouristguide;

import android.content.Intent;
import android.view.View;

class ShareWithFriendsClickListener implements View.OnClickListener {

    final MainActivity activity;

    ShareWithFriendsClickListener(MainActivity actv) {
        this.activity = actv;
    }

    @Override
    public void onClick(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Nothing is inserted between shareMessage and the link, so that resource must carry any
        // spacing itself.
        String body = activity.getResources().getString(R.string.shareMessage) + "https://play.google.com/store/apps/details?id=com.blogspot.lorsanex.bahrainbusroutesnetworktouristguide\n\n";
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Title");
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(sendIntent, "Share link"));
    }
}
