/*
 * The base for end-to-end tests. Each test gets a StandInServer on a free port and a fresh
 * Robolectric application, and drives the app through its real screens with clicks, typed text and
 * runs of the main looper. Its @Before methods reset statics that would otherwise outlive an
 * application: the App Center log address, the app's static instance, JobIntentService's
 * enqueuers, the web pages' bus, and the rate prompt and badge. The main flow is
 * startOnAccountList, addServer, signIn and backOnMain, which signedIn chains. The main and
 * accountList fields carry the main screen and the intent it opened for a result between these
 * steps. Other helpers reach into the app by reflection or play the Cordova prompt bridge for web
 * views.
 */
package com.prirovan.smartphone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.JobIntentService;
import android.support.v7.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.widget.ListView;
import android.widget.TextView;

import com.microsoft.appcenter.AppCenter;
import com.prirovan.server.StandInServer;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.presentation.module.login.AccountListActivity;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.prirovan.smartphone.presentation.module.login.fragments.PrirovanAuthenticationFragment;
import com.prirovan.smartphone.presentation.module.login.fragments.ValidateServerFragment;
import com.prirovan.smartphone.presentation.module.main.MainActivity;
import com.prirovan.smartphone.presentation.module.splashscreen.SplashscreenActivity;

import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app as its user does: the stand-in server on a free loopback port,
 * the app started by Robolectric from its launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;
    /**
     * Set by startOnAccountList and restart; backOnMain, accountListOf's callers and
     * tapProfileSwitch use it.
     */
    protected MainActivity main;
    /**
     * The request main opened for a result; backOnMain answers exactly this intent so main can
     * match the result to its request.
     */
    private Intent accountList;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks the system for any free port, so tests never clash on a fixed one.
        server = StandInServer.start(0);
        // App Center sends only over https, here to a closed port of this machine: nothing leaves
        // it, and App Center keeps the logs to try again (an http address made it drop them all).
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            AppCenter.setLogUrl("https://localhost:" + closed.getLocalPort());
        }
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
        forgetStartedScreens(); // an earlier start's (e.g. its tour) are not this start's
        // The launcher only starts MainActivity and finishes, so follow picks up that intent and
        // builds MainActivity from it.
        SplashscreenActivity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
        main = follow(splash, MainActivity.class);
        // MainActivity opens the account list on its own, possibly after background work, hence
        // the wait; peek leaves the intent in place for follow below.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Kept so backOnMain can answer this very request.
        accountList = shadowOf(main).peekNextStartedActivityForResult().intent;
        return follow(main, AccountListActivity.class);
    }

    /** Adds the stand-in server by its address, as the user types it on the add-server screen. */
    protected Fragment addServer(AccountListActivity accounts, String path) throws Exception {
        // Tapping the container opens the add-server screen, which appears asynchronously, hence
        // waitForFragment.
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
        // The same page first asks for the user and, after this tap, shows the password field.
        page.findViewById(R.id.textView_right).performClick();
        ((TextView) page.findViewById(R.id.editText_password)).setText(password);
        Thread.sleep(2100); // the next button takes one tap in two seconds
        page.findViewById(R.id.textView_right).performClick();
        // Sign-in ends with the server's domain list shown as an AlertDialog; requiring a list
        // view keeps a plain message dialog from matching.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView domains = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < domains.getCount(); i++) {
            // Only the row whose text equals domain is clicked; if none matches, nothing is
            // clicked and backOnMain's waits time out after 30 seconds.
            if (domain.equals(domains.getItemAtPosition(i))) domains.performItemClick(domains.getChildAt(i), i, i);
        }
    }

    /** From a fresh install to the main screen's tabs, as the given user of the stand-in server. */
    protected MainActivity signedIn(String user, String password, String domain) throws Exception {
        // An empty path means the server's root, where url() points.
        return signedIn("", user, password, domain);
    }

    /** The same, on the stand-in server at the given path (e.g. "v10/", the older server). */
    protected MainActivity signedIn(String path, String user, String password, String domain) throws Exception {
        // The steps run in this order because each waits on the screen the one before leads to.
        AccountListActivity accounts = startOnAccountList();
        addServer(accounts, path);
        signIn(accounts, user, password, domain);
        return backOnMain(accounts);
    }

    public static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) throws Exception {
        // The fragment must be attached and have its view, since callers use getView() at once.
        waitFor(() -> find(activity, type) != null && find(activity, type).getView() != null);
        return find(activity, type);
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    /** Runs the main looper until the condition holds, while the app's background calls go on. */
    public static void waitFor(BooleanSupplier condition) throws TimeoutException, InterruptedException {
        // At most 30 seconds. Each round runs the tasks queued on the main looper and then sleeps
        // 20 ms so background threads can post their results, so this gives roughly 1500 rounds.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new TimeoutException("condition not met");
            // Runs whatever the main looper has queued now, which delivers results posted from
            // background threads.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Starts the activity that the given one asked for last, as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity consumes the intent; a missing or different activity fails with
        // the intent in the message.
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", got " + next);
        }
        // Built with the app's own intent, so its extras arrive as the app sent them.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Waits for an activity of the given type to be started, passing over the others started before (the first-run tour). */
    public static Intent started(Activity from, Class<? extends Activity> type) throws Exception {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each round drains started intents until the wanted one; those passed over are
            // consumed, so later calls will not see them.
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null && found[0] == null;
                 next = shadowOf(from).getNextStartedActivity()) {
                if (next.getComponent().getClassName().equals(type.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A case as the offline form hands it over (its JSON). */
    public static com.prirovan.smartphone.domain.model.NewCase form(String json) {
        // Gson maps the JSON fields onto NewCase by name; unknown fields are ignored.
        return new com.google.gson.Gson().fromJson(json, com.prirovan.smartphone.domain.model.NewCase.class);
    }

    /** The texts the screen shows, top to bottom. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE, whether INVISIBLE or GONE, is skipped together with all its
        // children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out; the walk is depth-first in child order, which gives top to
        // bottom for vertical layouts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /**
     * Once the account list closes with an account, hands its RESULT_OK to the main screen, as
     * Android would. After sign-in the logo and the offline process tree load on their own, and each
     * saves the account object it signed in with (password included); this waits until both are
     * saved, so that no late save undoes what the test does next.
     */
    protected MainActivity backOnMain(AccountListActivity accounts) throws Exception {
        // The account list finishing marks the chosen account; main then receives RESULT_OK for
        // the saved request.
        waitFor(accounts::isFinishing);
        shadowOf(main).receiveResult(accountList, Activity.RESULT_OK, null);
        // Polls the stored account until both background saves have landed.
        waitFor(() -> signInSaved(storedAccount()));
        return main;
    }

    /** The account as the app stored it last. */
    public static Account storedAccount() {
        try {
            // first() waits for the stream's first item; a checked failure is wrapped as
            // IllegalStateException so this can run inside waitFor's condition.
            return first(provided(UserManager.class).getLastAccount());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean signInSaved(Account account) {
        // An account with an empty logo string or an empty process list counts as not yet saved.
        return !TextUtils.isEmpty(account.getProjectLogo()) && account.getProcess() != null && !account.getProcess().isEmpty();
    }

    /** The page in a web view says action: cordova.exec(ok, fail, "PrirovanPlugin", action, []). */
    public static void pageSays(View mashupView, String action) {
        // The callback id is "AppTest" followed by the action, for example AppTestworkPortalReady,
        // which reply() can wait for.
        exec(mashupView, "AppTest" + action, action);
    }

    /** A prompt of the page's cordova.js to the web view's chrome client (Cordova's bridge); its answer. */
    private static String prompt(SystemWebView webView, String message, String defaultValue) {
        // The result's listener is empty; only the confirmed string is read.
        JsPromptResult result = new JsPromptResult(done -> { });
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, shadowOf(webView).getLastLoadedUrl(), message, defaultValue, result);
        return result.getStringResult();
    }

    @Before
    public void forgetJobSchedulers() throws Exception {
        // JobIntentService keeps the job scheduler of the application that enqueued first in a
        // static; each test gets a new application.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        // Emptying the map makes the next enqueue create an enqueuer for this test's application.
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
    }

    /**
     * Runs the work that the app enqueued for a JobIntentService, as the system's job scheduler
     * would (Robolectric's only records the job). Fails when no such job is pending.
     */
    public static void runEnqueuedWork(Class<? extends JobIntentService> service) throws Exception {
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        JobInfo job = null;
        // If several pending jobs match, the last one in the list is used.
        for (JobInfo pending : scheduler.getAllPendingJobs()) {
            if (pending.getService().getClassName().equals(service.getName())) job = pending;
        }
        if (job == null) throw new AssertionError("no work enqueued for " + service.getSimpleName());
        // The job is cancelled first so it is not still pending for a later runEnqueuedWork.
        scheduler.cancel(job.getId());
        Method onHandleWork = service.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        // onHandleWork runs on the test thread, on a newly created service, with an empty Intent.
        onHandleWork.invoke(Robolectric.buildService(service).create().get(), new Intent());
    }

    /** The stand-in server's answer to a call made on a session of the given user's own. */
    protected String serverCall(String user, String password, String domain, String method, String path, String form) throws IOException {
        // Signs in on a separate HTTP session with URL-encoded query values; for example, "a b" is
        // sent as "a+b".
        HttpURLConnection signIn = (HttpURLConnection) new URL(server.url() + "Rest/Users/UserAuthentication?userName="
                + URLEncoder.encode(user, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")
                + "&domain=" + URLEncoder.encode(domain, "UTF-8")).openConnection();
        // Keeps only the name=value part of the Set-Cookie header and drops attributes such as
        // Path; a sign-in that sets no cookie fails here with a NullPointerException.
        String cookie = signIn.getHeaderField("Set-Cookie").split(";")[0];
        HttpURLConnection call = (HttpURLConnection) new URL(server.url() + path).openConnection();
        call.setRequestMethod(method);
        call.setRequestProperty("Cookie", cookie);
        // With a null form, the request has no body.
        if (form != null) {
            call.setDoOutput(true);
            call.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = call.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // body() reads the input stream, which throws IOException when the status is an HTTP
        // error, so a refused call fails the test.
        return body(call);
    }

    /** The sign-in form's POST on the stand-in's SSO or OAuth page at the given address, as Ana's browser sends it. */
    public static HttpURLConnection signInOnPage(String page) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            // The fixed credentials of one of the server's test users, form-encoded.
            out.write("userName=ana.torres&password=ana123&domain=PRIROVAN".getBytes(StandardCharsets.UTF_8));
        }
        // Returned unread; the response is fetched when the caller reads it.
        return connection;
    }

    /** The title of the OAuth authorize page at the given address once Ana signed in there, as its browser gets it. */
    public static String authorizedPageTitle(String page) throws IOException {
        String answer = body(signInOnPage(page));
        // The title must start with "Success code=" and runs to the next '<'; for example,
        // <title>Success code=abc</title> gives "Success code=abc".
        java.util.regex.Matcher title = java.util.regex.Pattern.compile("<title>(Success code=[^<]+)</title>").matcher(answer);
        if (!title.find()) throw new AssertionError(answer);
        return title.group(1);
    }

    public static String body(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            // readAllBytes reads to the end of the stream; the body is decoded as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Replies per web view, gathered across exec and reply calls; the weak keys drop a web view's
     * entry once nothing else references it.
     */
    private static final java.util.Map<View, StringBuilder> pageReplies = new java.util.WeakHashMap<>();

    /**
     * The page in a web view calls cordova.exec(ok, fail, "PrirovanPlugin", action, args) as its
     * cordova.js does; callbackId names the call in the replies.
     */
    public static void exec(View mashupView, String callbackId, String action, Object... args) {
        SystemWebView webView = (SystemWebView) ((ViewGroup) mashupView).getChildAt(0);
        // Unlike MashupViewTest, the handshake runs on every call, and its secret is used at once.
        int secret = Integer.parseInt(prompt(webView, "", "gap_init:0"));
        // The args become a JSON array; for example, exec(view, "id", "dataNavigation", "{...}")
        // sends ["{...}"].
        String replies = prompt(webView, new JSONArray(java.util.Arrays.asList(args)).toString(),
                "gap:" + new JSONArray().put(secret).put("PrirovanPlugin").put(action).put(callbackId));
        // A null prompt answer counts as no reply text.
        pageReplies.computeIfAbsent(webView, v -> new StringBuilder()).append(replies == null ? "" : replies);
    }

    /** The replies the page got so far (Cordova's messages, e.g. "S01 <callbackId> sOK"), once one reaches callbackId. */
    public static String reply(View mashupView, String callbackId) throws Exception {
        SystemWebView webView = (SystemWebView) ((ViewGroup) mashupView).getChildAt(0);
        StringBuilder replies = pageReplies.computeIfAbsent(webView, v -> new StringBuilder());
        waitFor(() -> {
            // Each round asks gap_init again for the secret, polls with it, and appends whatever
            // messages are waiting.
            String more = prompt(webView, "0", "gap_poll:" + prompt(webView, "", "gap_init:0"));
            replies.append(more == null ? "" : more);
            // The spaces around the id keep a longer id from matching: " AppTestX " is not found
            // in a reply for AppTestXY.
            return replies.indexOf(" " + callbackId + " ") >= 0;
        });
        return replies.toString();
    }

    /** The last script the app ran in the page of the given MashupView. */
    public static String lastScript(View mashupView) {
        // Null when the app has run no script in that page.
        return shadowOf((SystemWebView) ((ViewGroup) mashupView).getChildAt(0)).getLastEvaluatedJavascript();
    }

    /** The instance of the given type that the app's Dagger component provides (its singletons). */
    @SuppressWarnings("unchecked")
    public static <T> T provided(Class<T> type) throws Exception {
        Object component = PrirovanApp.get(RuntimeEnvironment.getApplication()).getAppComponent();
        // Scans the component's declared fields for a Provider whose type argument is exactly this
        // class, so a subtype or an interface it implements is not matched. A field declared as a
        // raw Provider would make the cast to ParameterizedType throw ClassCastException.
        for (Field field : component.getClass().getDeclaredFields()) {
            if (field.getType() == javax.inject.Provider.class
                    && ((java.lang.reflect.ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] == type) {
                field.setAccessible(true);
                // get() on a scoped provider returns the app's shared instance; an unscoped one
                // would give a new object.
                return ((javax.inject.Provider<T>) field.get(component)).get();
            }
        }
        throw new AssertionError("the component provides no " + type.getSimpleName());
    }

    /** The child fragment of the given type that the parent shows, once it has its view. */
    public static <T extends Fragment> T waitForChild(Fragment parent, Class<T> type) throws Exception {
        waitFor(() -> find(parent.getChildFragmentManager().getFragments(), type) != null
                && find(parent.getChildFragmentManager().getFragments(), type).getView() != null);
        return find(parent.getChildFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        // Returns the first fragment in list order that is an instance of type, subclasses
        // included.
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /** The user pulls the list down to refresh it (what SwipeRefreshLayout does at the end of the gesture). */
    public static void pullToRefresh(android.support.v4.widget.SwipeRefreshLayout swipe) throws Exception {
        Field listener = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing(true) alone does not call the listener, so the private listener is read by
        // reflection and called directly, as the gesture's end would.
        swipe.setRefreshing(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** The case numbers that a feed list shows, scrolled from top to bottom (one frame a row) and back. */
    public static java.util.Set<String> listedCases(android.support.v7.widget.RecyclerView list) {
        java.util.Set<String> cases = new java.util.LinkedHashSet<>();
        // Scrolls one position at a time and lets 20 ms of looper time pass so rows around it are
        // laid out. Each laid-out row's case number goes into an insertion-ordered set, so a row
        // seen in several frames counts once, and two rows with the same number also count once.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            for (int row = 0; row < list.getChildCount(); row++) {
                TextView number = list.getChildAt(row).findViewById(R.id.text_idcase);
                if (number != null) cases.add(number.getText().toString());
            }
        }
        // Scrolls back to the top so the list is left as the test found it.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return cases;
    }

    /** The row of a feed list on screen that shows the given case number, or null. */
    public static View row(android.support.v7.widget.RecyclerView list, String caseNumber) {
        // Only rows currently laid out are searched, so a case scrolled out of view gives null.
        for (int row = 0; row < list.getChildCount(); row++) {
            TextView number = list.getChildAt(row).findViewById(R.id.text_idcase);
            if (number != null && number.getText().toString().equals(caseNumber)) return list.getChildAt(row);
        }
        return null;
    }

    /**
     * The app's process starts again from its launcher: new app objects (a new component), the same
     * saved accounts and preferences.
     */
    protected MainActivity restart() throws Exception {
        forgetStartedScreens(); // the screens the app started before are gone with its process
        // initComponents runs again on the same application, giving a new component while stored
        // preferences and accounts stay; then the launcher starts again.
        Method components = PrirovanApp.class.getDeclaredMethod("initComponents");
        components.setAccessible(true);
        components.invoke(RuntimeEnvironment.getApplication());
        main = follow(Robolectric.buildActivity(SplashscreenActivity.class).setup().get(), MainActivity.class);
        return main;
    }

    private static void forgetStartedScreens() {
        // Drains every start recorded at application level, since getNextStartedActivity removes
        // each one.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // passed over
        }
    }

    /** The user names that an account list's rows show, top to bottom. */
    public static List<String> listedAccounts(AccountListActivity accounts) {
        android.support.v7.widget.RecyclerView list = accounts.findViewById(R.id.recyclerView_accounts);
        List<String> names = new ArrayList<>();
        // Only rows currently laid out are read.
        for (int row = 0; row < list.getChildCount(); row++) {
            TextView name = list.getChildAt(row).findViewById(R.id.textView_userName);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /** The row of an account list whose user name starts with the given user. */
    public static View accountRow(AccountListActivity accounts, String user) {
        android.support.v7.widget.RecyclerView list = accounts.findViewById(R.id.recyclerView_accounts);
        for (int row = 0; row < list.getChildCount(); row++) {
            TextView name = list.getChildAt(row).findViewById(R.id.textView_userName);
            // A prefix match, so user1 also matches a row showing user10; the first such row wins.
            if (name != null && name.getText().toString().startsWith(user)) return list.getChildAt(row);
        }
        return null;
    }

    /**
     * Follows an account list that the given main screen opened for its result (passing over the
     * screens started before it); backOnMain hands the result back.
     */
    protected <T extends AccountListActivity> T accountListOf(MainActivity from, Class<T> type) throws Exception {
        // Each round discards a started intent of another activity and stops once the next one is
        // the wanted type; peek leaves that intent for follow.
        waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null && !next.getComponent().getClassName().equals(type.getName())) shadowOf(from).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(type.getName());
        });
        // Saved so backOnMain answers this request.
        accountList = shadowOf(from).peekNextStartedActivityForResult().intent;
        return follow(from, type);
    }

    /** Taps a switch of the settings rows on the main screen's profile tab (the last tab). */
    protected void tapProfileSwitch(int id) throws Exception {
        android.support.design.widget.TabLayout tabs = main.findViewById(R.id.tab_layout);
        // The profile tab is assumed to be the last one; selecting it shows ProfileFragment.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        waitForFragment(main, com.prirovan.smartphone.presentation.module.settings.ProfileFragment.class)
                .getView().findViewById(id).performClick();
        // Runs the work the click posted on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first item of the stream, while the main looper runs; its error fails the test. */
    public static <T> T first(io.reactivex.Observable<T> source) throws Exception {
        java.util.concurrent.atomic.AtomicReference<T> item = new java.util.concurrent.atomic.AtomicReference<>();
        java.util.concurrent.atomic.AtomicReference<Throwable> error = new java.util.concurrent.atomic.AtomicReference<>();
        // take(1) stops after the first item; a stream that completes without one leaves both
        // references null, and waitFor times out after 30 seconds.
        source.take(1).subscribe(item::set, error::set);
        waitFor(() -> item.get() != null || error.get() != null);
        // The stream's error becomes the AssertionError's cause.
        if (error.get() != null) throw new AssertionError(error.get());
        return item.get();
    }

    @Before
    public void newMashupBus() throws Exception {
        // The web pages' event bus is a static: the screens of earlier tests, never destroyed, stay
        // subscribed to it. Each test gets a new one, as a new process would.
        Field bus = com.prirovan.mobile.application.bus.MashupBusEvent.class.getDeclaredField("busEvent");
        bus.setAccessible(true);
        // getInstance() makes sure the singleton exists; swapping in a new subject leaves earlier
        // screens subscribed to the old one only.
        bus.set(com.prirovan.mobile.application.bus.MashupBusEvent.getInstance(), io.reactivex.subjects.PublishSubject.create());
    }

    @Before
    public void forgetAppRateAndBadge() throws Exception {
        // The rate prompt and the badge keep what they read from the preferences of the application
        // that used them first in statics; each test gets a new application.
        Field rate = com.prirovan.smartphone.presentation.module.rateus.AppRate.class.getDeclaredField("singleton");
        rate.setAccessible(true);
        // With these statics nulled, the next use builds them again from this test's preferences.
        rate.set(null, null);
        Field badge = com.prirovan.smartphone.presentation.module.notification.PrirovanBadge.class.getDeclaredField("instance");
        badge.setAccessible(true);
        badge.set(null, null);
    }
}
