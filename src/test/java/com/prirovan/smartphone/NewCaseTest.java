/*
 * Drives the main screen's new-case tab against the test server and checks what the chosen process
 * leads to. Each test signs in through newCaseTab, waits for the asynchronously loaded lists and
 * taps rows by their visible text. renderer then follows the activity the tap started and checks
 * the script sent to its page. One test first waits for the offline process cache to fill, then
 * cuts the network, so the same walk creates a local draft instead of a server case. The order
 * matters: sign in, open the tab, wait for the lists, tap, and only then follow the started
 * activity.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prirovan.smartphone.data.repository.OfflineFormsRepository;
import com.prirovan.smartphone.domain.model.NewCase;
import com.prirovan.smartphone.presentation.module.newcase.NewCaseFragment;
import com.prirovan.smartphone.presentation.module.newcase.items.NewCaseItemView;
import com.prirovan.smartphone.presentation.module.render.RenderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Start a new case from the new-case tab, online and as an offline draft. */
public class NewCaseTest extends AppTest {

    /**
     * The tab lists the recent processes and the apps; walking an app's categories to a process
     * asks a multi-organization user for the organization, starts the case on the server and opens
     * it in the renderer.
     */
    @Test
    public void aProcessPickedInItsCategoryAsksForTheOrganizationAndStartsTheCase() throws Exception {
        View tab = newCaseTab();
        // Pager child 0 shows the recent processes and child 1 shows the apps, as the assertions
        // below show.
        ViewPager pages = tab.findViewById(R.id.pager);
        // The apps load asynchronously, so the list is waited on before anything is asserted.
        // Asserting at once would see an empty list.
        waitFor(() -> shownTexts(pages.getChildAt(1)).contains("Sales"));
        assertEquals(Arrays.asList("Leave Request", "Customer Complaint", "Purchase Request"), shownTexts(pages.getChildAt(0)));
        assertEquals(Arrays.asList("Sales", "Human Resources"), shownTexts(pages.getChildAt(1)));

        tap(pages.getChildAt(1), "Human Resources");
        // The same sub-process view shows an app's categories first and then, after a category is
        // tapped, its processes.
        View subProcesses = tab.findViewById(R.id.sub_process_view);
        waitFor(() -> shownTexts(subProcesses).contains("Staff"));
        tap(subProcesses, "Staff");
        waitFor(() -> shownTexts(subProcesses).contains("Leave Request"));
        assertEquals(Arrays.asList("Leave Request", "Expense Report"), shownTexts(subProcesses));

        tap(subProcesses, "Leave Request");
        // The organization picker is found by one of its entries, because it only appears once the
        // process is tapped.
        waitFor(() -> RenderTest.showing("North Branch") != null);
        ListView organizations = ((AlertDialog) RenderTest.showing("North Branch")).getListView();
        assertEquals(Arrays.asList("Head Office", "North Branch"), shownTexts(organizations));
        // Position 1 is "North Branch", the second entry listed above.
        organizations.performItemClick(organizations.getChildAt(1), 1, 1);

        View page = renderer();
        // The renderer is told to switch to the newly started case, whose id the server gave as 8.
        assertTrue(lastScript(page), lastScript(page).startsWith("prirovan.webpart.publish('changeCase', {idCase: 8, "));
        // This is the server-side view of the same change: the activity count reported for the
        // user reads 6 after the case starts.
        assertTrue(serverCall("ana.torres", "ana123", "PRIROVAN", "GET", "Api/Cases/Activities/Count", null).contains("\"count\":6"));
    }

