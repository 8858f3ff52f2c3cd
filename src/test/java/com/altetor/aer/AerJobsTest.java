/*
 * Robolectric tests that drive the app's screens as a user would: pressing layout buttons, feeding
 * GPS fixes and waiting for timed hand-overs, then checking which screen or link each action
 * starts. Every MediaPlayer the app creates is recorded in the players list through a create
 * listener, and press clears that list first so it can check the single button sound each press
 * must play. click, fix and handOver each read the next started intent from the screen's shadow.
 * assertOpens and assertLink then check whether that intent opens a screen or views a link.
 */
package com.altetor.aer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import com.altetor.aer.s.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** One test a job of shared/JOBS.md, through the manifest, the layouts and the screens' own code. */
@RunWith(RobolectricTestRunner.class)
public class AerJobsTest {

    private static final String MAPS = "com.google.android.apps.maps";
    private static final String STORE = "https://play.google.com/store/search?q=examplestudio&hl=en";

    /**
     * Shadows of every MediaPlayer created during a test, in creation order; tests read the last
     * entry or clear the list before an action.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void hostMedia() {
        // Gives every data source a 1000 ms duration and no preparation delay, so the players the
        // screens create are ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @Test
    public void splashBuzzesThenOpensStartMenu() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = AppStart.open(AppStart.launcher(app));

        // The splash hands over from its own thread, so this polls for up to 8 s before checking
        // that the start menu was opened.
        assertOpens(AerStarter.class, handOver(splash, 8000));
        assertEquals(500, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void startMenuOpensEachScreenAndTheStore() {
        Activity menu = open(AerStarter.class);
        assertOpens(MPA.class, press(menu, 1));
        assertOpens(MusicPlayer.class, press(menu, 2));
        assertOpens(AerStream.class, press(menu, 3));
        assertOpens(MPB.class, press(menu, 4));
        // A null package means the link is left to whichever app handles it.
        assertLink("https://play.google.com/store/search?q=sampledev&hl=en", null, press(menu, 5));
    }

    @Test
    public void timedScreensHandOverAfterTenSeconds() throws Exception {
        // Started screens are recorded app-wide: MPB starts 2 s later so that each hand-over is told apart.
        Activity mpa = open(MPA.class);
        // MPA starts at about 0 s and MPB at about 2 s. At about 9 s neither has handed over, so
        // the check below proves MPA does not leave early.
        Thread.sleep(2000);
        Activity mpb = open(MPB.class);
        Thread.sleep(7000);
        assertNull(shadowOf(mpa).getNextStartedActivity());

        // MPA is due at about 10 s, inside this 3 s window. MPB is due at about 12 s, inside the 4
        // s window that follows.
        assertOpens(AerPlayerINFO.class, handOver(mpa, 3000));
        assertOpens(AerPathfinderStream.class, handOver(mpb, 4000));
    }

    @Test
    public void musicPlayerPlaysUnderItsControllerWhichPausesAndStarts() {
        // The player screen is built with the menu's own intent, as the system would start it.
        Intent intent = press(open(AerStarter.class), 2);
        ActivityController<MusicPlayer> screen = Robolectric.buildActivity(MusicPlayer.class, intent).setup();
        // The button sound's player was created during the press, so the last one created here is
        // the track.
        ShadowMediaPlayer track = players.get(players.size() - 1);
        assertEquals(R.raw.track_01, track.getSourceResId());
        assertEquals(State.STARTED, track.getState());

        View pause = null;
        // The controller lives in its own window, not in the activity's content view, so every
        // window the window manager holds is searched.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(screen.get().getWindowManager())).getViews()) {
            // The pause button comes from the framework's controller layout, so its id is looked
            // up in the system resources; only a visible match is kept.
            View found = window.findViewById(Resources.getSystem().getIdentifier("pause", "id", "android"));
            pause = found != null && found.isShown() ? found : pause;
        }
        assertNotNull("controller on screen", pause);
        pause.performClick();
        assertEquals(State.PAUSED, track.getState());
        // The same button toggles, so a second click must restart the track.
        pause.performClick();
        assertEquals(State.STARTED, track.getState());

        screen.destroy();
        // Destroying the screen must release the player, which moves it to the END state.
        assertEquals(State.END, track.getState());
    }

    @Test
    public void playerInfoOpensThePlayerAndTheStudioSite() {
        Activity info = open(AerPlayerINFO.class);
        assertOpens(MusicPlayer.class, press(info, 1));
        assertLink("https://www.studio.example", null, press(info, 2));
    }

    @Test
    public void dataPathLeadsToTheStoreScreenInBothLanguages() {
        Activity stream = open(AerStream.class);
        follow(stream, 1, AerDataPL.class, AerDataLinkPL.class, AerSDK.class);
        follow(stream, 2, AerDataEN.class, AerDataLinkEN.class, AerSDK.class);
    }

    @Test
    public void storeScreenLinksWithAndWithoutSound() {
        Activity sdk = open(AerSDK.class);
        assertLink(STORE, null, press(sdk, 1));

        // Only button 2's click is checked here, and it must start its link without creating any
        // player at all.
        players.clear();
        assertLink(STORE, null, click(sdk, 2));
        assertTrue(players.isEmpty());
    }

    @Test
    public void pathfinderInfoAndExtrasLinkEachOtherAndOut() {
        Activity info = follow(open(AerPathfinderStream.class), 1, AerPathfinderINFO.class);
        assertOpens(AerPathfinderAdd.class, press(info, 1));
        assertOpens(AerPathfinder.class, press(info, 2));

        Activity add = open(AerPathfinderAdd.class);
        assertOpens(AerPathfinderINFO.class, press(add, 1));
        assertLink("https://www.studio.example/files/data_b.pdf", null, press(add, 2));
        // Only the start of this link is compared.
        assertTrue(press(add, 3).getDataString().startsWith("http://www.ebay.pl/itm/EBOOK-EiBOOK-EXAMPLESTUDIO"));
        assertLink("https://www.studio.example/files/fragment.pdf", null, press(add, 4));
    }

    @Test
    public void pathfinderHubOpensScreensAndMapPoints() {
        Activity hub = open(AerPathfinder.class);
        assertOpens(ShadowKronaS.class, press(hub, 1));
        assertLink("geo:50.72715,16.69849?q=50.72715,16.69849", MAPS, press(hub, 2));
        assertLink("geo:50.70755,16.74001?q=50.70755,16.74001", MAPS, press(hub, 3));
        assertLink("geo:50.64291,16.54657?q=50.64291,16.54657", MAPS, press(hub, 4));
        assertOpens(AerShadow.class, press(hub, 5));
    }

    @Test
    public void aFixInsideEachSpotPlaysBuzzesAndOpensItsScreen() {
        // screens[i] is the screen expected for spots[i]; the two arrays are paired by index.
        Class<?>[] screens = {ShadowProxa.class, ShadowKrona.class, ShadowKogel.class,
                ShadowAereye.class, ShadowJura.class, ShadowJuraC.class};
        double[][] spots = {{50.64291, 16.54657}, {50.72715, 16.69849}, {50.70755, 16.74001},
                {50.478945, 16.290182}, {50.714142, 16.716339}, {50.707609, 16.720006}};
        Activity watch = open(AerShadow.class);
        for (int i = 0; i < spots.length; i++) {
            assertOpens(screens[i], fix(watch, spots[i][0], spots[i][1]));
            assertEquals(R.raw.mme_shadow, players.get(players.size() - 1).getSourceResId());
            assertEquals(4000, shadowOf((Vibrator) watch.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
            assertNull(fix(watch, spots[i][0], spots[i][1]));   // staying inside opens no second copy
        }
        // The last fix was inside the last spot, outside spot 0, so returning to spot 0 counts as
        // a new entry.
        assertOpens(screens[0], fix(watch, spots[0][0], spots[0][1]));   // coming back opens it again
    }

    @Test
    public void aFixBeyondASpotsOwnRadiusOrAfterClosingOpensNothing() {
        ActivityController<AerShadow> screen = Robolectric.buildActivity(AerShadow.class).setup();
        Activity watch = screen.get();
        // Roughly one metre in degrees of latitude. For example, 12 * metre is about 0.000108°,
        // which places a fix 12 m north of a spot.
        double metre = 1 / 111200.0;
        assertNull(fix(watch, 50.0, 16.0));
        // 12 m is beyond spot 01's 10 m radius, while the same 12 m below is inside spot 06's 15 m
        // radius.
        assertNull(fix(watch, 50.64291 + 12 * metre, 16.54657));      // spot 01: 10 m
        assertNull(fix(watch, 50.478945 + 5 * metre, 16.290182));     // spot 04: 3 m
        assertOpens(ShadowJuraC.class, fix(watch, 50.707609 + 12 * metre, 16.720006)); // spot 06: 15 m
        // The only player is the one made by spot 06's entry; the fixes that opened nothing played
        // nothing.
        assertEquals(1, players.size());

        screen.pause().stop().destroy();
        // After destroy, a fix at the centre of spot 01 must start nothing.
        assertNull(fix(watch, 50.64291, 16.54657));
    }

    @Test
    public void spotScreensOpenTheirPdfOrMapPoint() {
        assertLink("https://www.maker-site.example/files/m_tower.pdf", null, press(open(ShadowProxa.class), 1));
        assertLink("geo:50.714142,16.716339?q=50.714142,16.716339", MAPS, press(open(ShadowKrona.class), 1));
        assertLink("https://www.docs.example/files/path_b.pdf", null, press(open(ShadowKogel.class), 1));
        assertLink("https://www.docs.example/files/aereye.pdf", null, press(open(ShadowAereye.class), 1));
        assertLink("geo:50.707609,16.720006?q=50.707609,16.720006", MAPS, press(open(ShadowJura.class), 1));
        assertLink("https://www.docs.example/files/jura_c.pdf", null, press(open(ShadowJuraC.class), 1));
        assertLink("geo:50.478945,16.290182?q=50.478945,16.290182", MAPS, press(open(ShadowKronaS.class), 1));
    }

    private static Activity open(Class<? extends Activity> screen) {
        // setup drives the activity through create, start and resume, so its layout and listeners
        // exist.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Presses button n of the screen's layout, checks its btn_02 click, returns what it started. */
    private Intent press(Activity screen, int n) {
        // Clearing first means exactly the sounds of this one click are counted.
        players.clear();
        Intent started = click(screen, n);
        assertEquals(1, players.size());
        assertEquals(R.raw.btn_02, players.get(0).getSourceResId());
        assertEquals(State.STARTED, players.get(0).getState());
        return started;
    }

