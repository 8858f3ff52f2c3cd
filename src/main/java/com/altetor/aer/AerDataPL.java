/*
 * Inflates its layout and offers one handler that creates a click-sound player and opens
 * AerDataLinkPL, mirroring AerDataEN, which opens AerDataLinkEN instead.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.altetor.aer.s.R;

public class AerDataPL extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aer_data_pl);
    }

    public void buttonClickFunction1(View v) {
        // Each click builds a new player that only its completion callback releases, so the
        // handler returns right after starting the next screen.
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
        // This screen is not finished, so going back from AerDataLinkPL returns here.
        Intent intent = new Intent(getApplicationContext(), AerDataLinkPL.class);
        startActivity(intent);

    }
}
