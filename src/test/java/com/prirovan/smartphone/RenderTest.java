/*
 * Drives the app under Robolectric through the work renderer and the hybrid portal, talking to
 * each embedded page through exec with a callback id, an action name and arguments, then reading
 * what the app sent back through lastScript or reply. Opening a renderer always follows one order,
 * which openInRenderer and renderedScript keep: wait for the started activity, follow it, send
 * workPortalReady, then wait until the page has been given a script. Dialogs, rows and toasts are
 * found by their visible text through showing, child and find. Private state (the renderer's
 * caseDetails, the server's case-folder menu, App Center's channel) is reached by reflection.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.ingestion.models.EventLog;
import com.microsoft.appcenter.channel.Channel;
import com.microsoft.appcenter.ingestion.models.properties.StringTypedProperty;
import com.microsoft.appcenter.ingestion.models.properties.TypedProperty;
import com.prirovan.server.StandInServer;
import com.prirovan.smartphone.common.helpers.LocaleHelper;
import com.prirovan.smartphone.common.widget.FormButtonView;
import com.prirovan.smartphone.common.widget.actionsheet.item.CaseFolderItemView;
import com.prirovan.smartphone.data.repository.OfflineFormsRepository;
import com.prirovan.smartphone.domain.model.NewCase;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.WorkPortalFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView;
import com.prirovan.smartphone.presentation.module.hybridportal.HybridPortalFragment;
import com.prirovan.smartphone.presentation.module.main.MainActivity;
import com.prirovan.smartphone.presentation.module.render.RenderActivity;
import com.prirovan.smartphone.presentation.module.settings.SettingsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Open a work item in the form renderer, the renderer's actions, the web pages' actions reaching
 * their handlers, the rate-the-app prompt.
 */
public class RenderTest extends AppTest {

    /** The inbox item opens in the renderer, whose page gets the case once it says it is ready. */
    @Test
    public void anInboxItemOpensInTheRenderer() throws Exception {
        // The asserted script fixes the ids the renderer hands the page for PR-0001: case 1, work
        // item 2, task 1012, with the case number quoted and the ids bare.
        View page = openInRenderer("ana.torres", "ana123", "PR-0001");
        assertEquals("prirovan.webpart.publish('changeCase', {idCase: 1, radNumber: \"PR-0001\" , idWorkitem: 2, idTask: 1012});",
                lastScript(page));
    }

    /** Once the case's summary is in, the header names the task that the work item stands at. */
    @Test
    public void theRenderersHeaderNamesTheWorkItemsTask() throws Exception {
        View page = openInRenderer("ana.torres", "ana123", "PR-0001");
        RenderActivity render = (RenderActivity) page.getContext();
        // An empty button list marks work item 2 as the main form without adding any button, so
        // the header is then checked with no form buttons on screen.
        exec(page, "buttons", "setFormButtons", new JSONObject().put("isMainForm", true).put("workItemId", 2)
                .put("buttons", new org.json.JSONArray()));
        waitForSummary(render);
        List<String> header = shownTexts(render.findViewById(R.id.header_view));
        // Both halves are needed: the task name must be shown and the word Active must not, so a
        // header that still shows a state fails.
        assertTrue(header.toString(), header.contains("Approve request") && !header.contains("Active"));
    }

    /** At the case, the header's back arrow goes up to the tabs (the system then closes the renderer). */
    @Test
    public void theHeadersBackArrowGoesUpToTheTabs() throws Exception {
        RenderActivity render = (RenderActivity) openInRenderer("ana.torres", "ana123", "PR-0001").getContext();
        render.findViewById(R.id.header_view).findViewById(R.id.imageView_left).performClick();
        // Runs the work the click posted to the main looper before the parent intent is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The parent is read from the renderer's declared parent activity through NavUtils, not
        // from a started activity.
        assertEquals(MainActivity.class.getName(), android.support.v4.app.NavUtils.getParentActivityIntent(render).getComponent().getClassName());
    }

