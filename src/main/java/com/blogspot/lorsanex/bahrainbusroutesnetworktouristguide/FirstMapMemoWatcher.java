/*
 * Copies the memo's full text into the default shared preferences after each change. The other two
 * TextWatcher callbacks do nothing, and the activity only supplies the application context.
 */
package com.blogspot.lorsanex.bahrainbusroutesnetworktouristguide;

import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Saves the memo of FirstMapActivity under "SaveString1", the key that screen restores it from.
 */
class FirstMapMemoWatcher implements TextWatcher {

    final FirstMapActivity activity;

    FirstMapMemoWatcher(FirstMapActivity actv) {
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
        // Each edit overwrites the whole stored string, so the last text typed wins. apply()
        // writes to disk asynchronously, and clearing the memo saves an empty string.
        PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit()
                .putString("SaveString1", s.toString()).apply();
    }
}
