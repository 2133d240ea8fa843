/*
 * Robolectric tests that sign Ana in, wait for the work portal's inbox list and drive it with
 * taps, long presses and pull-to-refresh. Most tests start from inbox(), then read the screen
 * through the shared helpers listedCases, row and shownTexts. Some tests set up server state first
 * with startCase, or check it afterwards with favourites, so that what the list shows is compared
 * with what the server holds. Tests that tap the same control twice sleep between the taps.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.presentation.module.activityfeed.ActivityFeedFiltersFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.adapters.ActivityFeedAdapter;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.InboxFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.WorkPortalFragment;
import com.prirovan.smartphone.presentation.module.hybridportal.HybridPortalFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The inbox of pending activities, its filters, favourites and the activity summary. */
public class InboxTest extends AppTest {

    /** Ana's pending work items in the seed, by case number. */
    private static final Set<String> ANAS = set("PR-0001", "PR-0002", "CC-0003", "LR-0004", "CC-0005");

    @Test
    public void aServerWithoutTheNewFeedGetsTheWebPortal() throws Exception {
        // Unlike inbox(), this sign-in passes a leading "v10/" argument, and the test then expects
        // the hybrid portal instead of the native one.
        signedIn("v10/", "ana.torres", "ana123", "PRIROVAN");
        waitForFragment(main, HybridPortalFragment.class);
        // Only the activity's top-level fragments are checked, not the children of
        // HybridPortalFragment.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof WorkPortalFragment));
    }

    @Test
    public void theInboxListsEveryPendingActivityPageByPageAndRefreshes() throws Exception {
        // The expected set starts from the five seeded cases, and each startCase call adds the
        // case number the server returns.
        Set<String> expected = new HashSet<>(ANAS);
        for (int i = 0; i < 30; i++) expected.add(startCase()); // 35 activities: two pages of 30
        RecyclerView list = inbox();
        // Set equality fails on a missing row and also on an extra one, so the second page must
        // have loaded as well.
        assertEquals(expected, listedCases(list));
        // Past the last page the loading row goes away.
        assertNotEquals(ActivityFeedAdapter.LOAD_MORE_ITEM, list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1));

