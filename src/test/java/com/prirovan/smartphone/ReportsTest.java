/*
 * Runs in a large landscape configuration and walks the reports tab: after sign-in it waits for
 * all six tabs, opens the reports list, checks that both groups start collapsed, expands the first
 * and taps work on its second report. The result is read from the ReportFragment that appears,
 * whose REPORT argument must name the tapped report.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.common.widget.PrirovanTabLayout;
import com.prirovan.smartphone.model.Report;
import com.prirovan.smartphone.ui.fragments.ReportFragment;
import com.prirovan.smartphone.ui.fragments.ReportsFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The reports tab of a tablet: the reports, one expanded to its reports, one of them worked on. */
@Config(qualifiers = "sw720dp-land")
public class ReportsTest extends AppTest {

    @Test
    public void aReportOfAnExpandedGroupIsWorkedOn() throws Exception {
        signedIn("ana.torres", "ana123", "PRIROVAN");
        PrirovanTabLayout tabs = main.findViewById(R.id.tab_layout);
        // The tab set is built asynchronously, so tab 3 is selected only once all six exist.
        waitFor(() -> tabs.getTabCount() == 6);
        // With stakeholders: inbox, my stuff, new case, reports, search, profile.
        tabs.getTabAt(3).select();
        RecyclerView reports = waitForFragment(main, ReportsFragment.class).getView().findViewById(R.id.recycler_reports);
        // Each group shows its first text as its name and hides its reports until expanded, which
        // the check for Overdue activities confirms.
        waitFor(() -> reports.getChildCount() == 2);
        assertEquals(Arrays.asList("Activities", "Cases"), Arrays.asList(
                shownTexts(reports.getChildAt(0)).get(0), shownTexts(reports.getChildAt(1)).get(0)));
        assertFalse(shownTexts(reports).contains("Overdue activities"));

        reports.getChildAt(0).findViewById(R.id.report_container).performClick();
        View activities = reports.getChildAt(0).findViewById(R.id.report_items);
        assertTrue(shownTexts(activities).containsAll(Arrays.asList("Pending activities", "Overdue activities")));
        // Expanding one group leaves the other collapsed.
        assertFalse(shownTexts(reports.getChildAt(1)).contains("Open cases"));

        // Index 1 is the second report of the expanded group, Overdue activities, in the order
        // shown above.
        View overdue = ((ViewGroup) activities).getChildAt(1);
        overdue.findViewById(R.id.textView_workOnIt).performClick();
        // A one-element array lets the polling lambda hand out the fragment it finds.
        ReportFragment[] opened = new ReportFragment[1];
        waitFor(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ReportFragment) opened[0] = (ReportFragment) fragment;
            }
            return opened[0] != null;
        });
        // The report travels as the parcelable REPORT argument, and its name must match the tapped
        // row.
        assertEquals("Overdue activities", opened[0].getArguments().<Report>getParcelable("REPORT").getName());
    }
}
