/*
 * Builds the server endpoint URLs used by the repositories by passing relative REST paths to
 * EndPointsHelper.getRawUrl. Subclasses call these getters instead of writing paths themselves.
 */
package com.prirovan.smartphone.data.repository;

import com.prirovan.smartphone.data.manager.EndPointsHelper;

public class BaseRepository {
    public String getActivitiesUrl() {
        return EndPointsHelper.getRawUrl(
                "Api/Cases/Activities");
    }

    public String getProcessesUrl() {
        return EndPointsHelper.getRawUrl(
                "Rest/Processes/CustomizedColumnsDataInfo");
    }

    public String getMultiCasesUrl() {
        return EndPointsHelper.getRawUrl("Rest/Cases/SaveAsynchWorkItemOffLine");
    }

    public String getCategoriesUrl() {
        return EndPointsHelper.getRawUrl("Rest/Processes/Categories");
    }

    public String getSettingsUrl() {
        return EndPointsHelper.getRawUrl("Api/Users/UpdateSettings");
    }

    public String getSecurityUrl() {
        return EndPointsHelper.getRawUrl("Rest/Authorization/MenuAuthorization");
    }

    /**
     * The id is joined into the path by string concatenation, so 42 gives "Rest/Cases/42/Summary"
     * and a null id gives "Rest/Cases/null/Summary".
     */
    public String getCaseDetailsUrl(Long idCase) {
        return EndPointsHelper.getRawUrl("Rest/Cases/" + idCase + "/Summary");
    }

    public String getStartProcessUrl(String idProcess) {
        return EndPointsHelper.getRawUrl("Rest/Processes/StartProcess/" + idProcess);
    }

    public String getPushRegistrationUrl() {
        return EndPointsHelper.getRawUrl("Api/PushNotifications/RegisterDevice");
    }

    /**
     * The token is inserted into the path as given, with no URL encoding.
     */
    public String getPushUnregisterUrl(String deviceToken) {
        return EndPointsHelper.getRawUrl("Api/PushNotifications/UnRegisterDevice/" + deviceToken);
    }

    public String getPushDeleteDeviceUrl(String deviceToken) {
        return EndPointsHelper.getRawUrl("Api/PushNotifications/DeleteRegistration/" + deviceToken);
    }

    public String getActivitiesCountUrl() {
        return EndPointsHelper.getRawUrl("Api/Cases/Activities/Count");
    }
}
