/*
 * Starts FifthMapActivity on each click, building the explicit intent from the stored
 * MainActivity's application context and launching it through that activity.
 */
package com.blogspot.lorsanex.bahrainbusroutesnetworktouristguide;

import android.content.Intent;
import android.view.View;

class Cardview5ClickListener implements View.OnClickListener {

    final MainActivity activity;

    Cardview5ClickListener(MainActivity actv) {
        this.activity = actv;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplication(), FifthMapActivity.class);
        activity.startActivity(intent);
    }
}
