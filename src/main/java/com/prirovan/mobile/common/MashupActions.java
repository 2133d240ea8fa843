/*
 * Gives each action name exchanged with the JavaScript side one fixed spelling as a public string
 * constant, grouped by the screen or feature it belongs to. The class has no state and no
 * behaviour of its own. Every field is a compile-time constant String, so Java copies its value
 * into each class that uses it at compile time, and changing a value needs every user recompiled.
 */
package com.prirovan.mobile.common;

/**
 * This class store the available mashup actions from JS
 */
public final class MashupActions {

    /**
     * The private constructor and the final class leave the constants as the only usable members,
     * and nothing in this class calls the constructor.
     */
    private MashupActions() {
    } // Not instantiable

    /* Homeportal Actions */
    public static final String ACTION_HOMEPORTAL_READY = "homePortalReady";
    public static final String ACTION_HOMEPORTAL_MENU = "showMainMenu";
    public static final String ACTION_HOMEPORTAL_SHOW = "showHomePortal";
    public static final String ACTION_HOMEPORTAL_CASE_SHOW = "showNewCase";
    public static final String ACTION_HOMEPORTAL_CASE_CREATE = "newCase";

    /* Rendering Actions */
    public static final String ACTION_RENDER_CASE_OPEN = "openRenderElement";
    /**
     * A field name does not always echo its value: here ACTION_RENDER_EDITION_SET holds
     * setRenderEdition, so search by value when tracing a message.
     */
    public static final String ACTION_RENDER_EDITION_SET = "setRenderEdition";
    public static final String ACTION_RENDER_EXECUTEACTION = "renderDidExecuteAction";
    public static final String ACTION_RENDER_HASERROR = "renderViewHasError";

    /* List Actions */
    public static final String ACTION_ENTITY_OPEN = "openEntity";
    public static final String ACTION_ENTITY_ADD = "addEntityValue";
    public static final String ACTION_PLAN_OPEN = "openPlanActivity";
    public static final String ACTION_PLAN_PROPERTIES = "openActivityFormEdition";
    public static final String ACTION_EVENT_OPEN = "openEvent";
    public static final String ACTION_FILES_OPEN = "openFile";
    public static final String ACTION_UPDATE_CASE_DETAILS = "updateCaseDetails";
    public static final String ACTION_LOG_MOBILE_EVENT = "logMobileEvent";

    /* Workportal Actions */
    public static final String ACTION_WORKPORTAL_BACK = "workPortalBack";
    /**
     * Spelling differs inside this group: these two values use workPortal with a capital P while
     * the next two use workportal. Each value must be kept exactly as written, because
     * String.equals is case-sensitive.
     */
    public static final String ACTION_WORKPORTAL_READY = "workPortalReady";
    public static final String ACTION_SESSION_EXPIRED = "workportalSessionExpired";
    public static final String ACTION_WORKPORTAL_LOGOUT = "workportalLogout";
    public static final String ACTION_MODAL_VIEW_DISAPPEAR = "modalViewDidAppear";
    public static final String ACTION_MODAL_VIEW_DID_DISAPPEAR = "modalViewDidDisappear";

    /* Notification Actions*/
    public static final String ACTION_NOTIFY_ACTION = "notifyAction";

    /* Processes Actions */
    public static final String ACTION_DATA_NAVIGATION = "dataNavigation";
    public static final String ACTION_PROCESS_DID_END = "processDidEnd";
    public static final String ACTION_SHOW_TOAST = "showToast";
    public static final String ACTION_UPDATE_ACTIVITIES_COUNT = "updateActivitiesCount";

    /* Summary Actions */
    public static final String ACTION_SUMMARY_BACK = "backToSummaryCase";

    /* Discussion Actions */
    public static final String ACTION_DISCUSSION_BACK = "backToDiscussions";
    public static final String ACTION_DISCUSSION_OPEN = "openDiscussion";

    /* Authentication Actions */
    public static final String ACTION_AUTH_ACCESS_TOKEN = "setAccessToken";

    /* Settings Actions */
    public static final String ACTION_SETTINGS_CONFIGURATION = "getConfigurationSettings";
    public static final String ACTION_SETTINGS_SHOW = "showSettingsActivity";

    /* Hybrid Actions */
    public static final String ACTION_GET_WORK_ITEMS = "getWorkItems";
    /**
     * Hybrid values include requests such as getWorkItems and getNativeFormData and notices such
     * as synchronizationFinished; each is a bare name with no parameters encoded in the string.
     */
    public static final String ACTION_GET_NATIVE_FORM_DATA = "getNativeFormData";
    public static final String ACTION_SYNCHRONIZATION_FINISHED = "synchronizationFinished";
    public static final String ACTION_SAVE_FORM_DATA = "saveFormData";
    public static final String ACTION_SET_FORM_BUTTONS = "setFormButtons";
    public static final String ACTION_OPEN_SYNC_DIALOG = "openSyncDialog";
}
