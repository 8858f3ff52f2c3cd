/*
 * An activity that starts playing a bundled track as soon as it is created and lets an on-screen
 * controller drive that same player. The activity itself is the controller's MediaPlayerControl,
 * so each control call is forwarded to the one MediaPlayer built in onCreate. The controller is
 * anchored in onCreate and only shown once the window is attached. onDestroy releases the player.
 */
package com.altetor.aer;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.MediaController;

import com.altetor.aer.s.R;

/**
 * Plays track_01 from res/raw under a MusicController that stays on screen. The controller's
 * play, pause and seek reach the player through the MediaPlayerControl members below.
 */
public class MusicPlayer extends Activity implements MediaController.MediaPlayerControl {

    /**
     * Created in onCreate and released in onDestroy; every control method below relies on it being
     * set.
     */
    private MediaPlayer player;
    private MusicController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_player);

        // MediaPlayer.create returns an already prepared player, so start can follow without a
        // prepare call.
        player = MediaPlayer.create(getApplicationContext(), R.raw.track_01);
        controller = new MusicController(this);
        // From here on, the controller's buttons call back into this activity's start, pause and
        // seekTo.
        controller.setMediaPlayer(this);
        controller.setAnchorView(findViewById(R.id.music_anchor));
        player.start();
    }

    // The controller can only be shown once the anchor's window is attached.
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A timeout of 0 keeps the controller visible until hide is called.
        controller.show(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public int getDuration() {
        return player.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void seekTo(int pos) {
        player.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // The track is a local resource, so the controller's bar always shows it as fully
        // buffered.
        return 100;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return player.getAudioSessionId();
    }
}