    /**
     * The form's buttons answer the page; the case-folder menu offers what the user may see
     * (here files and not discussions: with the keys crossed in SecurityRepository it offered
     * discussions); the header leads into the files and back.
     */
    @Test
    public void theRendererShowsTheFormButtonsTheCaseFolderAndItsNavigation() throws Exception {
        // The server's granted list is changed before signing in, so everything the app loads
        // afterwards already lacks Comments.
        menuOfTheServer().remove("Comments");
        View page = openInRenderer("ana.torres", "ana123", "PR-0001");
        RenderActivity render = (RenderActivity) page.getContext();
        FormButtonView buttons = render.findViewById(R.id.layout_form_buttons);

        // Two buttons, guids 11 and 12, under callback id buttons; the later click on Approve must
        // answer with guid 12, not Save's 11.
        exec(page, "buttons", "setFormButtons", new JSONObject()
                .put("isMainForm", true).put("workItemId", 2)
                .put("buttons", new org.json.JSONArray()
                        .put(new JSONObject().put("guid", 11).put("displayName", "Save"))
                        .put(new JSONObject().put("guid", 12).put("displayName", "Approve"))));
        // The bar is shown asynchronously, so its labels are read only once it is visible.
        waitFor(() -> buttons.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("Save", "Approve"), shownTexts(buttons));
        View header = render.findViewById(R.id.header_view);
        waitFor(() -> shownTexts(header).contains("Purchase Request") && shownTexts(header).contains("PR-0001"));

        // child looks only at the direct children of layout_buttons, so matching text elsewhere in
        // the form bar is never picked.
        child(buttons.findViewById(R.id.layout_buttons), "Approve").performClick();
        String pressed = reply(page, "buttons");
        assertTrue(pressed, pressed.contains(" buttons s{\"guid\":12}"));

        waitForSummary(render); // the case folder's items rest on it
        header.findViewById(R.id.imageView_right).performClick();
        // The case-folder dialog appears after the click's asynchronous work; it is polled by its
        // Overview text and then fetched again to keep a reference.
        waitFor(() -> showing("Overview") != null);
        Dialog caseFolder = showing("Overview");
        List<String> menu = shownTexts(caseFolder.getWindow().getDecorView());
        assertTrue(menu.toString(), menu.contains("Files") && !menu.contains("Discussions"));

        // Picking Files closes the dialog, turns the header into a single Files title, swaps the
        // form buttons for the file actions and publishes openFiles to the page.
        find(caseFolder.getWindow().getDecorView(), CaseFolderItemView.class, "Files").performClick();
        waitFor(() -> shownTexts(buttons).contains("Take photo"));
        assertFalse(caseFolder.isShowing());
        assertEquals(Arrays.asList("Files"), shownTexts(header));
        assertEquals(Arrays.asList("Take photo", "Upload file"), shownTexts(buttons));
        // globalParent goes to the page as the quoted string "1", unlike the bare numeric ids of
        // changeCase.
        assertEquals("prirovan.webpart.publish('openFiles', {globalParent: \"1\"});", lastScript(page));

        // Inside the files view the back arrow steps back to the case and restores the form
        // buttons, where at the case itself it goes up to the tabs.
        header.findViewById(R.id.imageView_left).performClick();
        waitFor(() -> shownTexts(header).contains("PR-0001"));
        assertEquals(Arrays.asList("Save", "Approve"), shownTexts(buttons));
        // The renderer must stay open, because this back press only left the files view.
        assertFalse(render.isFinishing());
    }

