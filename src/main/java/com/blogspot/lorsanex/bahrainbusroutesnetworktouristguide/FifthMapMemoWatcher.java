/*
 * Writes the memo's whole text to the app's default shared preferences after every edit. Only
 * afterTextChanged acts, and the activity is held just to reach its application context.
 */
package com.blogspot.lorsanex.bahrainbusroutesnetworktouristguide;

import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Saves the memo of FifthMapActivity under "SaveString5", the key that screen restores it from.
 */
class FifthMapMemoWatcher implements TextWatcher {

    final FifthMapActivity activity;

    FifthMapMemoWatcher(FifthMapActivity actv) {
        this.activity = actv;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // An emptied memo is stored as an empty string.
        PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit()
                .putString("SaveString5", s.toString()).apply();
    }
}
