/*
 * A runner rather than a check: it launches the manifest's launcher activity, follows each
 * activity that the current screen starts, and prints the texts each screen shows. Because
 * Robolectric does not start activities itself, every next intent is built and set up by hand. The
 * loop stops when no launch intent exists or when a screen starts nothing before waitFor gives up
 * with a TimeoutException.
 */
package com.prirovan.smartphone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start command (README): Robolectric launches the manifest's launcher activity, with the
 * stand-in server on loopback, follows the screens it opens and prints what each one shows.
 * Not part of the test run.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server: " + server.url() + " (user ana.torres, password ana123)");
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = null;
        while (next != null) {
            screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            Activity shown = screen;
            try {
                // A timeout means the current screen has settled and starts nothing more, so it
                // becomes the last screen printed.
                waitFor(() -> shadowOf(shown).peekNextStartedActivity() != null);
            } catch (java.util.concurrent.TimeoutException settled) {
                break;
            }
            next = shadowOf(screen).getNextStartedActivity();
            System.out.println(screen.getClass().getSimpleName() + " shows: " + shownTexts(screen.getWindow().getDecorView()));
        }
        System.out.println(screen.getClass().getSimpleName() + " shows: " + shownTexts(screen.getWindow().getDecorView()));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Resolves the activity class from the intent's component name, because Robolectric builds
        // activities by class.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
