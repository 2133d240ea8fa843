/*
 * Compares the activities the app builds with the raw server JSON for the same request. Each test
 * fetches the data with the test user's credentials through ana, gets the app's own result through
 * the repository or view model that provided() returns, and matches rows by work item or case id
 * rather than by position. One check covers the field mapping of the current server, one the
 * positional arrays of the "v10/" server, and one the favourite flag on search results.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prirovan.smartphone.data.repository.WorkPortalRepository;
import com.prirovan.smartphone.domain.model.Activity;
import com.prirovan.smartphone.domain.model.CaseRequest;
import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;
import com.prirovan.smartphone.presentation.module.search.uimodel.SearchUIModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The work portal's rules, through the repository and view model that Dagger builds. */
public class WorkPortalRulesTest extends AppTest {

    @Test
    public void eachActivityHeaderLandsInItsField() throws Exception {
        signedIn("ana.torres", "ana123", "PRIROVAN");
        // The raw page holds "headers", an array of objects with a fieldName, and "rows", arrays
        // whose cells follow the header order.
        JSONObject page = new JSONObject(ana("GET", "Api/Cases/Activities?pageSize=30&page=1"));
        List<Activity> activities = first(provided(WorkPortalRepository.class).getCases(new CaseRequest(30), true)).getActivities();
        JSONArray headers = page.getJSONArray("headers");
        JSONArray rows = page.getJSONArray("rows");
        assertEquals(rows.length(), activities.size());
        for (int i = 0; i < rows.length(); i++) {
            Map<String, String> cell = new HashMap<>();
            for (int h = 0; h < headers.length(); h++) {
                // Maps each header's fieldName to the row's cell as lowercased text. Values on
                // both sides are compared as lowercased strings, so a boolean true and the text
                // "true" match, as do numbers and null.
                cell.put(headers.getJSONObject(h).getString("fieldName"), rows.getJSONArray(i).get(h).toString().toLowerCase());
            }
            // get() fails the test if the app left out any row the server returned.
            Activity a = activities.stream().filter(x -> String.valueOf(x.getIdWorkItem()).equals(cell.get("idworkitem"))).findFirst().get();
            Object[][] fields = {{"radnumber", a.getRadNumber()}, {"wfclsdisplayname", a.getNameProcess()},
                    {"currenttask", a.getNameActivity()}, {"cascreationdate", a.getCreationDate()},
                    {"wiestimatedsolutiondate", a.getEstimatedSolutionDate()}, {"cassolutiondate", a.getSolutionDate()},
                    {"idcase", a.getIdCase()}, {"wientrydate", a.getEntryDate()}, {"taskid", a.getIdTask()},
                    {"taskstate", a.getGroupColor()}, {"idwfclass", a.getIdWFClass()}, {"isfavorite", a.isFavorite()},
                    {"atrisktime", a.getRiskTime()}, {"guidfavorite", a.getGuidFavorite()}};
            for (Object[] field : fields) {
                assertEquals((String) field[0], cell.get(field[0]), String.valueOf(field[1]).toLowerCase());
            }
        }
    }

    @Test
    public void anOldServersCaseSearchFillsTheActivityFields() throws Exception {
        signedIn("v10/", "ana.torres", "ana123", "PRIROVAN");
        // Each element is a positional array. Indexes 0 to 5 are the case id, work item id, task
        // id, entry date, activity name and creation date, index 6 holds [key, value] pairs, and
        // index 7 is the class id.
        JSONArray cases = new JSONObject(ana("GET", "v10/Rest/Processes/SearchCases?pageSize=30&page=1")).getJSONArray("elements");
        // Takes the first non-empty inbox emission, skipping any empty list the view model may
        // emit before loading.
        List<Activity> inbox = first(provided(WorkPortalViewModel.class).inbox().filter(list -> !list.isEmpty()));
        assertEquals(cases.length(), inbox.size());
        for (int i = 0; i < cases.length(); i++) {
            JSONArray row = cases.getJSONArray(i);
            JSONArray inner = row.getJSONArray(6);
            Activity a = inbox.stream().filter(x -> x.getIdWorkItem() == row.optLong(1)).findFirst().get();
            assertEquals(row.getLong(0), (long) a.getIdCase());
            assertEquals(row.getInt(2), a.getIdTask());
            assertEquals(row.getString(3), a.getEntryDate());
            assertEquals(row.getString(4), a.getNameActivity());
            assertEquals(row.getString(5), a.getCreationDate());
            assertEquals(inner.getJSONArray(0).getString(1), a.getNameProcess());
            // Pairs 0 and 3 of the inner array carry the process name and the estimated solution
            // date, each in position 1 of its pair.
            assertEquals(inner.getJSONArray(3).getString(1), a.getEstimatedSolutionDate());
            assertEquals(row.getInt(7), a.getIdWFClass());
        }
    }

    @Test
    public void favouritesFoundByTheCaseSearchAreNoActivityPlans() throws Exception {
        signedIn("ana.torres", "ana123", "PRIROVAN");
        WorkPortalRepository repository = provided(WorkPortalRepository.class);
        Activity closed = new Activity();
        closed.setIdCase(6L); // LR-0006: closed, with no pending work item
        // updateFavorite sets the flag on the Activity object passed in, which the next line
        // checks.
        first(repository.updateFavorite(true, closed));
        assertTrue(closed.isFavorite());

        // The regular search's rows: one with the user's pending work item, one with none.
        for (String number : new String[]{"CC-0005", "LR-0006"}) {
            // Skips the emissions that are still searching and takes the first finished result.
            List<Activity> found = first(repository.searchActivities(SearchUIModel.searching(number, true, null, null, 0), false, true)
                    .filter(model -> !model.isSearching())).getActivities();
            assertEquals(1, found.size());
            assertEquals(number, found.get(0).getRadNumber());
            assertTrue(found.get(0).isFavorite());
            // Neither row is an activity plan, whether or not it has a pending work item.
            assertFalse(number, found.get(0).isActivityPlan());
        }

        first(repository.updateFavorite(false, closed));
        assertFalse(closed.isFavorite());
        // The server's case summary must show the favourite removed, not only the local object.
        assertTrue(ana("GET", "Rest/Cases/6/Summary").contains("\"isFavorite\":false"));
    }

    private String ana(String method, String path) throws Exception {
        return serverCall("ana.torres", "ana123", "PRIROVAN", method, path, null);
    }
}
