/*
 * Follows the sign-in path from a fresh install: the empty account list, the add-server screen
 * with its scheme toggle and keyboard action, a successful sign-in that reaches the main tabs, and
 * a wrong password that leaves the user on the account list. Each test starts a fresh app through
 * the shared AppTest helpers.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.TextView;

import com.prirovan.smartphone.presentation.module.activityfeed.fragments.WorkPortalFragment;
import com.prirovan.smartphone.presentation.module.login.AccountListActivity;
import com.prirovan.smartphone.presentation.module.login.fragments.PrirovanAuthenticationFragment;
import com.prirovan.smartphone.presentation.module.login.fragments.ValidateServerFragment;

import org.junit.Test;

/** From the launcher, add a server, sign in, reach the main screen. */
public class SignInTest extends AppTest {

    @Test
    public void aFreshInstallStartsOnTheAccountList() throws Exception {
        AccountListActivity accounts = startOnAccountList();
        // The add-project text only shows while no account is saved.
        assertTrue(shownTexts(accounts.findViewById(android.R.id.content)).contains("Add project"));
    }

    @Test
    public void signingInWithUserAndPasswordReachesTheTabs() throws Exception {
        signedIn("ana.torres", "ana123", "PRIROVAN");
        waitForFragment(main, WorkPortalFragment.class);
        assertTrue(shownTexts(main.findViewById(R.id.tab_layout)).contains("Inbox"));
    }

    @Test
    public void theAddServerScreenShowsItsSchemeAndItsKeyboardActionValidates() throws Exception {
        AccountListActivity accounts = startOnAccountList();
        accounts.findViewById(R.id.layout_container).performClick();
        View page = waitForFragment(accounts, ValidateServerFragment.class).getView();
        TextView protocol = page.findViewById(R.id.textView_protocol);
        // The scheme starts as https and one tap switches it to http, which the local server
        // needs.
        assertEquals("https://", protocol.getText().toString());
        protocol.performClick();
        assertEquals("http://", protocol.getText().toString());

        TextView address = page.findViewById(R.id.editText_server);
        address.setText(server.url().substring("http://".length()));
        // Masking imeOptions keeps only the action id, so onEditorAction receives the same action
        // the keyboard key would send.
        address.onEditorAction(address.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        waitForFragment(accounts, PrirovanAuthenticationFragment.class);
    }

    @Test
    public void aWrongPasswordIsShownAndLeavesTheUserSignedOut() throws Exception {
        AccountListActivity accounts = startOnAccountList();
        addServer(accounts, "");
        signIn(accounts, "ana.torres", "wrong", "PRIROVAN");
        TextView errors = waitForFragment(accounts, PrirovanAuthenticationFragment.class).getView().findViewById(R.id.textView_errors);
        // Any error text counts. The test only requires that sign-in failed visibly and that the
        // account list was not finished.
        waitFor(() -> errors.getText().length() > 0);
        System.out.println(errors.getText());
        assertTrue(!accounts.isFinishing());
    }
}
