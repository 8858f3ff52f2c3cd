/*
 * Screen whose five button handlers each create a click-sound player and then either open another
 * Activity or hand a fixed coordinate to the Maps app. Handlers 1 and 5 launch ShadowKronaS and
 * AerShadow, and handlers 2, 3 and 4 each build a geo URI aimed at the Maps package. The handlers
 * share no state: every click makes its own player, which only its completion callback releases,
 * and the launched screen or app starts without waiting for the sound.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.altetor.aer.s.R;

public class AerPathfinder extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aer_pathfinder);
    }

    /**
     * Only defers to the base class. The click players are not held in fields, so none are stopped
     * or released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void buttonClickFunction5(View v) {

        // Each tap gets a fresh player, so rapid repeated taps create several players at once, and
        // each one frees itself when its own playback completes.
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
        // Started from this Activity's own startActivity, so AerShadow joins the current task
        // without FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(getApplicationContext(), AerShadow.class);
        startActivity(intent);

    }

    public void buttonClickFunction3(View v) {
        //intent to open google maps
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

        // The point appears twice. The path part centres the map and the q query pins a marker at
        // the same spot, whereas a bare geo:lat,lng would centre the map with no marker.
        Uri gmmIntentUri = Uri.parse("geo:50.70755,16.74001?q=50.70755,16.74001");

        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricting the intent to the Maps package skips the app chooser. If that package is
        // absent, startActivity throws ActivityNotFoundException out of this handler.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);

    }

    public void buttonClickFunction2(View v) {
        //intent to open google maps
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

        // Same flow as handler 3 with a different fixed point. The coordinate pair is typed twice
        // in the string, so moving the marker means editing both copies.
        Uri gmmIntentUri = Uri.parse("geo:50.72715,16.69849?q=50.72715,16.69849");

        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);

    }

    public void buttonClickFunction4(View v) {

        //intent to open google maps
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

        // Third map target. The latitude and longitude are again repeated in the q query so the
        // pin lands on the centre point.
        Uri gmmIntentUri = Uri.parse("geo:50.64291,16.54657?q=50.64291,16.54657");

        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);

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
        // Differs from handler 5 only in its target, ShadowKronaS.
        Intent intent = new Intent(getApplicationContext(), ShadowKronaS.class);
        startActivity(intent);

    }
}
