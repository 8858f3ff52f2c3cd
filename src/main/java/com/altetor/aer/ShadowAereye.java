/*
 * Screen that AerShadow opens when a fix enters spot 04. Its one handler creates a btn_02 player
 * that its completion listener releases, then opens an https document link through ACTION_VIEW.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.altetor.aer.s.R;

public class ShadowAereye extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shadow_aereye);
    }

    public void buttonClickFunction1(View v) {

        MediaPlayer mpbtn;
        // A new player is created per click and freed on completion, so repeated clicks hold no
        // shared player.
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

        String url = "https://www.docs.example/files/aereye.pdf";
        Intent myWebLink = new Intent(Intent.ACTION_VIEW);
        myWebLink.setData(Uri.parse(url));
        // Handled by whatever app claims the link; with none, startActivity throws
        // ActivityNotFoundException.
        startActivity(myWebLink);
    }
}
