/*
 * Fetches organizations, recent processes and categories from the server, and starts processes or
 * creates cases there. Each request runs on a new thread, where the response body is read and
 * parsed into model objects, and results are delivered on the main thread. Category requests
 * differ only in their query parameters and share one mapping path.
 */
package com.prirovan.smartphone.data.repository;

import com.prirovan.smartphone.common.helpers.ActivitiesUtil;
import com.prirovan.smartphone.common.helpers.StringUtils;
import com.prirovan.smartphone.data.manager.EndPointsHelper;
import com.prirovan.smartphone.data.manager.api.WorkPortalApi;
import com.prirovan.smartphone.domain.model.Category;
import com.prirovan.smartphone.domain.model.NewCase;
import com.prirovan.smartphone.domain.model.Organization;
import com.prirovan.smartphone.domain.model.Process;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CasesRepository extends BaseRepository {

  private WorkPortalApi workPortalApi;

  public CasesRepository(WorkPortalApi workPortalApi) {
    this.workPortalApi = workPortalApi;
  }

  public Observable<List<Organization>> getOrganization(final Process process) {
    final String url = EndPointsHelper.getRawUrl("Rest/Profile/Organizations");
    // The two fixed arguments are sent as given; parsing happens inside map, so it runs on the new
    // thread.
    return workPortalApi.getOrganizations(url, "12", "")
        .subscribeOn(Schedulers.newThread())
        .map(responseBody -> {
          final String json = responseBody.string();
          return performOrganizations(json, process);
        })
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Processes are started through the start-process endpoint, and everything else is posted as a
   * new case with its category id.
   */
  public Observable<NewCase> addCase(final boolean isProcess, final String id,
      final int idCategory) {
    if (isProcess) {
      return startProcess(id);
    } else {
      return createCase(id, idCategory);
    }
  }

  public Observable<List<Process>> getProcess() {
    final String url = EndPointsHelper.getRawUrl("Rest/Processes/RecentProcesses");
    return workPortalApi.getProcess(url, "5", "true")
        .subscribeOn(Schedulers.newThread())
        .map(new Function<ResponseBody, List<Process>>() {
          @Override
          public List<Process> apply(ResponseBody responseBody) throws Exception {
            final String json = responseBody.string();
            return getRecentProcesses(json);
          }
        }).observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<ArrayList<Category>> getAppCategory() {
    final HashMap<String, String> parameters = new HashMap<>();
    parameters.put("groupByApp", "false");
    parameters.put("mobileDevice", "true");
    return mapCategories(workPortalApi.getCategories(getCategoriesUrl(), parameters));
  }

  /**
   * idApp takes precedence when the app id is positive; otherwise idCategory is sent only for a
   * non-process category. A process category with app id 0 sends neither, so the request matches
   * getAppCategory's.
   */
  public Observable<ArrayList<Category>> getCategoriesObs(final Category category) {
    final HashMap<String, String> parameters = new HashMap<>();
    if (category.getAppId() > 0) {
      // idApp is filled from getAppId.
      parameters.put("idApp", String.valueOf(category.getAppId()));
    } else if (!category.isProcess()) {
      parameters.put("idCategory", String.valueOf(category.getIdCategory()));
    }
    parameters.put("groupByApp", "false");
    parameters.put("mobileDevice", "true");
    return mapCategories(workPortalApi.getCategories(getCategoriesUrl(), parameters));
  }

  private Observable<NewCase> startProcess(final String idProcess) {
    return workPortalApi.startProcess(getStartProcessUrl(idProcess))
        .subscribeOn(Schedulers.newThread())
        .map(responseBody -> mapStartProcess(responseBody.string()))
        .observeOn(AndroidSchedulers.mainThread());
  }

  private Observable<NewCase> createCase(final String idProcess, final int idCategory) {
    final String url = EndPointsHelper.getRawUrl("Rest/Cases");
    return workPortalApi.addCase(url, idProcess, String.valueOf(idCategory))
        .subscribeOn(Schedulers.newThread())
        .map(response -> {
          final String json = response.string();
          return ActivitiesUtil.getNewCase(json);
        })
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * A non-empty status means failure and yields null, which RxJava's map reports to the subscriber
   * as an error. With hasStartForm true the result is NewCase(true, idProcess), using 0 when
   * idProcess is missing; otherwise the nested caseInfo string is parsed. A missing caseInfo
   * throws JSONException, which is caught and also yields null.
   */
  private NewCase mapStartProcess(String json) {
    try {
      final JSONObject jsonObject = new JSONObject(json);
      String errorMessage = jsonObject.optString("status", "");

      if (StringUtils.isNullOrEmpty(errorMessage)) {
        boolean isForm = jsonObject.optBoolean("hasStartForm", false);
        Long idProcess = jsonObject.optLong("idProcess", 0);

        if (isForm) {
          return new NewCase(true, idProcess);
        } else {
          String caseInfo = jsonObject.getString("caseInfo");
          return ActivitiesUtil.getNewCase(caseInfo);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * A missing processes array gives an empty list. Each element is read as a string and parsed by
   * Gson into a Process, and on a JSONException the processes parsed so far are returned.
   */
  private List<Process> getRecentProcesses(final String json) {
    final List<Process> processes = new ArrayList<>();
    try {
      final JSONObject object = new JSONObject(json);
      JSONArray array = object.optJSONArray("processes");
      if (array != null) {
        final Gson gson = new Gson();
        for (int i = 0, max = array.length(); i < max; i++) {
          final String jsonItem = array.getString(i);
          final Process process = gson.fromJson(jsonItem, Process.class);
          processes.add(process);
        }
      }
    } catch (JSONException e) {
      e.getStackTrace();
    }
    return processes;
  }

  /**
   * Shared by both category requests: the body is read and parsed on the new thread, and a
   * JSONException from parsing reaches the subscriber as an error.
   */
  private Observable<ArrayList<Category>> mapCategories(
      Observable<ResponseBody> response) {
    return response.subscribeOn(Schedulers.newThread()).map(
        responseBody -> {
          final String json = responseBody.string();
          return mapCategories(json);
        }).observeOn(AndroidSchedulers.mainThread());
  }

  private ArrayList<Category> mapCategories(String json)
      throws JSONException {
    final ArrayList<Category> toReturn = new ArrayList<>();
    final JSONObject array = new JSONObject(json);
    // getJSONArray throws when category is absent, so such a response fails the stream rather than
    // giving an empty list.
    JSONArray items = array.getJSONArray("category");
    for (int i = 0, max = items.length(); i < max; i++) {
      final JSONObject jsonObject = items.getJSONObject(i);
      // Entries that have appName become app-level categories, and all others become
      // subcategories.
      if (jsonObject.has("appName")) {
        final Category category = Category.createFromApp(jsonObject);
        toReturn.add(category);
      } else {
        final Category category = Category.createFormSubCategory(jsonObject);
        toReturn.add(category);
      }
    }
    return toReturn;
  }

  /**
   * Missing ids default to 0 and missing names to an empty string. Every organization carries the
   * same process, and a missing response array gives an empty list.
   */
  private List<Organization> performOrganizations(String json,
      Process process) {
    final List<Organization> organizations = new ArrayList<>();

    try {
      final JSONObject array = new JSONObject(json);
      JSONArray objects = array.optJSONArray("response");
      if (objects != null) {
        for (int i = 0, max = objects.length(); i < max; i++) {
          JSONObject item = objects.getJSONObject(i);
          int id = item.optInt("id", 0);
          String display = item.optString("displayName", "");
          final Organization organization = new Organization(id, display, process);
          organizations.add(organization);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return organizations;
  }
}
