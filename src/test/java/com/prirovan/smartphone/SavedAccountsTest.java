/*
 * Covers the saved accounts: quick login on restart, online and offline, the account list shown
 * once auto-login is off, deleting saved accounts, switching account from the work portal's
 * header, and signing in from a server configuration handed to the list. Network loss is set on
 * Robolectric's connectivity manager shadow, and the server can be stopped for the offline case.
 * The helpers chain in one order: sign in the first user, open the internal account list from the
 * header, add a second user, then wait for the list to close with RESULT_OK and for the main
 * screen to show the new inbox.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prirovan.smartphone.domain.model.ServerConfiguration;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.WorkPortalFragment;
import com.prirovan.smartphone.presentation.module.login.AccountListActivity;
import com.prirovan.smartphone.presentation.module.login.InternalAccountListActivity;
import com.prirovan.smartphone.presentation.module.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Pick a saved account (quick login, offline mode), delete a saved account, switch
 * account inside the app.
 */
public class SavedAccountsTest extends AppTest {

    @Test
    public void quickLoginGoesStraightToTheTabsOnlineAndOffline() throws Exception {
        signedIn("ana.torres", "ana123", "PRIROVAN");

        // With a saved session the restarted main screen reaches the inbox without starting any
        // other activity, meaning no sign-in screen.
        MainActivity restarted = restart();
        waitForFragment(restarted, WorkPortalFragment.class);
        assertNull(shadowOf(restarted).peekNextStartedActivity());

        // Offline (no network, the server out of reach), the saved session opens from the device.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The server is stopped as well, so the offline start cannot fall back to the network.
        server.stop();
        MainActivity offline = restart();
        waitForFragment(offline, WorkPortalFragment.class);
        assertNull(shadowOf(offline).peekNextStartedActivity());
    }

    @Test
    public void withoutQuickLoginTheListShowsTheSavedAccountsAndPickingOneSignsIn() throws Exception {
        signedInAsBothUsers();
        // Turning the auto-login switch off makes the next start show the saved accounts instead
        // of the tabs.
        tapProfileSwitch(R.id.switch_autoLogin);

        MainActivity restarted = restart();
        AccountListActivity accounts = accountListOf(restarted, AccountListActivity.class);
        waitFor(() -> listedAccounts(accounts).size() == 2);
        // The account added last is listed first.
        assertTrue(listedAccounts(accounts).toString(), listedAccounts(accounts).get(0).startsWith("ben.walker"));
        assertTrue(listedAccounts(accounts).toString(), listedAccounts(accounts).get(1).startsWith("ana.torres"));

        // Picking an account needs the network.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored after the offline tap.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Without a network, picking an account shows a connection error dialog instead of signing
        // in.
        accountRow(accounts, "ana.torres").findViewById(R.id.content_container).performClick();
        assertEquals("Connection error. Please try again.", dialogMessage());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        Thread.sleep(2100); // a row takes one tap in two seconds
        accountRow(accounts, "ana.torres").findViewById(R.id.content_container).performClick();
        closesWithAnAccount(accounts);
        waitFor(() -> shownTexts(main.getWindow().getDecorView()).contains("PR-0001"));
    }

