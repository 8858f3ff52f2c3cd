/*
 * Timed hand-off screen: it shows its layout while a background thread sleeps ten seconds, then
 * opens AerPlayerINFO and finishes this activity so Back skips it.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.altetor.aer.s.R;

public class MPA extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aer_mpa);

        Thread background = new Thread() {
            @Override
            public void run() {

                try {
                    // 10*1000 ms is ten seconds. Sleeping off the UI thread lets the layout draw
                    // meanwhile, and an interrupt skips the start and finish below.
                    sleep(10*1000);

                    Intent i=new Intent(getBaseContext(), AerPlayerINFO.class);
                    startActivity(i);

                    finish();
                } catch (Exception e) {
                }
            }
        };

        background.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
