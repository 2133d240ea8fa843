/*
 * Checks fingerprint sign-in from the account list. Ana turns on touch ID and auto-login in her
 * profile, and the app is restarted. Tapping her saved account must then leave the list open until
 * the fingerprint shadow reports a match. A failed read shows a toast and keeps the list open, and
 * only a success finishes it with RESULT_OK.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import com.prirovan.smartphone.presentation.module.login.AccountListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** With touch ID on, a saved account opens once its fingerprint is recognised. */
public class FingerprintTest extends AppTest {

    @Test
    public void pickingAnAccountWithTouchIdWaitsForTheFingerprint() throws Exception {
        signedIn("ana.torres", "ana123", "PRIROVAN");
        tapProfileSwitch(R.id.switch_touchID);
        tapProfileSwitch(R.id.switch_autoLogin);

        // The sensor is set up only after the restart, once Ana's row is shown on the new account
        // list.
        AccountListActivity accounts = accountListOf(restart(), AccountListActivity.class);
        waitFor(() -> accountRow(accounts, "ana.torres") != null);
        // A device with a sensor and an enrolled finger; the permission is granted on install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // Robolectric's ShadowFingerprintManager stands behind the system service; its setters
        // shape the device, and its authentication calls drive the callback the app registered.
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setHasEnrolledFingerprints(true);

        accountRow(accounts, "ana.torres").findViewById(R.id.content_container).performClick();
        // Runs the main looper for two seconds of wall time, in 20 ms steps, so delayed posts also
        // run; the list must still be open afterwards, which shows the tap alone did not sign in.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(accounts.isFinishing());

        // A failed read triggers the failure callback, which must show the toast without finishing
        // the activity.
        sensor.authenticationFails();
        assertEquals("Fingerprint not recognised.", ShadowToast.getTextOfLatestToast());
        assertFalse(accounts.isFinishing());

        sensor.authenticationSucceeds();
        waitFor(accounts::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(accounts).getResultCode());
    }
}
