/*
 * Starts SecondMapActivity on each click, building the explicit intent from the stored
 * MainActivity's application context and then launching it through that activity.
 */
package com.blogspot.lorsanex.bahrainbusroutesnetworktouristguide;

import android.content.Intent;
import android.view.View;

class HamburgCardClickListener implements View.OnClickListener {

    final MainActivity activity;

    HamburgCardClickListener(MainActivity actv) {
        this.activity = actv;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplication(), SecondMapActivity.class);
        activity.startActivity(intent);
    }
}