        // This case is created after the list has loaded, so it can only show up through the
        // refresh.
        String started = startCase();
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_container);
        pullToRefresh(swipe);
        // The spinner stopping marks the reload as finished, and only then is the list read again.
        waitFor(() -> !swipe.isRefreshing());
        assertTrue(listedCases(list).contains(started));
    }

    @Test
    public void theFiltersNarrowTheFeed() throws Exception {
        RecyclerView list = inbox();
        // In each row, the first entry is the view tag of the option in the filter sheet and the
        // rest are the case numbers expected afterwards; "notset" brings back all five seeded
        // cases.
        String[][] filters = {{"favorites", "CC-0005"}, {"overdue", "PR-0001", "CC-0005"}, {"today", "PR-0002"},
                {"upcoming", "CC-0003", "LR-0004"}, {"notset", "PR-0001", "PR-0002", "CC-0003", "LR-0004", "CC-0005"}};
        for (String[] filter : filters) {
            Thread.sleep(250); // the filter button takes one tap in 200 ms
            main.findViewById(R.id.imageView_filter).performClick();
            // The fragment can be found before its dialog exists, so the wait checks both.
            waitFor(() -> sheet() != null && sheet().getDialog() != null);
            // The option is looked up by its tag inside the dialog's window, not in the activity's
            // layout.
            sheet().getDialog().getWindow().getDecorView().findViewWithTag(filter[0]).performClick();
            Set<String> expected = set(Arrays.copyOfRange(filter, 1, filter.length));
            waitFor(() -> listedCases(list).equals(expected));
        }
    }

    @Test
    public void aStarMarksAFavouriteThatTheServerKeepsAndClearsIt() throws Exception {
        RecyclerView list = inbox();
        // PR-0002 starts as a non-favourite, since the favorites filter above lists only CC-0005.
        row(list, "PR-0002").findViewById(R.id.image_favorite).performClick();
        waitFor(() -> favourites().contains("PR-0002"));
        // The star counts as on when its drawable was created from the resource that
        // PrirovanUtils.getFavoriteColor(true) returns.
        waitFor(() -> shadowOf(((ImageView) row(list, "PR-0002").findViewById(R.id.image_favorite)).getDrawable())
                .getCreatedFromResId() == PrirovanUtils.getFavoriteColor(true));

        Thread.sleep(3100); // the star takes one tap in three seconds
        row(list, "PR-0002").findViewById(R.id.image_favorite).performClick();
        waitFor(() -> !favourites().contains("PR-0002"));
        // Clearing one favourite leaves the seeded favourite on the server.
        assertTrue(favourites().contains("CC-0005"));
    }

    @Test
    public void aLongPressShowsTheCaseSummary() throws Exception {
        RecyclerView list = inbox();
        row(list, "PR-0001").performLongClick();
        // The dialog can appear before its fields are filled, so the wait also needs the "Process"
        // label.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Process"));
        String shown = shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        // The text list's toString joins entries with ", ", so this checks that labels and values
        // appear next to each other in this order.
        assertTrue(shown, shown.contains("Case, PR-0001, Process, Purchase Request"));
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void onATabletTheSummaryOpensInTheRow() throws Exception {
        RecyclerView list = inbox();
        View row = row(list, "PR-0001");
        // Before the expand tap, the row shows no summary fields.
        assertFalse(shownTexts(row).contains("Process"));
        row.findViewById(R.id.imageView_expand).performClick();
        waitFor(() -> shownTexts(row.findViewById(R.id.summaryFieldsView)).contains("Purchase Request"));
        assertTrue(shownTexts(row.findViewById(R.id.summaryFieldsView)).toString().contains("Case, PR-0001, Process, Purchase Request"));

        // Closing it shrinks the row from the height it has open.
        View container = row.findViewById(R.id.container);
        // Letting 400 ms pass allows the opening to settle, so the height read next is the open
        // one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        int open = container.getHeight();
        List<Integer> drawn = new ArrayList<>();
        // Each pre-draw records the height the layout asks for, which shows the first frame of the
        // closing.
        container.getViewTreeObserver().addOnPreDrawListener(() -> drawn.add(container.getLayoutParams().height));
        row.findViewById(R.id.imageView_expand).performClick();
        waitFor(() -> drawn.size() > 0);
        // The first frame after the second tap must still use the open height, so the row shrinks
        // from there instead of jumping.
        assertEquals(Integer.valueOf(open), drawn.get(0));
    }

    /** Ana signed in on a server with the new feed: the inbox list of the native work portal at tab 0. */
    private RecyclerView inbox() throws Exception {
        signedIn("ana.torres", "ana123", "PRIROVAN");
        InboxFragment inbox = waitForChild(waitForFragment(main, WorkPortalFragment.class), InboxFragment.class);
        RecyclerView list = inbox.getView().findViewById(R.id.activityfeed_list);
        // The second child is checked, so at least two rows must be laid out and the second must
        // be a case row.
        waitFor(() -> list.getChildCount() > 1 && list.getChildAt(1).findViewById(R.id.text_idcase) != null);
        return list;
    }

    private DialogFragment sheet() {
        // Returns null while the filter sheet is not attached.
        return (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActivityFeedFiltersFragment).findFirst().orElse(null);
    }

    /** Starts a case for Ana on the server, as another device would; its case number. */
    private String startCase() throws Exception {
        // Posts a form-encoded body, and the case number is read from the "radNumber" field of the
        // JSON answer.
        String answer = serverCall("ana.torres", "ana123", "PRIROVAN", "POST", "Rest/Cases", "idWfClass=101&idOrganization=1");
        return new org.json.JSONObject(answer).getString("radNumber");
    }

    /** The answer of the server to Ana's favourites query. */
    private String favourites() {
        try {
            // The raw answer is returned, and callers test it with contains, so a case number
            // anywhere in the text counts.
            return serverCall("ana.torres", "ana123", "PRIROVAN", "GET", "Api/Cases/Activities?isFavorite=true", null);
        } catch (IOException e) {
            // Wrapping the IOException lets callers, including the waitFor lambdas, use this
            // method without declaring it.
            throw new UncheckedIOException(e);
        }
    }

    private static Set<String> set(String... items) {
        // Duplicate items collapse into one entry.
        return new HashSet<>(Arrays.asList(items));
    }
}
