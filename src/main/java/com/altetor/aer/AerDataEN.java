/*
 * Inflates its layout and offers one button handler that creates a click-sound player and then
 * opens AerDataLinkEN. The handler does not wait for the sound: the next Activity starts at once,
 * and only the player's completion callback frees it.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.altetor.aer.s.R;

public class AerDataEN extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aer_data_en);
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
        // Launching through this Activity's startActivity, not the application context's, keeps
        // AerDataLinkEN in the current task without FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(getApplicationContext(), AerDataLinkEN.class);
        startActivity(intent);

    }
}
