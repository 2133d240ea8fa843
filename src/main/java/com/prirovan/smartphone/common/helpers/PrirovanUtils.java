/*
 * Holds static helpers shared by the screens. The URL helpers join an entered server address with
 * the one the server reports, and the version checks compare the server version numerically
 * against 11 to switch features on. The mappingCaseData overloads turn an activity, a portal
 * page's JSON or a newly started case into the CaseData the renderer opens, filling blank names
 * from string resources. The remaining helpers map feed states, task states and favourites to
 * drawables, and phrase due dates relative to now.
 */
package com.prirovan.smartphone.common.helpers;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.domain.enumeration.ActivityFeedState;
import com.prirovan.smartphone.domain.enumeration.TaskState;
import com.prirovan.smartphone.domain.model.Activity;
import com.prirovan.smartphone.domain.model.CaseData;
import com.prirovan.smartphone.domain.model.NewCase;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Server URLs, the features a server version supports, the case data the renderer opens, and
 * the state icons of the feed.
 */
public class PrirovanUtils {

    /**
     * First server version of Prirovan 11, which brings the new activity feed and search, task
     * colours, offline forms, editable settings and the activities count.
     */
    private static final String PRIROVAN_11 = "11";

    /**
     * Adds "https://" when the URL has no scheme and ends it with "/", so paths can be appended.
     */
    public static String normalizeUrl(String url) {
        String normalized = url.trim();
        if (!normalized.contains("://")) {
            normalized = "https://" + normalized;
        }
        return normalized.endsWith("/") ? normalized : normalized + "/";
    }

    /**
     * The application URL the server reports, reached by the scheme of the URL the user entered
     * when it names none; the entered URL when the server reports none.
     */
    public static String normalizeUrl(String applicationUrl, String enteredUrl) {
        if (TextUtils.isEmpty(applicationUrl)) {
            return normalizeUrl(enteredUrl);
        }
        // Copies the entered scheme together with its "://" (indexOf + 3), so an entered http
        // address and a reported scheme-less host give that host under http. When neither names a
        // scheme, the one-argument form adds https.
        if (!applicationUrl.contains("://") && enteredUrl.contains("://")) {
            applicationUrl = enteredUrl.substring(0, enteredUrl.indexOf("://") + 3) + applicationUrl;
        }
        return normalizeUrl(applicationUrl);
    }

    public static boolean isPrirovan11(String serverVersion) {
        // A null version counts as all zeros, so it is below 11 and every feature check returns
        // false.
        return compareVersions(serverVersion, PRIROVAN_11) >= 0;
    }

    /*
     * The feature checks below take the channel too; every channel numbers its versions alike,
     * so the version alone decides.
     */

    public static boolean isNewActivityFeedSupported(String serverVersion, String serverChannel) {
        return isPrirovan11(serverVersion);
    }

    public static boolean isAdvancedSearchSupported(String serverVersion, String serverChannel) {
        return isPrirovan11(serverVersion);
    }

    public static boolean isTaskColorStateSupported(String serverVersion, String serverChannel) {
        return isPrirovan11(serverVersion);
    }

    public static boolean isOfflineFormsSupported(String serverVersion, String serverChannel) {
        return isPrirovan11(serverVersion);
    }

    public static boolean isEditSettingsSupported(String serverVersion, String serverChannel) {
        return isPrirovan11(serverVersion);
    }

    public static boolean isActivitiesCountBadgeSupported(String serverVersion) {
        return isPrirovan11(serverVersion);
    }

    public static boolean isTableDevice(Context context) {
        // Returns true from 720dp smallest width, whatever the orientation.
        return DeviceUtil.isTablet(context);
    }

    /**
     * The work item of an activity; an activity without a case number shows its case id.
     */
    public static CaseData mappingCaseData(Context context, Activity activity) {
        // The second argument is the number shown: case id 42 with a blank case number shows "42".
        CaseData caseData = new CaseData(activity.getIdCase(), TextUtils.isEmpty(activity.getRadNumber())
                ? String.valueOf(activity.getIdCase()) : activity.getRadNumber());
        caseData.setWorkItem(activity.getIdWorkItem());
        caseData.setIdTask(activity.getIdTask());
        // Blank activity and process names fall back to placeholder strings, so neither name is
        // left empty.
        caseData.setDisplayName(TextUtils.isEmpty(activity.getNameActivity())
                ? context.getString(R.string.activityfeed_cases_without_activity) : activity.getNameActivity());
        caseData.setProcessName(TextUtils.isEmpty(activity.getNameProcess())
                ? context.getString(R.string.activityfeed_cases_without_name) : activity.getNameProcess());
        caseData.setPlan(activity.isActivityPlan());
        caseData.setOffline(activity.isOffline());
        return caseData;
    }

