/*
 * Robolectric tests, on a large landscape tablet unless a test says otherwise, for the work
 * portal's drafts and outbox tabs. Each test signs in through portal() and writes forms straight
 * into the OfflineFormsRepository taken from provided(). It then refreshes the inbox so the tabs
 * show, and reads the lists with the shared helpers. network() switches the shadow connectivity
 * state and broadcasts the change. The server's copy of Ana's leave approvals is counted through
 * approvals() to see which outbox forms arrived.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prirovan.smartphone.data.repository.OfflineFormsRepository;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.DraftFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.OutboxFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.WorkPortalFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/** On tablets, the drafts and outbox tabs of the work portal, deleting a draft, sending the outbox. */
@Config(qualifiers = "w1280dp-h800dp-land")
public class OfflineFormsTest extends AppTest {

    @Test
    public void draftsAndOutboxGetTheirTabsAndADraftIsDeleted() throws Exception {
        WorkPortalFragment portal = portal();
        OfflineFormsRepository forms = provided(OfflineFormsRepository.class);
        // Each repository call is wrapped in first(...) before the next step, and forms with
        // isOffline true stand for cases started on the device.
        first(forms.saveDraft(form("{\"idCase\":9001,\"idWorkFlow\":201,\"processName\":\"Leave Request\",\"isOffline\":true}")));
        first(forms.saveDraft(form("{\"idCase\":9002,\"idWorkFlow\":101,\"processName\":\"Purchase Request\",\"isOffline\":true}")));
        first(forms.createOutBox(form("{\"idCase\":9003,\"idWorkFlow\":102,\"processName\":\"Customer Complaint\",\"isOffline\":true}")));
        refresh();
        View tabs = main.findViewById(R.id.pager_title_strip);
        // The tab titles must match exactly and in this order, including the lowercase "outbox".
        waitFor(() -> shownTexts(tabs).equals(Arrays.asList("Inbox", "Draft", "outbox")));

        tab(tabs, "Draft").performClick();
        RecyclerView drafts = waitForChild(portal, DraftFragment.class).getView().findViewById(R.id.activityfeed_list);
        // Device-made drafts have no case number, so their rows are matched by idCase.
        waitFor(() -> listedCases(drafts).equals(new HashSet<>(Arrays.asList("9001", "9002"))));
        row(drafts, "9001").findViewById(R.id.imageView_remove).performClick();
        waitFor(() -> listedCases(drafts).equals(Collections.singleton("9002")));
        // Checking the repository shows the removal reached storage and not just the list.
        assertEquals(1, first(forms.getDraft()).size());

        tab(tabs, "outbox").performClick();
        RecyclerView outbox = waitForChild(portal, OutboxFragment.class).getView().findViewById(R.id.activityfeed_list);
        waitFor(() -> listedCases(outbox).equals(Collections.singleton("9003")));
    }

    @Test
    public void bothFormsOfTheOutboxReachTheServerWhenTheDeviceIsOnlineAgain() throws Exception {
        portal();
        // The outbox forms are queued while the device is offline, and the server is only checked
        // after network(true).
        network(false);
        OfflineFormsRepository forms = provided(OfflineFormsRepository.class);
        // The work item of a case on the server, and a case started on the device.
        first(forms.createOutBox(form("{\"idCase\":4,\"idWorkItem\":5,\"idWorkFlow\":201,\"radNumber\":\"LR-0004\",\"processName\":\"Leave Request\"}")));
        first(forms.createOutBox(form("{\"idCase\":9003,\"idWorkFlow\":201,\"processName\":\"Leave Request\",\"isOffline\":true}")));
        View tabs = refreshedTabs();

        network(true);
        // Each form completed its first task: both cases now wait on their next one.
        waitFor(() -> approvals() == 2);
        // With the outbox emptied and no drafts, the tab strip goes from VISIBLE to GONE.
        waitFor(() -> tabs.getVisibility() == View.GONE);
        assertEquals(0, first(forms.getOutbox()).size());
    }

    @Test
    public void aFormTheServerRefusesStaysListedOnceInTheOutbox() throws Exception {
        WorkPortalFragment portal = portal();
        network(false);
        OfflineFormsRepository forms = provided(OfflineFormsRepository.class);
        first(forms.createOutBox(form("{\"idCase\":9003,\"idWorkFlow\":201,\"processName\":\"Leave Request\",\"isOffline\":true}")));
        // A case of a process the server does not know.
        first(forms.createOutBox(form("{\"idCase\":9004,\"idWorkFlow\":999,\"processName\":\"Retired\",\"isOffline\":true}")));
        View tabs = refreshedTabs();
        tab(tabs, "outbox").performClick();
        RecyclerView outbox = waitForChild(portal, OutboxFragment.class).getView().findViewById(R.id.activityfeed_list);
        waitFor(() -> listedCases(outbox).equals(new HashSet<>(Arrays.asList("9003", "9004"))));

        network(true);
        // Only the 9003 form gets through, giving one approval.
        waitFor(() -> approvals() == 1);
        // The accepted form leaves the outbox list, while the refused one remains.
        waitFor(() -> listedCases(outbox).equals(Collections.singleton("9004")));
    }

