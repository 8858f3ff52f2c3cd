/*
 * Inflates its layout and offers one handler that creates a click-sound player and then starts
 * AerSDK without waiting for the sound. AerDataPL opens this screen, and it reaches the same
 * AerSDK screen as AerDataLinkEN.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.altetor.aer.s.R;

public class AerDataLinkPL extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aer_data_link_pl);
    }

    public void buttonClickFunction1(View v) {
        MediaPlayer mpbtn = MediaPlayer.create(getApplicationContext(), R.raw.btn_02);

        //Play the click sound once prepared
        mpbtn.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mpbtn) {
                mpbtn.start();
            }
        });

        //Release stream resources
        mpbtn.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mpbtn) {
                mpbtn.release();
            }
        });
        // Started through this Activity's own startActivity, so AerSDK joins the current task and
        // needs no new-task flag.
        Intent intent = new Intent(getApplicationContext(), AerSDK.class);
        startActivity(intent);

    }
}
