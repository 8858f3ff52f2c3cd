/*
 * Start-up splash: a background thread vibrates for 500 ms, waits five seconds, opens AerStarter
 * and finishes this screen so Back does not return to it.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import com.altetor.aer.s.R;

public class ScreenStarter extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aer_splash);

        Thread background = new Thread() {
            @Override
            public void run() {

                try {
                    Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(500);
                    
                    // 5*1000 ms is five seconds, spent off the UI thread so the splash layout
                    // stays drawn. An interrupt skips the start and finish below.
                    sleep(5*1000);

                    Intent i=new Intent(getBaseContext(), AerStarter.class);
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
