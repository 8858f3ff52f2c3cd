/*
 * Screen that AerShadow opens when a fix enters spot 05. Its one handler creates a btn_02 player
 * that releases itself on completion, then opens a map at a fixed point.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.altetor.aer.s.R;

public class ShadowJura extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shadow_jura);
    }

    public void buttonClickFunction1(View v) {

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

        // These are spot 06's coordinates from AerShadow; the q parameter asks the map app to mark
        // that point.
        Uri gmmIntentUri = Uri.parse("geo:50.707609,16.720006?q=50.707609,16.720006");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // setPackage limits the intent to that one maps app, so if it is absent startActivity
        // throws ActivityNotFoundException.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }
}
