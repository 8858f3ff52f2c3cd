/*
 * Screen with two button handlers that each create a click-sound player and then open another
 * Activity: handler 1 goes to AerPathfinderAdd and handler 2 goes to AerPathfinder. Neither
 * handler finishes this screen, so each click stacks a new Activity on top of it in the current
 * task.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.altetor.aer.s.R;

public class AerPathfinderINFO extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aer_pathfinder_info);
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


        // AerPathfinderAdd can open this class again, so moving back and forth between the two
        // adds a fresh instance of each to the back stack on every hop.
        Intent intent = new Intent(getApplicationContext(), AerPathfinderAdd.class);
        startActivity(intent);

    }

    public void buttonClickFunction2(View v) {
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
        // Leads to the screen with the map and shadow buttons. None of that screen's handlers come
        // back here directly.
        Intent intent = new Intent(getApplicationContext(), AerPathfinder.class);
        startActivity(intent);

    }
}