    @Test
    public void aSavedAccountIsDeletedFromTheListOnceConfirmed() throws Exception {
        signedInAsBothUsers();
        InternalAccountListActivity accounts = accountsFromHeader();
        waitFor(() -> listedAccounts(accounts).size() == 2);

        // Deleting asks first; the account stays listed until Remove is pressed.
        accountRow(accounts, "ana.torres").findViewById(R.id.imageView_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove", confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> listedAccounts(accounts).size() == 1);
        assertTrue(listedAccounts(accounts).get(0).startsWith("ben.walker"));

        // A fresh list opened from the header still lacks the deleted account, so the removal was
        // saved and not just hidden.
        InternalAccountListActivity again = accountsFromHeader();
        waitFor(() -> listedAccounts(again).size() == 1);
        assertTrue(listedAccounts(again).get(0).startsWith("ben.walker"));
    }

    @Test
    public void removingTheCurrentAccountAsksYesOrNo() throws Exception {
        // With a single account, it is also the one in use.
        signedIn("ana.torres", "ana123", "PRIROVAN");
        InternalAccountListActivity accounts = accountsFromHeader();
        waitFor(() -> listedAccounts(accounts).size() == 1);
        accountRow(accounts, "ana.torres").findViewById(R.id.imageView_delete).performClick();
        AlertDialog remove = (AlertDialog) ShadowDialog.getLatestDialog();
        remove.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removing the current account brings up a second dialog, so the test waits until the
        // latest dialog is no longer the first one.
        waitFor(() -> ShadowDialog.getLatestDialog() != remove);
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Yes", question.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", question.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void theHeaderOpensTheAccountsAndPickingTheOtherShowsItsTabs() throws Exception {
        signedInAsBothUsers();
        // After the second user was added the tabs show that user's inbox, so the first user's
        // case is absent.
        assertFalse(shownTexts(main.getWindow().getDecorView()).contains("PR-0001"));

        InternalAccountListActivity accounts = accountsFromHeader();
        waitFor(() -> listedAccounts(accounts).size() == 2);
        accountRow(accounts, "ana.torres").findViewById(R.id.content_container).performClick();
        closesWithAnAccount(accounts);
        waitFor(() -> shownTexts(main.getWindow().getDecorView()).contains("PR-0001"));
        assertFalse(shownTexts(main.getWindow().getDecorView()).contains("ER-0007"));
    }

    /** A server configuration handed to the account list opens its sign-in, and signing in there works. */
    @Test
    public void aServerConfigurationHandedToTheListSignsInToItsServer() throws Exception {
        // Reads the server's configuration JSON and parses it with Gson into the object handed to
        // the list under serverConfiguration.
        ServerConfiguration configuration = new Gson().fromJson(body((HttpURLConnection)
                new URL(server.url() + "jquery/prirovan.configuration.json.txt").openConnection()), ServerConfiguration.class);
        Context app = RuntimeEnvironment.getApplication();
        AccountListActivity accounts = Robolectric.buildActivity(AccountListActivity.class,
                new Intent(app, AccountListActivity.class).putExtra("serverConfiguration", configuration)).setup().get();
        signIn(accounts, "ana.torres", "ana123", "PRIROVAN");
        // The list finishes after signing in and must report RESULT_OK.
        waitFor(accounts::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(accounts).getResultCode());
    }

    /** ana signed in from the launcher, then ben added on the account list that the header opens. */
    private void signedInAsBothUsers() throws Exception {
        signedIn("ana.torres", "ana123", "PRIROVAN");
        waitFor(() -> shownTexts(main.getWindow().getDecorView()).contains("PR-0001"));
        InternalAccountListActivity accounts = accountsFromHeader();
        // A second server entry is added on the list opened from the header before the second user
        // signs in.
        addServer(accounts, "");
        signIn(accounts, "ben.walker", "ben123", "LAB");
        closesWithAnAccount(accounts);
        // ER-0007 appears only once the main screen has switched to the second user's tabs.
        waitFor(() -> shownTexts(main.getWindow().getDecorView()).contains("ER-0007"));
    }

    /** The work portal's header image opens the account list over the tabs. */
    private InternalAccountListActivity accountsFromHeader() throws Exception {
        // The header image is the work portal's entry to the internal account list.
        waitForFragment(main, WorkPortalFragment.class).getView().findViewById(R.id.imageView_image).performClick();
        return accountListOf(main, InternalAccountListActivity.class);
    }

    /** The list closes with an account, and the main screen gets its RESULT_OK. */
    private void closesWithAnAccount(AccountListActivity accounts) throws Exception {
        backOnMain(accounts);
        assertEquals(Activity.RESULT_OK, shadowOf(accounts).getResultCode());
    }

    /**
     * The message text of the dialog shown last.
     */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