    /**
     * The renderer's offline form comes from the forms stored at sign-in, and the form saved
     * offline goes to the outbox.
     */
    @Test
    public void anOfflineFormIsServedFromTheStoredFormsAndSavedToTheOutbox() throws Exception {
        // PR-0002's inbox item opens the renderer, whose page then asks for stored forms by id.
        View page = openInRenderer("ana.torres", "ana123", "PR-0002");

        // 101 is among the forms stored at sign-in, so the reply carries that form with its name;
        // 102 is not, and its reply carries the error text checked below.
        exec(page, "form", "getNativeFormData", 101);
        String form = reply(page, "form");
        assertTrue(form, form.contains("Purchase Request"));
        exec(page, "unknown", "getNativeFormData", 102);
        assertTrue(reply(page, "unknown").contains("F09 unknown s102 doesn't exits"));

        // A save whose argument is not a case leaves the later saves working.
        exec(page, "broken", "saveFormData", "not a case");
        // The save names workflow 101, the stored form, and case number PR-0002, which the outbox
        // entry must keep.
        exec(page, "save", "saveFormData", new JSONObject().put("idCase", 2).put("idWorkItem", 3)
                .put("idWorkFlow", 101).put("radNumber", "PR-0002")
                .put("caseData", new JSONObject().put("amount", "250")));
        // Waiting for the save's reply makes sure the outbox is read only after the page has been
        // answered.
        reply(page, "save");
        // Exactly one entry proves that the broken save added nothing and did not stop the valid
        // one.
        List<NewCase> outbox = first(provided(OfflineFormsRepository.class).getOutbox());
        assertEquals(1, outbox.size());
        assertEquals("PR-0002", outbox.get(0).getRadNumber());
    }

    /**
     * The hybrid portal's page actions reach their handlers: openRenderElement, openEvent and
     * openEntity open the renderer, showToast shows the toast, openSyncDialog and
     * synchronizationFinished show and close the sync dialog, showSettingsActivity opens the
     * settings, logMobileEvent reaches App Center.
     */
    @Test
    public void theHybridPortalsPageActionsReachTheirHandlers() throws Exception {
        // The v10/ prefix signs in where the tabs show the hybrid portal, which the wait for
        // HybridPortalFragment below needs; the loop after it drains the activities started by
        // sign-in.
        signedIn("v10/", "ana.torres", "ana123", "PRIROVAN");
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // With earlier activities drained, each renderedScript call sees only the renderer that
        // the latest page action started.
        View portal = waitForFragment(main, HybridPortalFragment.class).getView().findViewById(R.id.mashup_view);

        // openRenderElement takes one JSON string, and its ids and case number go unchanged into
        // the changeCase script.
        exec(portal, "r1", "openRenderElement", "{\"idCase\":3,\"idWorkitem\":4,\"radNumber\":\"CC-0003\",\"idTask\":1021}");
        assertEquals("prirovan.webpart.publish('changeCase', {idCase: 3, radNumber: \"CC-0003\" , idWorkitem: 4, idTask: 1021});",
                renderedScript());
        // openEvent takes its ids as strings; the script carries them as numbers, adds isEvent:
        // true and has no case number or task.
        exec(portal, "r2", "openEvent", "7", "10");
        assertEquals("prirovan.webpart.publish('changeCase', {idCase: 7, idWorkitem: 10, isEvent: true});", renderedScript());
        // Eight positional arguments; only the entity guid, the surrogate key "5" (published bare
        // as 5) and the form guid are checked.
        exec(portal, "r3", "openEntity", "Supplier", "entity-1", "5", "form-1", "", true, false, "portal");
        assertTrue(renderedScript().contains("entityGuid: \"entity-1\", entitySurrogateKey: 5, formGuid: \"form-1\""));

        // The duration "long" must come out as Toast.LENGTH_LONG, and the message must be the
        // toast's only visible text.
        exec(portal, "t1", "showToast", "{\"message\":\"Case saved\",\"type\":\"success\",\"duration\":\"long\"}");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(Arrays.asList("Case saved"), shownTexts(ShadowToast.getLatestToast().getView()));
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        exec(portal, "s1", "openSyncDialog");
        waitFor(() -> showing(main.getString(R.string.upload_in_progress_msg)) != null);
        // The progress dialog is kept by reference so that this same dialog can be seen to close.
        Dialog sync = showing(main.getString(R.string.upload_in_progress_msg));
        // Finishing with "error" closes the progress dialog and opens the upload error dialog in
        // its place.
        exec(portal, "s2", "synchronizationFinished", "error");
        waitFor(() -> !sync.isShowing());
        assertTrue(showing(main.getString(R.string.upload_error_msg)) != null);

        exec(portal, "p1", "showSettingsActivity");
        // The settings activity is started asynchronously, so it is peeked at until it appears and
        // only then taken.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The listener is registered before the action, so the list is empty until the event
        // arrives.
        List<String> events = appCenterEvents();
        // The flag is set to 1 before logMobileEvent runs, so the handler runs with it already
        // set.
        LocaleHelper.setSharedUserInformationFlagValue(main, 1);
        exec(portal, "l1", "logMobileEvent", new JSONObject().put("category", "Portal").put("feature", "Inbox").put("event", "Opened"));
        waitFor(() -> !events.isEmpty());
        // The event's name is the category, and feature and event become its Feature and Event
        // properties.
        assertTrue(events.get(0), events.get(0).startsWith("Portal: ")
                && events.get(0).contains("Feature=Inbox") && events.get(0).contains("Event=Opened"));
    }