    /** On a 600 dp tablet, where the first commit has no draft row, the inbox goes on once a draft exists. */
    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    public void aDraftLeavesTheInboxOfASmallTabletShowing() throws Exception {
        portal();
        first(provided(OfflineFormsRepository.class).saveDraft(form("{\"idCase\":9001,\"idWorkFlow\":201,\"processName\":\"Leave Request\",\"isOffline\":true}")));
        refresh();
        // A 100 ms idle is enough here, and the check looks for the seeded inbox case anywhere in
        // the window.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(shownTexts(main.getWindow().getDecorView()).contains("PR-0001"));
    }

    /** A draft row that the list brings back from its cache after a scroll still takes its remove tap. */
    @Test
    public void aDraftRowBackFromAScrollIsStillRemoved() throws Exception {
        WorkPortalFragment portal = portal();
        OfflineFormsRepository forms = provided(OfflineFormsRepository.class);
        // Thirty drafts make the list longer than the screen, so a scroll can detach a row.
        for (int id = 9001; id <= 9030; id++) {
            first(forms.saveDraft(form("{\"idCase\":" + id + ",\"idWorkFlow\":201,\"processName\":\"Leave Request\",\"isOffline\":true}")));
        }
        View tabs = refreshedTabs();
        tab(tabs, "Draft").performClick();
        RecyclerView drafts = waitForChild(portal, DraftFragment.class).getView().findViewById(R.id.activityfeed_list);
        waitFor(() -> drafts.getChildCount() > 2);
        // Takes the second child when it has a remove button, otherwise the first.
        View top = drafts.getChildAt(1).findViewById(R.id.imageView_remove) != null ? drafts.getChildAt(1) : drafts.getChildAt(0);
        int count = drafts.getAdapter().getItemCount();
        // Scrolling one pixel past the row's bottom takes it fully off screen.
        int away = top.getBottom() + 1;
        drafts.scrollBy(0, away);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        // A null parent means the row view was detached from the list.
        assertEquals(null, top.getParent());
        drafts.scrollBy(0, -away);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        // Scrolling back reattaches the same View instance, which is the cached-row case under
        // test.
        assertEquals(drafts, top.getParent());

        top.findViewById(R.id.imageView_remove).performClick();
        // The tap on the reattached row must still remove exactly one item.
        waitFor(() -> drafts.getAdapter().getItemCount() == count - 1);
    }

    /** A form the server sends again, e.g. with a new definition, replaces the one kept for offline use. */
    @Test
    public void aFormSentAgainReplacesTheOneKeptOffline() throws Exception {
        portal();
        OfflineFormsRepository forms = provided(OfflineFormsRepository.class);
        // Two forms for the same wfClass 777, with render versions 1 and 2.
        first(forms.saveForm(new JSONObject("{\"wfClass\":777,\"renderVersion\":1}")));
        first(forms.saveForm(new JSONObject("{\"wfClass\":777,\"renderVersion\":2}")));
        // Reading back 777 gives version 2, so the second save replaced the first.
        assertEquals(2, new JSONObject(first(forms.getFormOffline(777))).getInt("renderVersion"));
    }

    /** Ana signed in on a tablet: the native work portal at tab 0. */
    private WorkPortalFragment portal() throws Exception {
        signedIn("ana.torres", "ana123", "PRIROVAN");
        return waitForFragment(main, WorkPortalFragment.class);
    }

    /** Refreshes the inbox, which then shows its drafts and outbox tabs. */
    private View refreshedTabs() throws Exception {
        refresh();
        View tabs = main.findViewById(R.id.pager_title_strip);
        // The tabs only become VISIBLE once the refresh has seen the drafts or outbox forms.
        waitFor(() -> tabs.getVisibility() == View.VISIBLE);
        return tabs;
    }

    private void refresh() throws Exception {
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_container);
        pullToRefresh(swipe);
        waitFor(() -> !swipe.isRefreshing());
    }

    /** The view that shows the given text, in the given view or below it. */
    private static View tab(View view, String text) {
        // A depth-first search that returns the first TextView whose text equals the given text
        // exactly, or null when none does.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = tab(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The device loses or gets back its network, and the system says so. */
    private static void network(boolean connected) {
        Context app = RuntimeEnvironment.getApplication();
        // Connected sets an active Wi-Fi network, and disconnected sets no active network at all.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
        // The broadcast lets receivers of CONNECTIVITY_ACTION react to the change.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** How many of Ana's activities on the server are leave approvals. */
    private int approvals() {
        try {
            String answer = serverCall("ana.torres", "ana123", "PRIROVAN", "GET", "Api/Cases/Activities?query=Approve%20leave", null);
            // Counts matches by splitting with limit -1, so a trailing match is kept: "xApprove
            // leaveyApprove leave" splits into "x", "y", "" and gives 3 - 1 = 2.
            return answer.split("Approve leave", -1).length - 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
