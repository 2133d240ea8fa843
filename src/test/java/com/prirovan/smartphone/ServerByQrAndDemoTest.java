/*
 * Drives the account list's ways of adding a server (a scanned QR code, the demo link and the
 * saved-address suggestions) against the local test server at server.url(). Each test starts on
 * the account list, opens a screen by clicking one of its views, waits for the fragment that
 * should follow and then reads what that fragment shows. The demo test points the demo link at the
 * local server through a JVM system property, and the @After method removes it again.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.prirovan.smartphone.presentation.module.authentication.oauth.OAuthClientFragment;
import com.prirovan.smartphone.presentation.module.login.AccountListActivity;
import com.prirovan.smartphone.presentation.module.login.fragments.PrirovanAuthenticationFragment;
import com.prirovan.smartphone.presentation.module.login.fragments.QRScannerFragment;
import com.prirovan.smartphone.presentation.module.login.fragments.ValidateServerFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Add a server by QR code, the demo server, the saved-address suggestions. */
public class ServerByQrAndDemoTest extends AppTest {

    /**
     * An empty array is passed as onQRCodeRead's points, because these tests only care about the
     * decoded text and not where the code sat in the frame.
     */
    private static final PointF[] POINTS = new PointF[0];

    /**
     * Runs after every test, failing ones included, because a system property outlives the test
     * and would redirect the demo link in any later test run by the same JVM.
     */
    @After
    public void forgetDemoUrl() {
        System.clearProperty("prirovan.demoUrl");
    }

    /** Opens the scanner from the account list's QR button, on a device with a camera the user lets the app use. */
    private QRScannerFragment openScanner(AccountListActivity accounts) throws Exception {
        // The camera feature and the runtime grant are both set before the click, since the click
        // is what opens the scanner.
        shadowOf(accounts.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        accounts.findViewById(R.id.button_qr).performClick();
        return waitForFragment(accounts, QRScannerFragment.class);
    }

    @Test
    public void scanningTheServersCodeOpensItsSignInPage() throws Exception {
        AccountListActivity accounts = startOnAccountList();
        QRScannerFragment scanner = openScanner(accounts);
        // The text before the query is the server address, and the query carries the user name and
        // domain. The test expects the scanner to close, the sign-in page to show the server URL
        // and the user field to be prefilled from userName.
        scanner.onQRCodeRead(server.url() + "?userName=ana.torres&domain=PRIROVAN", POINTS);
        Fragment signIn = waitForFragment(accounts, PrirovanAuthenticationFragment.class);
        assertFalse(scanner.isAdded());
        List<String> shown = shownTexts(signIn.getView());
        assertTrue(shown.toString(), shown.contains(server.url()));
        assertEquals("ana.torres", ((TextView) signIn.getView().findViewById(R.id.editText_userOrEmail)).getText().toString());
    }

    @Test
    public void aBadCodeShowsItsErrorAndALaterGoodCodeStillWorks() throws Exception {
        AccountListActivity accounts = startOnAccountList();
        QRScannerFragment scanner = openScanner(accounts);
        TextView errors = scanner.getView().findViewById(R.id.textView_errors);
        // A path under the server that does not exist, which must end in the scanner's
        // qr_general_error text.
        scanner.onQRCodeRead(server.url() + "no-server-here/", POINTS);
        waitFor(() -> errors.getText().toString().equals(accounts.getString(R.string.qr_general_error)));
        // A code that is no URI at all must not leave the scanner ignoring every later code.
        scanner.onQRCodeRead(server.url() + "not a uri", POINTS);
        // The plain server URL, read after both failures, must still lead to the sign-in page,
        // which proves the scanner keeps accepting codes.
        scanner.onQRCodeRead(server.url(), POINTS);
        waitForFragment(accounts, PrirovanAuthenticationFragment.class);
    }

    @Test
    public void theDemoSignsInToTheMainScreen() throws Exception {
        // Set before the account list starts, so the try-it link opens the local server rather
        // than any other address.
        System.setProperty("prirovan.demoUrl", server.url());
        AccountListActivity accounts = startOnAccountList();
        accounts.findViewById(R.id.text_login_try_it).performClick();
        signIn(accounts, "ana.torres", "ana123", "PRIROVAN");
        backOnMain(accounts);
        // The Inbox tab label only appears once the main screen has loaded its tabs for the
        // signed-in user.
        waitFor(() -> shownTexts(main.findViewById(R.id.tab_layout)).contains("Inbox"));
    }

    @Test
    public void addedServersAreSuggestedOnTheAddServerField() throws Exception {
        AccountListActivity accounts = startOnAccountList();
        // Two entries are saved: the bare server, which opens password sign-in, and its "oauth/"
        // path, which opens the OAuth client page.
        addServer(accounts, "");
        waitForFragment(accounts, PrirovanAuthenticationFragment.class);
        backToAccountList(accounts);
        addServer(accounts, "oauth/");
        waitForFragment(accounts, OAuthClientFragment.class);
        backToAccountList(accounts);

        accounts.findViewById(R.id.layout_container).performClick();
        AutoCompleteTextView field = waitForFragment(accounts, ValidateServerFragment.class).getView().findViewById(R.id.editText_server);
        String address = server.url().substring("http://".length());
        field.setText(address.substring(0, address.length() - 1));
        // The adapter is set and filtered asynchronously, so the test polls until it exists and
        // holds both entries before reading it.
        waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() == 2);
        List<String> suggested = new ArrayList<>();
        ListAdapter adapter = field.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) suggested.add(adapter.getItem(i).toString());
        assertTrue(suggested.toString(), suggested.contains(address) && suggested.contains(address + "oauth/"));
    }

    /**
     * Pops one back-stack entry at a time and idles the main looper after each press, so the pop
     * has finished before the count is read again.
     */
    private static void backToAccountList(AccountListActivity accounts) {
        while (accounts.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            accounts.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
