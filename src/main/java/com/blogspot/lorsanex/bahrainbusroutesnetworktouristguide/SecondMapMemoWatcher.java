/*
 * Stores the memo after every edit in the default shared preferences as one string. Of the three
 * TextWatcher callbacks only afterTextChanged acts, using the activity's application context.
 */
package com.blogspot.lorsanex.bahrainbusroutesnetworktouristguide;

import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Saves the memo of SecondMapActivity under "SaveString2", the key that screen restores it from.
 */
class SecondMapMemoWatcher implements TextWatcher {

    final SecondMapActivity activity;

    SecondMapMemoWatcher(SecondMapActivity actv) {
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
        // Every change rewrites the full text under "SaveString2". apply() writes to disk in the
        // background, and a cleared memo is saved as an empty string.
        PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit()
                .putString("SaveString2", s.toString()).apply();
    }
}