    /**
     * The inbox asks for a rating once the app has been launched three times over a week, and
     * the answer reaches the inbox. Leaving the inbox before its prompt is due (1.5 s) is fine.
     */
    @Test
    public void theInboxAsksForARatingOnceTheConditionsAreMet() throws Exception {
        // commit writes synchronously, so an install date eight days back and a launch count of 1
        // are in place before the app starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("prirovan_app_rate", Context.MODE_PRIVATE).edit()
                .putLong("install_date", System.currentTimeMillis() - Duration.ofDays(8).toMillis())
                .putInt("launch_times", 1).commit();
        signedIn("ana.torres", "ana123", "PRIROVAN");
        waitForFragment(main, WorkPortalFragment.class);
        android.support.design.widget.TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tab 3 leaves the inbox while its rating prompt may still be pending.
        tabs.getTabAt(3).select();
        // The clock advances only after the inbox fragment is gone, so a prompt scheduled earlier
        // would have to fire with no inbox on screen.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof WorkPortalFragment));
        // 1500 ms covers the prompt's delay; no rate dialog may appear once the inbox has been
        // left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(null, rateDialog());

        // Coming back to the inbox schedules the prompt again, and the same 1500 ms then brings it
        // up.
        tabs.getTabAt(0).select();
        waitForFragment(main, WorkPortalFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor(() -> rateDialog() != null);
        rateDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative answer must reach the inbox as a log entry under the WorkPortalFragment tag
        // whose message is exactly "2".
        assertTrue(ShadowLog.getLogsForTag("WorkPortalFragment").toString(), ShadowLog.getLogsForTag("WorkPortalFragment").stream().anyMatch(log -> log.msg.equals("2")));
    }

    /** The rate dialog, while it shows. */
    private AlertDialog rateDialog() {
        // Casts the dialog found by its title; a null result passes through the cast, so this is
        // null whenever the prompt is not showing.
        return (AlertDialog) showing(main.getString(R.string.rate_dialog_title));
    }

    /** The dialog on screen that shows the given text. */
    static Dialog showing(String text) {
        // getShownDialogs also keeps dialogs already dismissed, so isShowing filters those out and
        // the first open dialog with the text wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shownTexts(dialog.getWindow().getDecorView()).contains(text)) return dialog;
        }
        return null;
    }

    /** Signs in, opens the inbox item of the given case number and plays its page until it is ready. */
    private View openInRenderer(String user, String password, String caseNumber) throws Exception {
        signedIn(user, password, "PRIROVAN");
        waitForFragment(main, WorkPortalFragment.class);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Activities started by sign-in were drained just above, so the next started activity
        // after the click is the renderer.
        waitFor(() -> find(main.findViewById(android.R.id.content), ActivityFeedItemView.class, caseNumber) != null);
        find(main.findViewById(android.R.id.content), ActivityFeedItemView.class, caseNumber).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        View page = follow(main, RenderActivity.class).findViewById(R.id.mashup_view);
        // The renderer sends the case only after the page reports workPortalReady; without it
        // lastScript stays null and the wait below never ends.
        exec(page, "ready", "workPortalReady");
        waitFor(() -> lastScript(page) != null);
        return page;
    }

