/*
 * Map screen whose one handler creates a btn_02 player that releases itself on completion. It then
 * opens a map marking a fixed point through ACTION_VIEW.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.altetor.aer.s.R;

public class ShadowKronaS extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shadow_krona_s);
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

        // These are spot 04's coordinates from AerShadow; the q parameter asks the map app to mark
        // that point.
        Uri gmmIntentUri = Uri.parse("geo:50.478945,16.290182?q=50.478945,16.290182");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // setPackage limits the intent to that one maps app, so if it is absent startActivity
        // throws ActivityNotFoundException.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }
}
