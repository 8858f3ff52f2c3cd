/*
 * Runs the app without a device by sending the launcher intent and then following each screen to
 * the next. launcher resolves the MAIN / LAUNCHER activity through the package manager. open
 * builds whatever activity an intent names. The launch loop polls each opened screen for a started
 * intent and stops at the first screen that starts nothing within its window. The tests reuse open
 * and launcher, so they start screens the same way.
 */
package com.altetor.aer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README), not a test: with Robolectric as the host it does what Android's launcher
 * does. It starts the manifest's LAUNCHER activity, lets each screen hand over to the next and
 * prints every screen that opens. Left out of the default test run by pom.xml.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void launch() throws Exception {
        Intent intent = launcher(RuntimeEnvironment.getApplication());
        while (intent != null) {
            Activity screen = open(intent);
            System.out.println("screen: " + screen.getClass().getSimpleName());
            intent = null;
            // A screen that hands over does so from its own thread; give it a second beyond its wait.
            for (long end = System.currentTimeMillis() + 6000; intent == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                intent = shadowOf(screen).getNextStartedActivity();
            }
        }
    }

    /** Starts the screen that an intent names, as Android would, with that intent. */
    static Activity open(Intent intent) {
        try {
            // The target class comes from the intent's component, so the intent must be explicit.
            Class<?> screen = Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The intent Android's launcher sends: the manifest's MAIN / LAUNCHER activity. */
    static Intent launcher(Context app) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The resolved launcher activity is set as the explicit component, which lets open read
        // its class name.
        return intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
    }
}
