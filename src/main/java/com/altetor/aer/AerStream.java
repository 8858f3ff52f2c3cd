/*
 * Two-way chooser: buttonClickFunction1 starts AerDataPL and buttonClickFunction2 starts
 * AerDataEN. Each does so after creating a btn_02 player that its completion listener releases. No
 * state is kept, and this screen stays on the back stack under the one it opens.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.altetor.aer.s.R;

public class AerStream extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aer_stream);
    }

    public void buttonClickFunction1(View v) {

        MediaPlayer mpbtn;
        // Each click creates its own player; release happens in the completion callback, not when
        // leaving the screen.
        mpbtn = MediaPlayer.create(getApplicationContext(), R.raw.btn_02);
        mpbtn.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mpbtn) {
                mpbtn.start();
            }
        });

        mpbtn.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mpbtn) {
                mpbtn.release();
            }
        });

        // The intent carries only the target class, no extras.
        Intent intent = new Intent(getApplicationContext(), AerDataPL.class);
        startActivity(intent);
    }

    public void buttonClickFunction2(View v) {

        MediaPlayer mpbtn;
        mpbtn = MediaPlayer.create(getApplicationContext(), R.raw.btn_02);
        mpbtn.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mpbtn) {
                mpbtn.start();
            }
        });

        mpbtn.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mpbtn) {
                mpbtn.release();
            }
        });

        // Same pattern as above, with AerDataEN as the target.
        Intent intent = new Intent(getApplicationContext(), AerDataEN.class);
        startActivity(intent);
    }
}