    /**
     * A new case asked for by a portal page: {"idProcess", "guidProcess", "displayName",
     * "mapping", "hasStartForm", "isShortcut", "origin"}.
     */
    public static CaseData mappingCaseData(Context context, JSONObject json) {
        CaseData caseData = new CaseData();
        // The opt calls give defaults for missing keys: "" for strings, 0 for idProcess and false
        // for the flags, so a missing key never throws.
        String displayName = json.optString("displayName");
        caseData.setDisplayName(TextUtils.isEmpty(displayName)
                ? context.getString(R.string.activityfeed_cases_without_name) : displayName);
        // A portal case has no separate process name, so the display name serves as both.
        caseData.setProcessName(caseData.getDisplayName());
        caseData.setIdProcess(json.optLong("idProcess"));
        caseData.setGuidProcess(json.optString("guidProcess"));
        caseData.setMapping(json.optString("mapping"));
        caseData.setStartForm(json.optBoolean("hasStartForm"));
        caseData.setShortcut(json.optBoolean("isShortcut"));
        caseData.setOrigin(json.optString("origin"));
        return caseData;
    }

    /**
     * A case just started (or a start form to fill first, or an offline draft) of the named
     * process. It shows the task it opens on, or the process when there is none yet.
     */
    public static CaseData mappingCaseData(Context context, NewCase newCase, String processName) {
        CaseData caseData = new CaseData(newCase.getIdCase(), newCase.getRadNumber());
        caseData.setWorkItem(newCase.getIdWorkItem());
        caseData.setIdTask(newCase.getIdTask());
        caseData.setProcessName(TextUtils.isEmpty(processName)
                ? context.getString(R.string.activityfeed_cases_without_name) : processName);
        // newCase's process name becomes the display name when present; otherwise the processName
        // argument or its placeholder is used.
        caseData.setDisplayName(TextUtils.isEmpty(newCase.getProcessName())
                ? caseData.getProcessName() : newCase.getProcessName());
        caseData.setStartForm(newCase.isStartForm());
        caseData.setIdProcess(newCase.getIdProcess());
        caseData.setOffline(newCase.isOffline());
        caseData.setRenderVersion(newCase.getRenderVersion());
        return caseData;
    }

    @DrawableRes
    public static int getStateColor(ActivityFeedState state) {
        // state must not be null, because switching on a null enum throws NullPointerException.
        // Any state not listed gets the not-set icon.
        switch (state) {
            case OVERDUE:
                return R.drawable.ic_state_overdue;
            case TODAY:
                return R.drawable.ic_state_today;
            case UPCOMING:
                return R.drawable.ic_state_upcoming;
            default:
                return R.drawable.ic_state_notset;
        }
    }

    @DrawableRes
    public static int getStateColor(TaskState state) {
        // Task colours reuse the feed icons: red maps to overdue, yellow to today and green to
        // upcoming.
        switch (state) {
            case RED:
                return R.drawable.ic_state_overdue;
            case YELLOW:
                return R.drawable.ic_state_today;
            case GREEN:
                return R.drawable.ic_state_upcoming;
            default:
                return R.drawable.ic_state_notset;
        }
    }

    /**
     * The due date relative to today ("Yesterday", "Tomorrow", "In 3 days"), or empty when the
     * activity has none.
     */
    public static CharSequence getDueDate(Activity activity) {
        // A missing or unparsable date comes back null and yields empty text. Day resolution means
        // spans are never phrased in hours or minutes.
        Date dueDate = DateUtils.dateFormatWithTimeZone(activity.getEstimatedSolutionDate());
        if (dueDate == null) return "";
        return android.text.format.DateUtils.getRelativeTimeSpanString(dueDate.getTime(),
                System.currentTimeMillis(), android.text.format.DateUtils.DAY_IN_MILLIS);
    }

    @DrawableRes
    public static int getFavoriteColor(boolean isFavorite) {
        return isFavorite ? R.drawable.ic_favorite_full : R.drawable.ic_favorite_empty;
    }

    /**
     * The option's value, false when it is missing.
     */
    public static boolean valueToBooleanOrDefault(HashMap<String, Boolean> options, String key) {
        Boolean value = options.get(key);
        // Unboxing is null-safe here: an absent key gives null, which becomes false. options
        // itself must not be null.
        return value != null && value;
    }

    /**
     * Compares dotted versions ("10.6.1.2082") part by part as numbers; a missing or non-numeric
     * part counts as 0.
     */
    private static int compareVersions(String version, String other) {
        // other must not be null. The loop runs to the longer length and pads with zeros, so "11"
        // equals "11.0.0", while "10.6" against "11" stops at the first part with -1.
        String[] parts = version == null ? new String[0] : version.split("\\.");
        String[] otherParts = other.split("\\.");
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            int difference = versionPart(parts, i) - versionPart(otherParts, i);
            if (difference != 0) return difference;
        }
        return 0;
    }

    private static int versionPart(String[] parts, int index) {
        if (index >= parts.length) return 0;
        // Drops everything from the first non-digit on: "2082-beta" gives 2082, and "rc1" gives
        // "", which counts as 0.
        String digits = parts[index].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
