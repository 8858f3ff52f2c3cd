/*
 * Turns a stream of GPS fixes into one-shot arrival events at six fixed points. onCreate registers
 * this activity as the GPS listener, and onDestroy removes it. In between, each onLocationChanged
 * call checks the fix against spots 01 to 06 in order. Each distanceBetween call writes into the
 * shared distance buffer, which entered reads at once, and entered keeps one flag per spot in
 * inside. Only a change from outside to inside runs that spot's block, and the checks have no
 * else, so one fix can trigger several spots if it lies within several radii.
 */
package com.altetor.aer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;

import com.altetor.aer.s.R;

/**
 * Watches GPS fixes. Whenever a fix enters a spot's radius, it plays mme_shadow, vibrates
 * and opens that spot's screen. Spots 01–03 open ShadowProxa, ShadowKrona and ShadowKogel, and
 * spots 04–06 open ShadowAereye, ShadowJura and ShadowJuraC.
 */
public class AerShadow extends Activity implements LocationListener {

    /**
     * Kept from onCreate so that onDestroy can remove the same listener registration.
     */
    private LocationManager locationManager;
    /**
     * Output buffer for Location.distanceBetween, which puts the metres between the two points in
     * distance[0]. Every spot check overwrites it, so each entered call must come directly after
     * its own spot's distanceBetween and before the next one.
     */
    float[] distance = new float[6];
    /** Whether the last fix lay inside each spot's radius, spots 01–06 at indexes 0–5. */
    boolean[] inside = new boolean[6];


    /**
     * Spot coordinates in decimal degrees. Spot 01 pairs with index 0 of inside, and so on up to
     * spot 06 at index 5.
     */
    double mp_sp01_latitude = 50.64291;
    double mp_sp01_longitude = 16.54657;
    double mp_sp02_latitude = 50.72715;
    double mp_sp02_longitude = 16.69849;
    double mp_sp03_latitude = 50.70755;
    double mp_sp03_longitude = 16.74001;
    /**
     * ShadowKronaS centres its map intent on these same coordinates.
     */
    double mp_sp04_latitude = 50.478945;
    double mp_sp04_longitude = 16.290182;
    /**
     * ShadowKrona centres its map intent on these same coordinates.
     */
    double mp_sp05_latitude = 50.714142;
    double mp_sp05_longitude = 16.716339;
    /**
     * ShadowJura centres its map intent on these same coordinates.
     */
    double mp_sp06_latitude = 50.707609;
    double mp_sp06_longitude = 16.720006;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aer_shadow);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A minimum time and distance of 0 delivers every GPS fix. Only the fix that enters a radius
        // plays the sound, vibrates and opens the screen; staying inside repeats none of them.
        // Location permission must be granted before this call, or it throws SecurityException.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,  this);
        // An empty Criteria states no accuracy or power need, and enabledOnly false lets
        // getBestProvider choose among disabled providers too.
        Criteria criteria = new Criteria();
        String bestProvider = locationManager.getBestProvider(criteria, false);
        locationManager.getLastKnownLocation(bestProvider);

    }

    // Each spot has its own trigger radius in metres; entering it plays a sound, vibrates and opens the spot's screen.
    @Override
    public void onLocationChanged(Location location) {

        // Both values are read once per fix and reused for all six distance checks below.
        double currlatitude = location.getLatitude();
        double currlongitude = location.getLongitude();

        // Spot 01 uses a 10 m radius. entered compares with a strict less-than, so 9.9 m counts as
        // inside and 10.0 m does not.
        Location.distanceBetween(mp_sp01_latitude, mp_sp01_longitude, currlatitude, currlongitude, distance);
        if (entered(0, 10)) {

            MediaPlayer mpbtn;
            // Each entry builds a new player. The completion listener releases the instance it is
            // called with, so no player is held in a field.
            mpbtn = MediaPlayer.create(getApplicationContext(), R.raw.mme_shadow);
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

            Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 4000 ms, the same length at every spot.
            v.vibrate(4000);

            // This activity is not finished, so the spot screen stacks above it and the GPS
            // listener stays registered. Later fixes can still trigger other spots.
            Intent intent = new Intent(getApplicationContext(), ShadowProxa.class);
            startActivity(intent);
        }

        Location.distanceBetween(mp_sp02_latitude, mp_sp02_longitude, currlatitude, currlongitude, distance);
        if (entered(1, 10)) {

            MediaPlayer mpbtn;
            mpbtn = MediaPlayer.create(getApplicationContext(), R.raw.mme_shadow);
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

            Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(4000);

            Intent intent = new Intent(getApplicationContext(), ShadowKrona.class);
            startActivity(intent);
        }

        Location.distanceBetween(mp_sp03_latitude, mp_sp03_longitude, currlatitude, currlongitude, distance);
        if (entered(2, 10)) {

            MediaPlayer mpbtn;
            mpbtn = MediaPlayer.create(getApplicationContext(), R.raw.mme_shadow);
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

            Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(4000);

            Intent intent = new Intent(getApplicationContext(), ShadowKogel.class);
            startActivity(intent);
        }

        // Spot 04 has the smallest radius, 3 m. Spots 01 to 03 use 10 m, and spots 05 and 06 use
        // 15 m.
        Location.distanceBetween(mp_sp04_latitude, mp_sp04_longitude, currlatitude, currlongitude, distance);
        if (entered(3, 3)) {

            MediaPlayer mpbtn;
            mpbtn = MediaPlayer.create(getApplicationContext(), R.raw.mme_shadow);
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

            Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(4000);

            Intent intent = new Intent(getApplicationContext(), ShadowAereye.class);
            startActivity(intent);
        }

        Location.distanceBetween(mp_sp05_latitude, mp_sp05_longitude, currlatitude, currlongitude, distance);
        if (entered(4, 15)) {

            MediaPlayer mpbtn;
            mpbtn = MediaPlayer.create(getApplicationContext(), R.raw.mme_shadow);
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

            Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(4000);

            Intent intent = new Intent(getApplicationContext(), ShadowJura.class);
            startActivity(intent);
        }

        Location.distanceBetween(mp_sp06_latitude, mp_sp06_longitude, currlatitude, currlongitude, distance);
        if (entered(5, 15)) {

            MediaPlayer mpbtn;
            mpbtn = MediaPlayer.create(getApplicationContext(), R.raw.mme_shadow);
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

            Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(4000);

            Intent intent = new Intent(getApplicationContext(), ShadowJuraC.class);
            startActivity(intent);
        }
    }

    /** Records whether the last distance lies within radius of spot i; true only when it enters it. */
    private boolean entered(int i, float radius) {
        // Example for spot 04 with radius 3: with inside[3] false, a distance of 2.5 returns true.
        // A next fix at 1.0 returns false because was is true. A fix at 3.0 sets the flag to
        // false, so a later fix at 2.0 returns true again. Flags start false, so a first fix
        // already inside a radius also counts as entering.
        boolean was = inside[i];
        inside[i] = distance[0] < radius;
        return inside[i] && !was;
    }

    /**
     * The three provider callbacks are required by LocationListener and change no state; entry
     * tracking depends only on fixes reaching onLocationChanged.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with requestLocationUpdates in onCreate, so the location manager stops delivering
        // fixes to this destroyed activity.
        locationManager.removeUpdates(this);
    }


}