    /** Waits until the renderer has the summary of its case. */
    private static void waitForSummary(RenderActivity render) throws Exception {
        // caseDetails is private and stays null until the summary arrives, so it is read through
        // reflection on each poll.
        Field details = RenderActivity.class.getDeclaredField("caseDetails");
        details.setAccessible(true);
        waitFor(() -> {
            try {
                return details.get(render) != null;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw the checked exception, so it is wrapped; with
                // setAccessible done first this should not happen.
                throw new IllegalStateException(e);
            }
        });
    }

    /** The renderer the portal opened, once its page is ready: the script it ran there. */
    private String renderedScript() throws Exception {
        // The same steps as the tail of openInRenderer, applied to whatever activity the portal's
        // last action started.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        View page = follow(main, RenderActivity.class).findViewById(R.id.mashup_view);
        exec(page, "ready", "workPortalReady");
        waitFor(() -> lastScript(page) != null);
        return lastScript(page);
    }

    /** The stand-in project's case-folder permissions (its seed grants "Comments" and "Files"). */
    @SuppressWarnings("unchecked")
    private List<String> menuOfTheServer() throws Exception {
        // Reaches StandInServer's private data and its menu field; the list itself is returned, so
        // removing an entry changes what the server serves.
        Field data = StandInServer.class.getDeclaredField("data");
        data.setAccessible(true);
        Object standInData = data.get(server);
        Field menu = standInData.getClass().getDeclaredField("menu");
        menu.setAccessible(true);
        return (List<String>) menu.get(standInData);
    }

    /** The events that App Center is given from now on, as "name: property=value, ...". */
    private static List<String> appCenterEvents() throws Exception {
        // mChannel is private; the instance read here belongs to the App Center that the app
        // already started.
        Field field = AppCenter.class.getDeclaredField("mChannel");
        field.setAccessible(true);
        // Filled from the listener callback and read by the test's wait loop, which may run on
        // different threads.
        List<String> events = new CopyOnWriteArrayList<>();
        Channel channel = (Channel) field.get(AppCenter.getInstance());
        // A dynamic proxy answers every Channel.Listener method, and only onPreparingLog with an
        // EventLog is recorded.
        channel.addListener((Channel.Listener) Proxy.newProxyInstance(Channel.Listener.class.getClassLoader(),
                new Class<?>[]{Channel.Listener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onPreparingLog") && args[0] instanceof EventLog) {
                        List<String> properties = new ArrayList<>();
                        for (TypedProperty property : ((EventLog) args[0]).getTypedProperties()) {
                            // Every typed property is taken to be a string; a property of another
                            // type would throw here.
                            properties.add(property.getName() + "=" + ((StringTypedProperty) property).getValue());
                        }
                        events.add(((EventLog) args[0]).getName() + ": " + String.join(", ", properties));
                    }
                    // Returns false or 0 for boolean and int methods, because a null there could
                    // not be unboxed; other methods get null.
                    return method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
                }));
        return events;
    }

    /** The child of the given group that shows the given text. */
    static View child(ViewGroup group, String text) {
        // Only direct children are searched; the first one whose texts include the given text is
        // returned, and null if none does.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (shownTexts(group.getChildAt(i)).contains(text)) return group.getChildAt(i);
        }
        return null;
    }

    /** The first view of the given type that shows the given text. */
    static <T extends View> T find(View view, Class<T> type, String text) {
        // The view is checked before its children, so the outermost matching view of the type
        // wins, in depth-first order.
        if (type.isInstance(view) && shownTexts(view).contains(text)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
