/*
 * Shows a single screen; its click handler plays a short bundled sound and, independently of that
 * sound, hands a PDF link to whichever installed app can view it.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.altetor.aer.s.R;

public class ShadowProxa extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shadow_proxa);
    }

    /**
     * The public void method taking a View is the signature an android:onClick layout attribute
     * needs.
     */
    public void buttonClickFunction1(View v)  {

        final MediaPlayer mpbtn = MediaPlayer.create(getApplicationContext(), R.raw.btn_02);
        // create returns null when the sound cannot be loaded; the sound is then skipped but the
        // link still opens.
        if (mpbtn != null) {
            mpbtn.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mpbtn) {
                    mpbtn.start();
                }
            });

            // Releasing on completion frees each click's player, since every click creates a new
            // one.
            mpbtn.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mpbtn) {
                    mpbtn.release();
                }
            });

            // MediaPlayer.create() returns an already prepared player, so start it here
            mpbtn.start();
        }

        Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW);
        myWebLink.setData(Uri.parse("https://www.maker-site.example/files/m_tower.pdf"));
        // If no installed app can view the link, startActivity throws ActivityNotFoundException.
        startActivity(myWebLink);

    }
}