    /** Presses button n, then button 1 of each next screen, checking that each opens the path's next. */
    private Activity follow(Activity screen, int n, Class<?>... path) {
        // The first screen is pressed at button n and each later screen at button 1; the screen
        // reached last is returned.
        for (Class<?> next : path) {
            Intent intent = press(screen, n);
            assertOpens(next, intent);
            // Each next screen is opened with the intent that started it, so any extras reach it.
            screen = AppStart.open(intent);
            n = 1;
        }
        return screen;
    }

    private static Intent click(Activity screen, int n) {
        // The layout's root is the first child of the content frame. Button n is expected to be
        // its (n-1)-th direct child.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(layout.getChildAt(n - 1).performClick());
        // Runs work the click posted to the main thread before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static Intent fix(Activity watch, double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The shadow hands the fix to the registered listeners, and idling the looper runs their
        // callbacks.
        shadowOf((LocationManager) watch.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(watch).getNextStartedActivity();
    }

    /** Waits for a screen's own thread to open the next screen and finish; returns what it opened. */
    private static Intent handOver(Activity screen, long millis) throws InterruptedException {
        // Polls every 50 ms. The screen's thread starts the next screen before finishing, so once
        // isFinishing is true the intent can be read.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            if (screen.isFinishing()) {
                return shadowOf(screen).getNextStartedActivity();
            }
        }
        throw new AssertionError(screen.getClass().getSimpleName() + " did not hand over in " + millis + " ms");
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertLink(String url, String app, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
        assertEquals(app, intent.getPackage());
    }
}
