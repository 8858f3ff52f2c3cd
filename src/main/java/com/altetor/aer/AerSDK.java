/*
 * Screen with two handlers that both open the same store search address through an implicit
 * ACTION_VIEW intent. Handler 1 first creates a click-sound player, while handler 2 goes straight
 * to the intent with no sound, so the two buttons differ only in the click.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.altetor.aer.s.R;

public class AerSDK extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aer_sdk);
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

        // With no package set, the system resolves the https address to whichever app claims it.
        // If none does, startActivity throws ActivityNotFoundException.
        Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW);
        //shop
        myWebLink.setData(Uri.parse("https://play.google.com/store/search?q=examplestudio&hl=en"));
        startActivity(myWebLink);
    }

    public void buttonClickFunction2(View v) {
        // Builds the same intent as handler 1 but creates no MediaPlayer, so this button makes no
        // sound.
        Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW);
        //shop
        myWebLink.setData(Uri.parse("https://play.google.com/store/search?q=examplestudio&hl=en"));
        startActivity(myWebLink);
    }
}
