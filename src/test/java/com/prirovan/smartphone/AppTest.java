package com.prirovan.smartphone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.prirovan.server.StandInServer;
import com.prirovan.smartphone.presentation.module.login.AccountListActivity;
import com.prirovan.smartphone.presentation.module.login.fragments.PrirovanAuthenticationFragment;
import com.prirovan.smartphone.presentation.module.login.fragments.ValidateServerFragment;
import com.prirovan.smartphone.presentation.module.main.MainActivity;
import com.prirovan.smartphone.presentation.module.splashscreen.SplashscreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app as its user does: the stand-in server on a free loopback port,
 * the app started by Robolectric from its launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;
    protected MainActivity main;
    private Intent accountList;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        // The app keeps its first instance in a static; each test gets a new application.
        Field app = PrirovanApp.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the app from its launcher, as a fresh install: it lands on the account list. */
    protected AccountListActivity startOnAccountList() throws Exception {
        SplashscreenActivity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
        main = follow(splash, MainActivity.class);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        accountList = shadowOf(main).peekNextStartedActivityForResult().intent;
        return follow(main, AccountListActivity.class);
    }

    /** Adds the stand-in server by its address, as the user types it on the add-server screen. */
    protected Fragment addServer(AccountListActivity accounts, String path) throws Exception {
        accounts.findViewById(R.id.layout_container).performClick();
        Fragment validate = waitForFragment(accounts, ValidateServerFragment.class);
        TextView protocol = validate.getView().findViewById(R.id.textView_protocol);
        if (!protocol.getText().toString().equals("http://")) protocol.performClick();
        ((TextView) validate.getView().findViewById(R.id.editText_server)).setText(server.url().substring("http://".length()) + path);
        validate.getView().findViewById(R.id.textView_right).performClick();
        return validate;
    }

    /** Signs in on the user and password pages, choosing the domain when the server asks. */
    protected void signIn(AccountListActivity accounts, String user, String password, String domain) throws Exception {
        Fragment auth = waitForFragment(accounts, PrirovanAuthenticationFragment.class);
        View page = auth.getView();
        ((TextView) page.findViewById(R.id.editText_userOrEmail)).setText(user);
        page.findViewById(R.id.textView_right).performClick();
        ((TextView) page.findViewById(R.id.editText_password)).setText(password);
        Thread.sleep(2100); // the next button takes one tap in two seconds
        page.findViewById(R.id.textView_right).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView domains = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < domains.getCount(); i++) {
            if (domain.equals(domains.getItemAtPosition(i))) domains.performItemClick(domains.getChildAt(i), i, i);
        }
    }

    /** From a fresh install to the main screen's tabs, as the given user of the stand-in server. */
    protected MainActivity signedIn(String user, String password, String domain) throws Exception {
        AccountListActivity accounts = startOnAccountList();
        addServer(accounts, "");
        signIn(accounts, user, password, domain);
        waitFor(accounts::isFinishing);
        shadowOf(main).receiveResult(accountList, Activity.RESULT_OK, null);
        return main;
    }

    public static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) throws Exception {
        waitFor(() -> find(activity, type) != null && find(activity, type).getView() != null);
        return find(activity, type);
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /** Runs the main looper until the condition holds, while the app's background calls go on. */
    public static void waitFor(BooleanSupplier condition) throws TimeoutException, InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new TimeoutException("condition not met");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Starts the activity that the given one asked for last, as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The texts the screen shows, top to bottom. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