    /** Typing in the search box before entering any category filters the recent processes and the apps. */
    @Test
    public void theSearchBoxFiltersTheListsBeforeAnyCategoryIsEntered() throws Exception {
        View tab = newCaseTab();
        ViewPager pages = tab.findViewById(R.id.pager);
        waitFor(() -> shownTexts(pages.getChildAt(1)).contains("Sales"));
        ((TextView) tab.findViewById(R.id.editText_search)).setText("leave");
        // The recent list narrows to the single matching process.
        waitFor(() -> shownTexts(pages.getChildAt(0)).equals(Arrays.asList("Leave Request")));
        // The apps list is filtered too, so "Sales" drops out of it.
        assertTrue(shownTexts(pages.getChildAt(1)).toString(), !shownTexts(pages.getChildAt(1)).contains("Sales"));
    }

    /**
     * Without network the tab lists the processes stored at sign-in; a process with an offline form
     * becomes a draft on the device and opens in the renderer as an offline form.
     */
    @Test
    public void withoutNetworkAProcessWithAnOfflineFormBecomesADraft() throws Exception {
        // The test signs in while online so that sign-in can store the processes for offline use.
        signedIn("ana.torres", "ana123", "PRIROVAN");
        OfflineFormsRepository forms = provided(OfflineFormsRepository.class);
        // Polls up to 100 times at 100 ms each, about ten seconds in all. Cutting the network
        // before the cache fills would leave nothing to list offline.
        for (int i = 0; first(forms.getOfflineProcessCache()).isEmpty(); i++) {
            if (i == 100) throw new AssertionError("the processes were not stored at sign-in");
            Thread.sleep(100);
        }
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline. The broadcast on the next line tells the app's
        // receivers, because changing the shadow alone notifies nobody.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        View tab = newCaseTab();
        ViewPager pages = tab.findViewById(R.id.pager);
        waitFor(() -> shownTexts(pages.getChildAt(1)).contains("Sales"));
        // Offline, the recent list does not offer "Leave Request".
        assertTrue(!shownTexts(pages.getChildAt(0)).contains("Leave Request"));
        tap(pages.getChildAt(1), "Sales");
        View subProcesses = tab.findViewById(R.id.sub_process_view);
        waitFor(() -> shownTexts(subProcesses).contains("Orders"));
        tap(subProcesses, "Orders");
        waitFor(() -> shownTexts(subProcesses).contains("Purchase Request"));
        tap(subProcesses, "Purchase Request");

        View page = renderer();
        // The renderer receives the page flagged as an offline form rather than a server case.
        assertTrue(lastScript(page), lastScript(page).contains("isOfflineForm: true"));
        // Exactly one draft is stored, and it belongs to the tapped process.
        List<NewCase> drafts = first(forms.getDraft());
        assertEquals(1, drafts.size());
        assertEquals("Purchase Request", drafts.get(0).getProcessName());
    }

    private View newCaseTab() throws Exception {
        // Reuses the main screen when a test has already signed in. The next line then drains the
        // queue of started activities, so renderer later sees only the activity the tap starts.
        if (main == null) signedIn("ana.torres", "ana123", "PRIROVAN");
        while (shadowOf(main).getNextStartedActivity() != null) ;
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Tab index 2 is the new-case tab. The fragment is waited for because selecting the tab
        // attaches it later.
        return waitForFragment(main, NewCaseFragment.class).getView();
    }

    /** Taps the list row that shows the given name. */
    private static void tap(View list, String name) {
        // The row is found by the name it shows, and the click is sent to the row's container view
        // rather than to the row itself.
        NewCaseItemView row = RenderTest.find(list, NewCaseItemView.class, name);
        row.findViewById(R.id.container).performClick();
    }

    /** The renderer the tab opened, once its page is ready. */
    private View renderer() throws Exception {
        // peek leaves the intent queued, and follow then consumes it to build the RenderActivity.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        View page = follow(main, RenderActivity.class).findViewById(R.id.mashup_view);
        // Fires the page's ready event. Until it fires, the renderer sends no script, so waiting
        // for lastScript would never end.
        exec(page, "ready", "workPortalReady");
        waitFor(() -> lastScript(page) != null);
        return page;
    }
}
