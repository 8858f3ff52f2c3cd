/*
 * Screen with four button handlers that each create a click-sound player before leaving it.
 * Handler 1 opens AerPathfinderINFO inside the app. Handlers 2, 3 and 4 fire implicit ACTION_VIEW
 * intents on fixed web addresses, two of them PDF files and one a shop listing, so whichever
 * installed app claims the URI handles it. The player is never stored, and its completion callback
 * is the only place it is released.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.altetor.aer.s.R;

public class AerPathfinderAdd extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aer_pathfinder_add);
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
        // No intent flags or finish() are used, so by default this pushes a new AerPathfinderINFO
        // instance. That screen can push this one again, so the back stack grows with each round
        // trip.
        Intent intent = new Intent(getApplicationContext(), AerPathfinderINFO.class);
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

        // No package is set, so the system picks or offers a handler for the PDF address. With
        // none installed, startActivity throws ActivityNotFoundException.
        Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW);
        myWebLink.setData(Uri.parse("https://www.studio.example/files/data_b.pdf"));
        startActivity(myWebLink);
    }


    public void buttonClickFunction3(View v) {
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

        // The long shop address goes to Uri.parse exactly as written. Nothing here encodes it, so
        // any edit must keep its query string valid.
        Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW);
        //shop
        myWebLink.setData(Uri.parse("http://www.ebay.pl/itm/EBOOK-EiBOOK-EXAMPLESTUDIO-W-POGONI-Z-CIENIAMI-PRZESZ-O-CI-ISBN-978-83-947281-0-6-/262847517537?hash=item3d32eed361%3Ag%3A5zwAAOSwOgdYntQQ"));
        startActivity(myWebLink);

    }

    public void buttonClickFunction4(View v) {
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

        // Same flow as handler 2, opening the second PDF address.
        Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW);
        myWebLink.setData(Uri.parse("https://www.studio.example/files/fragment.pdf"));
        startActivity(myWebLink);
    }
}
