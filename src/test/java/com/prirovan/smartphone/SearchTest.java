/*
 * Signs in, opens the search tab and drives searches by setting the query text, then reads the
 * results as the sorted case numbers shown in the result list. Each filter tap (overdue state,
 * process, favourite, date range) is followed by a wait until the list matches the expected set,
 * because results arrive asynchronously. Some filters are then tapped again or deleted to check
 * that they turn off and that later queries drop them.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.prirovan.smartphone.common.widget.DateRangePickerFragment;
import com.prirovan.smartphone.presentation.module.search.SearchFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TreeSet;

/** Search the cases by text and narrow them with the state, process, favourite and date filters. */
@Config(qualifiers = "w360dp-h1000dp") // a tall phone: every result row on screen
public class SearchTest extends AppTest {

    @Test
    public void theSearchFindsCasesByTextAndTheFiltersNarrowThem() throws Exception {
        View search = searchTab();
        type(search, "request");
        // found sorts the case numbers, so the comparison does not depend on the order the rows
        // come in.
        waitFor(() -> found(search).equals(Arrays.asList("LR-0004", "PR-0001", "PR-0002")));

        search.findViewById(R.id.image_tab_overdue).performClick();
        waitFor(() -> found(search).equals(Arrays.asList("PR-0001")));
        // A new query keeps the state filter.
        type(search, "complaint");
        // Only the disappearance of PR-0001 is awaited, enough to know the complaint query ran
        // under the state filter.
        waitFor(() -> !found(search).contains("PR-0001"));
        type(search, "request");
        waitFor(() -> found(search).equals(Arrays.asList("PR-0001")));
        // A second tap on the overdue tab turns the state filter off, bringing back all three
        // requests.
        search.findViewById(R.id.image_tab_overdue).performClick();
        waitFor(() -> found(search).size() == 3);

        // The last process slot names Purchase Request, and tapping it limits the results to that
        // process.
        TextView secondProcess = search.findViewById(R.id.text_process_title_last);
        assertEquals("Purchase Request", secondProcess.getText().toString());
        search.findViewById(R.id.container_process_last).performClick();
        type(search, "reques");
        waitFor(() -> found(search).equals(Arrays.asList("PR-0001", "PR-0002")));
        // Closing the slot removes the process filter before the complaint searches.
        search.findViewById(R.id.image_close_last).performClick();

        type(search, "complaint");
        waitFor(() -> found(search).equals(Arrays.asList("CC-0003", "CC-0005")));
        search.findViewById(R.id.image_tab_favorite).performClick();
        waitFor(() -> found(search).equals(Arrays.asList("CC-0005")));
        Thread.sleep(600); // the favourite tab takes one tap in half a second
        search.findViewById(R.id.image_tab_favorite).performClick();
        // The second tap turns the favourite filter off again, bringing both complaints back.
        waitFor(() -> found(search).size() == 2);

        search.findViewById(R.id.image_tab_date).performClick();
        DateRangePickerFragment dates = waitForFragment(main, DateRangePickerFragment.class);
        Calendar weekAgo = Calendar.getInstance();
        // A start date a week back leaves only CC-0003 of the two complaints.
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        ((DatePicker) dates.getView().findViewById(R.id.start_date_picker)).updateDate(
                weekAgo.get(Calendar.YEAR), weekAgo.get(Calendar.MONTH), weekAgo.get(Calendar.DAY_OF_MONTH));
        dates.getView().findViewById(R.id.ok).performClick();
        waitFor(() -> found(search).equals(Arrays.asList("CC-0003")));
        // The chosen range is shown in layout_date while it applies.
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_date).getVisibility());

        // Once the range is deleted, the next search has no dates.
        search.findViewById(R.id.image_tab_date).performClick();
        waitForFragment(main, DateRangePickerFragment.class).getView().findViewById(R.id.delete).performClick();
        // A query different from the last one runs a new search, which must no longer apply the
        // deleted range.
        type(search, "complain");
        waitFor(() -> found(search).equals(Arrays.asList("CC-0003", "CC-0005")));
    }

    @Test
    public void anOlderServersSearchShowsEveryMatchingCase() throws Exception {
        // The v10/ prefix signs in to the older server's path, where search still finds every
        // purchase case.
        signedIn("v10/", "ana.torres", "ana123", "PRIROVAN");
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        View search = waitForFragment(main, SearchFragment.class).getView();
        type(search, "purchase");
        waitFor(() -> found(search).equals(Arrays.asList("PR-0001", "PR-0002")));
    }

    @Test
    public void aSearchWithNoResultShowsTheEmptyState() throws Exception {
        View search = searchTab();
        type(search, "no such case");
        // Both conditions are waited for, so the empty state is checked only after the search has
        // ended.
        waitFor(() -> search.findViewById(R.id.textView_search_empty).getVisibility() == View.VISIBLE
                && search.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        assertTrue(found(search).isEmpty());
    }

    private View searchTab() throws Exception {
        signedIn("ana.torres", "ana123", "PRIROVAN");
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        return waitForFragment(main, SearchFragment.class).getView();
    }

    /**
     * Searches are started by the query text alone; no submit action is sent.
     */
    private static void type(View search, String text) {
        ((TextView) search.findViewById(R.id.edittext_query)).setText(text);
    }

    /** The case numbers the result list shows, sorted. */
    private static List<String> found(View search) {
        // A TreeSet removes repeated texts and sorts them, so each case counts once.
        TreeSet<String> cases = new TreeSet<>();
        for (String text : shownTexts(search.findViewById(R.id.recyclerView_searches))) {
            // Only texts of two capital letters, a hyphen and four digits count as case numbers,
            // so titles and other row texts are dropped.
            if (text.matches("[A-Z]{2}-\\d{4}")) cases.add(text);
        }
        return new ArrayList<>(cases);
    }
}
