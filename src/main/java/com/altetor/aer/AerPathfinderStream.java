/*
 * Inflates its layout and offers one handler that creates a click-sound player and opens
 * AerPathfinderINFO. The player is not kept, and its completion callback is the only place it is
 * released.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.altetor.aer.s.R;

public class AerPathfinderStream extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aer_pathfinder_stream);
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
        // This screen is not finished, so it stays on the back stack beneath AerPathfinderINFO and
        // pressing back there returns here.
        Intent intent = new Intent(getApplicationContext(), AerPathfinderINFO.class);
        startActivity(intent);

    }

}
