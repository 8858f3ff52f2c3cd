/*
 * Menu screen whose five buttonClickFunction methods each take a View, the signature Android
 * requires for handlers named in a layout's onClick attribute. Each handler first creates a player
 * for the btn_02 sound, which its completion listener releases. It then starts one target: MPA,
 * MusicPlayer, AerStream or MPB by class, or an https page through ACTION_VIEW. The handlers share
 * no state, so calling them in any order or repeatedly leaves each other unaffected.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.altetor.aer.s.R;

public class AerStarter extends Activity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aer_starter);
    }

    /**
     * MPA waits ten seconds and then opens AerPlayerINFO, so this button reaches that screen by
     * way of MPA.
     */
    public void buttonClickFunction1(View v) {

        MediaPlayer mpbtn;
        // A fresh player is created per click and freed by its own completion listener, so rapid
        // clicks never share an instance.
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

        // Starting without finishing keeps this menu below the new screen, so Back returns here.
        Intent intent = new Intent(getApplicationContext(), MPA.class);
        startActivity(intent);
    }

    /**
     * Opens MusicPlayer directly; the intent carries only the target class, no extras.
     */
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

        Intent intent = new Intent(getApplicationContext(), MusicPlayer.class);
        startActivity(intent);
    }

    /**
     * AerStream offers the next choice, between AerDataPL and AerDataEN.
     */
    public void buttonClickFunction3(View v) {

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

        Intent intent = new Intent(getApplicationContext(), AerStream.class);
        startActivity(intent);
    }

    /**
     * The link goes to whichever app handles https. If none can, startActivity throws
     * ActivityNotFoundException.
     */
    public void buttonClickFunction5(View v) {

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

        String url = "https://play.google.com/store/search?q=sampledev&hl=en";
        Intent myWebLink = new Intent(Intent.ACTION_VIEW);
        myWebLink.setData(Uri.parse(url));
        startActivity(myWebLink);
    }

    /**
     * MPB waits ten seconds and then opens AerPathfinderStream.
     */
    public void buttonClickFunction4(View v) {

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

        Intent intent = new Intent(getApplicationContext(), MPB.class);
        startActivity(intent);
    }
}
