/*
 * Maps layout resource ids and root-view tags to the binding classes that wrap inflated views, and
 * answers the reverse lookups. getDataBinder converts an R.layout id into a dense internal id from
 * 1 to 63 through a sparse table. The root view's tag then picks the screen-size variant class,
 * inside one of two switch methods chosen by internal id. getLayoutId goes the other way, from a
 * tag string to its R.layout id, and convertBrIdToString turns a small variable id into its name.
 * All four tables are static, are filled once when their class initializes, and are only read
 * afterward, so calls can come in any order.
 */
package com.prirovan.smartphone;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prirovan.smartphone.databinding.ActionsheetViewBindingImpl;
import com.prirovan.smartphone.databinding.ActivityFederatedClientBindingImpl;
import com.prirovan.smartphone.databinding.ActivityInternalAccountListBindingImpl;
import com.prirovan.smartphone.databinding.ActivityLoginBindingImpl;
import com.prirovan.smartphone.databinding.ActivityMainBindingImpl;
import com.prirovan.smartphone.databinding.ActivityNewcaseBindingImpl;
import com.prirovan.smartphone.databinding.ActivityOauthClientBindingImpl;
import com.prirovan.smartphone.databinding.ActivityRenderBindingImpl;
import com.prirovan.smartphone.databinding.ActivitySearchBindingImpl;
import com.prirovan.smartphone.databinding.ActivitySettingBindingImpl;
import com.prirovan.smartphone.databinding.ActivitySettingBindingSw600dpImpl;
import com.prirovan.smartphone.databinding.ActivitySettingBindingSw720dpImpl;
import com.prirovan.smartphone.databinding.ActivityTabletBindingImpl;
import com.prirovan.smartphone.databinding.ActivityWorkportalBindingImpl;
import com.prirovan.smartphone.databinding.ActivityWorkportalBindingSw600dpImpl;
import com.prirovan.smartphone.databinding.ActivityWorkportalBindingSw720dpImpl;
import com.prirovan.smartphone.databinding.ActivityfeedHeaderBindingImpl;
import com.prirovan.smartphone.databinding.ActivityfeedHeaderBindingSw600dpImpl;
import com.prirovan.smartphone.databinding.ActivityfeedHeaderBindingSw720dpImpl;
import com.prirovan.smartphone.databinding.ActivityfeedItemBindingImpl;
import com.prirovan.smartphone.databinding.ActivityfeedItemBindingSw600dpImpl;
import com.prirovan.smartphone.databinding.ActivityfeedItemBindingSw720dpImpl;
import com.prirovan.smartphone.databinding.ActivityfeedToolbarBindingImpl;
import com.prirovan.smartphone.databinding.CasefolderItemBindingImpl;
import com.prirovan.smartphone.databinding.DateRangePickerBindingImpl;
import com.prirovan.smartphone.databinding.DraftItemBindingImpl;
import com.prirovan.smartphone.databinding.FormButtonsActionsheetViewBindingImpl;
import com.prirovan.smartphone.databinding.FragmentAboutBindingImpl;
import com.prirovan.smartphone.databinding.FragmentPrirovanAuthenticationBindingImpl;
import com.prirovan.smartphone.databinding.FragmentHomeportalBindingImpl;
import com.prirovan.smartphone.databinding.FragmentHybridPortalBindingImpl;
import com.prirovan.smartphone.databinding.FragmentLanguagesBindingImpl;
import com.prirovan.smartphone.databinding.FragmentNewcaseAllBindingImpl;
import com.prirovan.smartphone.databinding.FragmentNewcaseProcessBindingImpl;
import com.prirovan.smartphone.databinding.FragmentNewcaseRecentBindingImpl;
import com.prirovan.smartphone.databinding.FragmentQrScannerBindingImpl;
import com.prirovan.smartphone.databinding.FragmentReportsBindingImpl;
import com.prirovan.smartphone.databinding.FragmentStakeholdersBindingImpl;
import com.prirovan.smartphone.databinding.FragmentUserChooserBindingImpl;
import com.prirovan.smartphone.databinding.FragmentUserInformationBindingImpl;
import com.prirovan.smartphone.databinding.FragmentUserInformationBindingSw600dpImpl;
import com.prirovan.smartphone.databinding.FragmentUserInformationBindingSw720dpImpl;
import com.prirovan.smartphone.databinding.FragmentValidateAccountBindingImpl;
import com.prirovan.smartphone.databinding.FragmentValidateServerBindingImpl;
import com.prirovan.smartphone.databinding.HeaderSettingsBindingImpl;
import com.prirovan.smartphone.databinding.HeaderSettingsBindingSw600dpImpl;
import com.prirovan.smartphone.databinding.HeaderSettingsBindingSw720dpImpl;
import com.prirovan.smartphone.databinding.HeaderViewBindingImpl;
import com.prirovan.smartphone.databinding.IncludeLayoutPasswordBindingImpl;
import com.prirovan.smartphone.databinding.IncludeLayoutUserOrEmailBindingImpl;
import com.prirovan.smartphone.databinding.ItemFormButtonsSheetBindingImpl;
import com.prirovan.smartphone.databinding.LayoutActivityFeedFiltersBindingImpl;
import com.prirovan.smartphone.databinding.LayoutFormButtonBindingImpl;
import com.prirovan.smartphone.databinding.LayoutFormButtonsBindingImpl;
import com.prirovan.smartphone.databinding.LayoutSummaryFieldsBindingImpl;
import com.prirovan.smartphone.databinding.NewcaseItemBindingImpl;
import com.prirovan.smartphone.databinding.OutboxItemBindingImpl;
import com.prirovan.smartphone.databinding.SearchFilterDateBindingImpl;
import com.prirovan.smartphone.databinding.SearchFilterProcessBindingImpl;
import com.prirovan.smartphone.databinding.SearchFilterTabsBindingImpl;
import com.prirovan.smartphone.databinding.SearchFilterTabsBindingSw600dpImpl;
import com.prirovan.smartphone.databinding.SearchFilterTabsBindingSw720dpImpl;
import com.prirovan.smartphone.databinding.SearchItemBindingImpl;
import com.prirovan.smartphone.databinding.SearchListContentBindingImpl;
import com.prirovan.smartphone.databinding.TabNormalBindingImpl;
import com.prirovan.smartphone.databinding.TabNormalBindingSw600dpImpl;
import com.prirovan.smartphone.databinding.TabNormalBindingSw720dpImpl;
import com.prirovan.smartphone.databinding.ViewAboutBindingImpl;
import com.prirovan.smartphone.databinding.ViewAccountListBindingImpl;
import com.prirovan.smartphone.databinding.ViewAccountListBindingSw600dpLandImpl;
import com.prirovan.smartphone.databinding.ViewAccountListBindingSw720dpLandImpl;
import com.prirovan.smartphone.databinding.ViewAddProjectItemBindingImpl;
import com.prirovan.smartphone.databinding.ViewHeaderGeneralBindingImpl;
import com.prirovan.smartphone.databinding.ViewLanguageItemBindingImpl;
import com.prirovan.smartphone.databinding.ViewListActivitiesBindingImpl;
import com.prirovan.smartphone.databinding.ViewListActivitiesBindingSw600dpImpl;
import com.prirovan.smartphone.databinding.ViewListActivitiesBindingSw720dpImpl;
import com.prirovan.smartphone.databinding.ViewNewCaseProcessBindingImpl;
import com.prirovan.smartphone.databinding.ViewProjectItemBindingImpl;
import com.prirovan.smartphone.databinding.ViewReportItemBindingImpl;
import com.prirovan.smartphone.databinding.ViewReportSubItemBindingImpl;
import com.prirovan.smartphone.databinding.ViewSettingsItemsBindingImpl;
import com.prirovan.smartphone.databinding.ViewSettingsItemsBindingSw600dpImpl;
import com.prirovan.smartphone.databinding.ViewSettingsItemsBindingSw720dpImpl;
import com.prirovan.smartphone.databinding.ViewUserListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so any two instances behave identically; every answer comes from the
 * static tables and the two switch methods below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "layout not handled here". The ids run 1 to 63 with no
   * gaps, which the divide-by-50 dispatch in getDataBinder relies on.
   */
  private static final int LAYOUT_ACTIONSHEETVIEW = 1;

  private static final int LAYOUT_ACTIVITYFEDERATEDCLIENT = 2;

  private static final int LAYOUT_ACTIVITYINTERNALACCOUNTLIST = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYNEWCASE = 6;

  private static final int LAYOUT_ACTIVITYOAUTHCLIENT = 7;

  private static final int LAYOUT_ACTIVITYRENDER = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 10;

  private static final int LAYOUT_ACTIVITYTABLET = 11;

  private static final int LAYOUT_ACTIVITYWORKPORTAL = 12;

  private static final int LAYOUT_ACTIVITYFEEDHEADER = 13;

  private static final int LAYOUT_ACTIVITYFEEDITEM = 14;

  private static final int LAYOUT_ACTIVITYFEEDTOOLBAR = 15;

  private static final int LAYOUT_CASEFOLDERITEM = 16;

  private static final int LAYOUT_DATERANGEPICKER = 17;

  private static final int LAYOUT_DRAFTITEM = 18;

  private static final int LAYOUT_FORMBUTTONSACTIONSHEETVIEW = 19;

  private static final int LAYOUT_FRAGMENTABOUT = 20;

  private static final int LAYOUT_FRAGMENTBIZAGIAUTHENTICATION = 21;

  private static final int LAYOUT_FRAGMENTHOMEPORTAL = 22;

  private static final int LAYOUT_FRAGMENTHYBRIDPORTAL = 23;

  private static final int LAYOUT_FRAGMENTLANGUAGES = 24;

  private static final int LAYOUT_FRAGMENTNEWCASEALL = 25;

  private static final int LAYOUT_FRAGMENTNEWCASEPROCESS = 26;

  private static final int LAYOUT_FRAGMENTNEWCASERECENT = 27;

  private static final int LAYOUT_FRAGMENTQRSCANNER = 28;

  private static final int LAYOUT_FRAGMENTREPORTS = 29;

  private static final int LAYOUT_FRAGMENTSTAKEHOLDERS = 30;

  private static final int LAYOUT_FRAGMENTUSERCHOOSER = 31;

  private static final int LAYOUT_FRAGMENTUSERINFORMATION = 32;

  private static final int LAYOUT_FRAGMENTVALIDATEACCOUNT = 33;

  private static final int LAYOUT_FRAGMENTVALIDATESERVER = 34;

  private static final int LAYOUT_HEADERSETTINGS = 35;

  private static final int LAYOUT_HEADERVIEW = 36;

  private static final int LAYOUT_INCLUDELAYOUTPASSWORD = 37;

  private static final int LAYOUT_INCLUDELAYOUTUSEROREMAIL = 38;

  private static final int LAYOUT_ITEMFORMBUTTONSSHEET = 39;

  private static final int LAYOUT_LAYOUTACTIVITYFEEDFILTERS = 40;

  private static final int LAYOUT_LAYOUTFORMBUTTON = 41;

  private static final int LAYOUT_LAYOUTFORMBUTTONS = 42;

  private static final int LAYOUT_LAYOUTSUMMARYFIELDS = 43;

  private static final int LAYOUT_NEWCASEITEM = 44;

  private static final int LAYOUT_OUTBOXITEM = 45;

  private static final int LAYOUT_SEARCHFILTERDATE = 46;

  private static final int LAYOUT_SEARCHFILTERPROCESS = 47;

  private static final int LAYOUT_SEARCHFILTERTABS = 48;

  private static final int LAYOUT_SEARCHITEM = 49;

  /**
   * Highest id of the first switch method: (50 - 1) / 50 = 0, so search_list_content is still
   * built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_SEARCHLISTCONTENT = 50;

  /**
   * First id of the second switch method: (51 - 1) / 50 = 1, so tab_normal is dispatched to
   * internalGetViewDataBinding1 even though it is only one past the previous constant.
   */
  private static final int LAYOUT_TABNORMAL = 51;

  private static final int LAYOUT_VIEWABOUT = 52;

  private static final int LAYOUT_VIEWACCOUNTLIST = 53;

  private static final int LAYOUT_VIEWADDPROJECTITEM = 54;

  private static final int LAYOUT_VIEWHEADERGENERAL = 55;

  private static final int LAYOUT_VIEWLANGUAGEITEM = 56;

  private static final int LAYOUT_VIEWLISTACTIVITIES = 57;

  private static final int LAYOUT_VIEWNEWCASEPROCESS = 58;

  private static final int LAYOUT_VIEWPROJECTITEM = 59;

  private static final int LAYOUT_VIEWREPORTITEM = 60;

  private static final int LAYOUT_VIEWREPORTSUBITEM = 61;

  private static final int LAYOUT_VIEWSETTINGSITEMS = 62;

  /**
   * Highest internal id. With (63 - 1) / 50 = 1 it lands in the second method; ids up to 100 would
   * also go there, while 101 would compute 2, which has no case in getDataBinder and would return
   * null.
   */
  private static final int LAYOUT_VIEWUSERLISTITEM = 63;

  /**
   * Capacity 63 equals the number of put calls below, one per layout, so the array is sized for
   * all entries from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Keys are R.layout resource ids, which are large, scattered ints, so they cannot index an
    // array directly; the sparse array maps each one to its small dense id. A resource id missing
    // from this block yields 0 on lookup and makes getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionsheet_view, LAYOUT_ACTIONSHEETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_federated_client, LAYOUT_ACTIVITYFEDERATEDCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internal_account_list, LAYOUT_ACTIVITYINTERNALACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newcase, LAYOUT_ACTIVITYNEWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oauth_client, LAYOUT_ACTIVITYOAUTHCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_render, LAYOUT_ACTIVITYRENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tablet, LAYOUT_ACTIVITYTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workportal, LAYOUT_ACTIVITYWORKPORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activityfeed_header, LAYOUT_ACTIVITYFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activityfeed_item, LAYOUT_ACTIVITYFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activityfeed_toolbar, LAYOUT_ACTIVITYFEEDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casefolder_item, LAYOUT_CASEFOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_range_picker, LAYOUT_DATERANGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draft_item, LAYOUT_DRAFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_buttons_actionsheet_view, LAYOUT_FORMBUTTONSACTIONSHEETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    // The constant's name does not match the layout file it is paired with; only its value, 21,
    // takes part in lookups, so the pairing here and the case label in the first switch method are
    // what matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prirovan_authentication, LAYOUT_FRAGMENTBIZAGIAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homeportal, LAYOUT_FRAGMENTHOMEPORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hybrid_portal, LAYOUT_FRAGMENTHYBRIDPORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_languages, LAYOUT_FRAGMENTLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newcase_all, LAYOUT_FRAGMENTNEWCASEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newcase_process, LAYOUT_FRAGMENTNEWCASEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newcase_recent, LAYOUT_FRAGMENTNEWCASERECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_scanner, LAYOUT_FRAGMENTQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stakeholders, LAYOUT_FRAGMENTSTAKEHOLDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_chooser, LAYOUT_FRAGMENTUSERCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_information, LAYOUT_FRAGMENTUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_account, LAYOUT_FRAGMENTVALIDATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_server, LAYOUT_FRAGMENTVALIDATESERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_settings, LAYOUT_HEADERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_view, LAYOUT_HEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_password, LAYOUT_INCLUDELAYOUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_user_or_email, LAYOUT_INCLUDELAYOUTUSEROREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_buttons_sheet, LAYOUT_ITEMFORMBUTTONSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_feed_filters, LAYOUT_LAYOUTACTIVITYFEEDFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_button, LAYOUT_LAYOUTFORMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_buttons, LAYOUT_LAYOUTFORMBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_fields, LAYOUT_LAYOUTSUMMARYFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newcase_item, LAYOUT_NEWCASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outbox_item, LAYOUT_OUTBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_filter_date, LAYOUT_SEARCHFILTERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_filter_process, LAYOUT_SEARCHFILTERPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_filter_tabs, LAYOUT_SEARCHFILTERTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_content, LAYOUT_SEARCHLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_normal, LAYOUT_TABNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_about, LAYOUT_VIEWABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_list, LAYOUT_VIEWACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_project_item, LAYOUT_VIEWADDPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_general, LAYOUT_VIEWHEADERGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_language_item, LAYOUT_VIEWLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_activities, LAYOUT_VIEWLISTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_case_process, LAYOUT_VIEWNEWCASEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_project_item, LAYOUT_VIEWPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_report_item, LAYOUT_VIEWREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_report_sub_item, LAYOUT_VIEWREPORTSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_items, LAYOUT_VIEWSETTINGSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_list_item, LAYOUT_VIEWUSERLISTITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the tag against the accepted
   * tag strings for that layout and constructs the matching class on the first hit. If none match,
   * it throws IllegalArgumentException naming the layout and the tag received. The method reaches
   * null only for an id outside its cases, which getDataBinder's divide-by-50 check does not pass
   * in.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIONSHEETVIEW: {
        // The literal is the receiver of equals, so tag, typed Object, is never dereferenced here.
        // A tag that is a different String, or not a String at all, fails the test and falls
        // through to the throw.
        if ("layout/actionsheet_view_0".equals(tag)) {
          return new ActionsheetViewBindingImpl(component, view);
        }
        // A mismatch means the view's tag does not belong to this layout, for example a view from
        // another layout passed with this layout's id. The message concatenates the tag, so its
        // toString shows the offending value.
        throw new IllegalArgumentException("The tag for actionsheet_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEDERATEDCLIENT: {
        if ("layout/activity_federated_client_0".equals(tag)) {
          return new ActivityFederatedClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_federated_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERNALACCOUNTLIST: {
        if ("layout/activity_internal_account_list_0".equals(tag)) {
          return new ActivityInternalAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_internal_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCASE: {
        if ("layout/activity_newcase_0".equals(tag)) {
          return new ActivityNewcaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newcase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOAUTHCLIENT: {
        if ("layout/activity_oauth_client_0".equals(tag)) {
          return new ActivityOauthClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oauth_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENDER: {
        if ("layout/activity_render_0".equals(tag)) {
          return new ActivityRenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_render is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // activity_setting has three accepted tags that differ only in their resource-folder prefix.
      // Each selects its own class. The three strings are distinct, so the order of the checks
      // does not change which class is built.
      case  LAYOUT_ACTIVITYSETTING: {
        // Example: tag "layout-sw720dp/activity_setting_0" fails this test and the plain "layout/"
        // test, then matches the third and yields ActivitySettingBindingSw720dpImpl.
        if ("layout-sw600dp/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        if ("layout-sw720dp/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABLET: {
        if ("layout/activity_tablet_0".equals(tag)) {
          return new ActivityTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tablet is invalid. Received: " + tag);
      }
      // Same three-way choice as activity_setting, checked in a different order; because the tags
      // are distinct, only the number of comparisons before a match varies.
      case  LAYOUT_ACTIVITYWORKPORTAL: {
        if ("layout-sw720dp/activity_workportal_0".equals(tag)) {
          return new ActivityWorkportalBindingSw720dpImpl(component, view);
        }
        if ("layout/activity_workportal_0".equals(tag)) {
          return new ActivityWorkportalBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_workportal_0".equals(tag)) {
          return new ActivityWorkportalBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workportal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDHEADER: {
        // activityfeed_header accepts the sw720dp, plain and sw600dp tags, each mapped to its own
        // class.
        if ("layout-sw720dp/activityfeed_header_0".equals(tag)) {
          return new ActivityfeedHeaderBindingSw720dpImpl(component, view);
        }
        if ("layout/activityfeed_header_0".equals(tag)) {
          return new ActivityfeedHeaderBindingImpl(component, view);
        }
        if ("layout-sw600dp/activityfeed_header_0".equals(tag)) {
          return new ActivityfeedHeaderBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activityfeed_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDITEM: {
        // activityfeed_item tries the plain tag first; a plain-folder view therefore matches on
        // the first comparison.
        if ("layout/activityfeed_item_0".equals(tag)) {
          return new ActivityfeedItemBindingImpl(component, view);
        }
        if ("layout-sw720dp/activityfeed_item_0".equals(tag)) {
          return new ActivityfeedItemBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/activityfeed_item_0".equals(tag)) {
          return new ActivityfeedItemBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activityfeed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDTOOLBAR: {
        if ("layout/activityfeed_toolbar_0".equals(tag)) {
          return new ActivityfeedToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activityfeed_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEFOLDERITEM: {
        if ("layout/casefolder_item_0".equals(tag)) {
          return new CasefolderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for casefolder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DATERANGEPICKER: {
        if ("layout/date_range_picker_0".equals(tag)) {
          return new DateRangePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_range_picker is invalid. Received: " + tag);
      }
      // draft_item accepts only the tag with the sw720dp prefix. A view tagged
      // "layout/draft_item_0" reaches the throw. The class built carries no size suffix in its
      // name, even though the tag does.
      case  LAYOUT_DRAFTITEM: {
        if ("layout-sw720dp/draft_item_0".equals(tag)) {
          return new DraftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draft_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMBUTTONSACTIONSHEETVIEW: {
        if ("layout/form_buttons_actionsheet_view_0".equals(tag)) {
          return new FormButtonsActionsheetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_buttons_actionsheet_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      // Case label and tag refer to the authentication fragment layout under two different names;
      // the value 21 ties them together.
      case  LAYOUT_FRAGMENTBIZAGIAUTHENTICATION: {
        if ("layout/fragment_prirovan_authentication_0".equals(tag)) {
          return new FragmentPrirovanAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prirovan_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPORTAL: {
        if ("layout/fragment_homeportal_0".equals(tag)) {
          return new FragmentHomeportalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homeportal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHYBRIDPORTAL: {
        if ("layout/fragment_hybrid_portal_0".equals(tag)) {
          return new FragmentHybridPortalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hybrid_portal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGES: {
        if ("layout/fragment_languages_0".equals(tag)) {
          return new FragmentLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCASEALL: {
        if ("layout/fragment_newcase_all_0".equals(tag)) {
          return new FragmentNewcaseAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newcase_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCASEPROCESS: {
        if ("layout/fragment_newcase_process_0".equals(tag)) {
          return new FragmentNewcaseProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newcase_process is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCASERECENT: {
        if ("layout/fragment_newcase_recent_0".equals(tag)) {
          return new FragmentNewcaseRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newcase_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRSCANNER: {
        if ("layout/fragment_qr_scanner_0".equals(tag)) {
          return new FragmentQrScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTS: {
        if ("layout/fragment_reports_0".equals(tag)) {
          return new FragmentReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAKEHOLDERS: {
        if ("layout/fragment_stakeholders_0".equals(tag)) {
          return new FragmentStakeholdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stakeholders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCHOOSER: {
        if ("layout/fragment_user_chooser_0".equals(tag)) {
          return new FragmentUserChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_chooser is invalid. Received: " + tag);
      }
      // fragment_user_information: sw600dp, plain and sw720dp tags each select their own class,
      // and any other tag throws.
      case  LAYOUT_FRAGMENTUSERINFORMATION: {
        if ("layout-sw600dp/fragment_user_information_0".equals(tag)) {
          return new FragmentUserInformationBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_user_information_0".equals(tag)) {
          return new FragmentUserInformationBindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_user_information_0".equals(tag)) {
          return new FragmentUserInformationBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALIDATEACCOUNT: {
        if ("layout/fragment_validate_account_0".equals(tag)) {
          return new FragmentValidateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validate_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALIDATESERVER: {
        if ("layout/fragment_validate_server_0".equals(tag)) {
          return new FragmentValidateServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validate_server is invalid. Received: " + tag);
      }
      // header_settings checks the wider sw720dp tag before sw600dp and the plain one; the order
      // is fixed in the code but the strings never overlap.
      case  LAYOUT_HEADERSETTINGS: {
        if ("layout-sw720dp/header_settings_0".equals(tag)) {
          return new HeaderSettingsBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/header_settings_0".equals(tag)) {
          return new HeaderSettingsBindingSw600dpImpl(component, view);
        }
        if ("layout/header_settings_0".equals(tag)) {
          return new HeaderSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERVIEW: {
        if ("layout/header_view_0".equals(tag)) {
          return new HeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELAYOUTPASSWORD: {
        if ("layout/include_layout_password_0".equals(tag)) {
          return new IncludeLayoutPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_password is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELAYOUTUSEROREMAIL: {
        if ("layout/include_layout_user_or_email_0".equals(tag)) {
          return new IncludeLayoutUserOrEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_user_or_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMBUTTONSSHEET: {
        if ("layout/item_form_buttons_sheet_0".equals(tag)) {
          return new ItemFormButtonsSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_buttons_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIVITYFEEDFILTERS: {
        if ("layout/layout_activity_feed_filters_0".equals(tag)) {
          return new LayoutActivityFeedFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_feed_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMBUTTON: {
        if ("layout/layout_form_button_0".equals(tag)) {
          return new LayoutFormButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMBUTTONS: {
        if ("layout/layout_form_buttons_0".equals(tag)) {
          return new LayoutFormButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUMMARYFIELDS: {
        if ("layout/layout_summary_fields_0".equals(tag)) {
          return new LayoutSummaryFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_summary_fields is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWCASEITEM: {
        if ("layout/newcase_item_0".equals(tag)) {
          return new NewcaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newcase_item is invalid. Received: " + tag);
      }
      // outbox_item, like draft_item, accepts only the sw720dp tag and builds the class without a
      // size suffix; the plain-folder tag throws.
      case  LAYOUT_OUTBOXITEM: {
        if ("layout-sw720dp/outbox_item_0".equals(tag)) {
          return new OutboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outbox_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFILTERDATE: {
        if ("layout/search_filter_date_0".equals(tag)) {
          return new SearchFilterDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_date is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFILTERPROCESS: {
        if ("layout/search_filter_process_0".equals(tag)) {
          return new SearchFilterProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_process is invalid. Received: " + tag);
      }
      // search_filter_tabs: three tags, three classes. Example:
      // "layout-sw600dp/search_filter_tabs_0" misses the first test and builds
      // SearchFilterTabsBindingSw600dpImpl on the second.
      case  LAYOUT_SEARCHFILTERTABS: {
        if ("layout-sw720dp/search_filter_tabs_0".equals(tag)) {
          return new SearchFilterTabsBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/search_filter_tabs_0".equals(tag)) {
          return new SearchFilterTabsBindingSw600dpImpl(component, view);
        }
        if ("layout/search_filter_tabs_0".equals(tag)) {
          return new SearchFilterTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEM: {
        if ("layout/search_item_0".equals(tag)) {
          return new SearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLISTCONTENT: {
        if ("layout/search_list_content_0".equals(tag)) {
          return new SearchListContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_list_content is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId matches no case above. getDataBinder sends only ids 1 to 50 here,
    // and each of those has a case that either returns or throws.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 63, with the same match-construct-or-throw pattern
   * per case as the first method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // tab_normal checks sw720dp, then sw600dp, then plain; each tag gives a distinct class and
      // anything else throws.
      case  LAYOUT_TABNORMAL: {
        if ("layout-sw720dp/tab_normal_0".equals(tag)) {
          return new TabNormalBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/tab_normal_0".equals(tag)) {
          return new TabNormalBindingSw600dpImpl(component, view);
        }
        if ("layout/tab_normal_0".equals(tag)) {
          return new TabNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWABOUT: {
        if ("layout/view_about_0".equals(tag)) {
          return new ViewAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_about is invalid. Received: " + tag);
      }
      // view_account_list variants are keyed by folders that include the land qualifier. A tag
      // "layout-sw600dp/view_account_list_0" without "-land" matches none of the three and throws.
      case  LAYOUT_VIEWACCOUNTLIST: {
        if ("layout/view_account_list_0".equals(tag)) {
          return new ViewAccountListBindingImpl(component, view);
        }
        if ("layout-sw720dp-land/view_account_list_0".equals(tag)) {
          return new ViewAccountListBindingSw720dpLandImpl(component, view);
        }
        if ("layout-sw600dp-land/view_account_list_0".equals(tag)) {
          return new ViewAccountListBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDPROJECTITEM: {
        if ("layout/view_add_project_item_0".equals(tag)) {
          return new ViewAddProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_project_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADERGENERAL: {
        if ("layout/view_header_general_0".equals(tag)) {
          return new ViewHeaderGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_general is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLANGUAGEITEM: {
        if ("layout/view_language_item_0".equals(tag)) {
          return new ViewLanguageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_language_item is invalid. Received: " + tag);
      }
      // view_list_activities: three distinct folder tags mapped to three classes, checked from
      // widest to plain.
      case  LAYOUT_VIEWLISTACTIVITIES: {
        if ("layout-sw720dp/view_list_activities_0".equals(tag)) {
          return new ViewListActivitiesBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/view_list_activities_0".equals(tag)) {
          return new ViewListActivitiesBindingSw600dpImpl(component, view);
        }
        if ("layout/view_list_activities_0".equals(tag)) {
          return new ViewListActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWCASEPROCESS: {
        if ("layout/view_new_case_process_0".equals(tag)) {
          return new ViewNewCaseProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_case_process is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROJECTITEM: {
        if ("layout/view_project_item_0".equals(tag)) {
          return new ViewProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_project_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREPORTITEM: {
        if ("layout/view_report_item_0".equals(tag)) {
          return new ViewReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_report_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREPORTSUBITEM: {
        if ("layout/view_report_sub_item_0".equals(tag)) {
          return new ViewReportSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_report_sub_item is invalid. Received: " + tag);
      }
      // view_settings_items: sw600dp, plain and sw720dp tags each select their own class; an
      // unknown tag throws with the layout name in the message.
      case  LAYOUT_VIEWSETTINGSITEMS: {
        if ("layout-sw600dp/view_settings_items_0".equals(tag)) {
          return new ViewSettingsItemsBindingSw600dpImpl(component, view);
        }
        if ("layout/view_settings_items_0".equals(tag)) {
          return new ViewSettingsItemsBindingImpl(component, view);
        }
        if ("layout-sw720dp/view_settings_items_0".equals(tag)) {
          return new ViewSettingsItemsBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_settings_items is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERLISTITEM: {
        if ("layout/view_user_list_item_0".equals(tag)) {
          return new ViewUserListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. From getDataBinder only ids 51 to 63 arrive, and
    // each has a case.
    return null;
  }

  /**
   * Single-root path. It first maps the layout id to the internal id, and returns null if the
   * layout is not in the table. It then requires a non-null root tag and routes by id range to one
   * of the two switch methods. A layout that is known but has the wrong tag produces
   * IllegalArgumentException from the switch method, not null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = layoutId;
    // SparseIntArray.get returns 0 for an absent key, so an unknown resource id becomes 0 here
    // rather than throwing.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // Mapped values are 1 to 63, so any result of 0 or below means the layout id is absent from
    // the table.
    if (internalId <= 0) {
      // looks like this view wasn't generated by binding
      return null;
    }
    // The tag decides which screen-size variant class to build, so it is read before dispatch.
    Object tag = view.getTag();
    // A null tag cannot match any accepted tag string, so it is rejected here with a plain
    // RuntimeException and its own message, before any case runs.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Splits the id range so that each switch method holds at most 50 cases. Example: id 50 gives
    // 49 / 50 = 0 and goes to the first method; id 51 gives 50 / 50 = 1 and goes to the second.
    // With the values 1 to 63 in the table, every mapped id reaches one of these two cases.
    switch((internalId - 1) / 50) {
      case 0: {
        return internalGetViewDataBinding0(component, view, internalId, tag);
      }
      case 1: {
        return internalGetViewDataBinding1(component, view, internalId, tag);
      }
    }
    // Only reachable for an internal id of 101 or above, which the lookup table does not contain.
    return null;
  }

  /**
   * Multi-root overload. It returns null for a null or empty array and for an unknown layout id,
   * and throws if the first view has no tag. Once those checks pass, every path ends in null, so
   * this method never returns a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutId;
    // Same lookup as the single-view overload, with 0 meaning the layout is not handled.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if (internalId <= 0) {
      // looks like this view wasn't generated by binding
      return null;
    }
    // Only the first view's tag is examined; the tags of the remaining views are not read.
    Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No switch on the id follows, so a tagged first view of a known layout still gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_setting_0", "layout-sw600dp/activity_setting_0" and
    // "layout-sw720dp/activity_setting_0" all return R.layout.activity_setting.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns null for an unknown key, so the null check keeps the unboxing to int from
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name as this one; an import would
    // clash with this class's own name.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names. As a nested class, it is initialized on first access to
   * sKeys, so its table is filled only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 leaves room above the seven entries put below, so filling the table needs no
     * growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is reserved for the name "_all". The other ids run without gaps from 1 to 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
      sKeys.put(2, "report");
      sKeys.put(3, "language");
      sKeys.put(4, "user");
      sKeys.put(5, "events");
      sKeys.put(6, "account");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialized on the first getLayoutId call that passes a
   * non-null tag, since a null tag returns before sKeys is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 85 tag keys, more than the 63 layouts, because a layout with several folder variants
     * contributes one key per variant. Keys use the same folder/name_0 form as the tags compared
     * in the switch methods.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      sKeys.put("layout/actionsheet_view_0", R.layout.actionsheet_view);
      sKeys.put("layout/activity_federated_client_0", R.layout.activity_federated_client);
      sKeys.put("layout/activity_internal_account_list_0", R.layout.activity_internal_account_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_newcase_0", R.layout.activity_newcase);
      sKeys.put("layout/activity_oauth_client_0", R.layout.activity_oauth_client);
      sKeys.put("layout/activity_render_0", R.layout.activity_render);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      // The three activity_setting tags all map to one resource id. Here the folder prefix matters
      // only for choosing the binding class, not for the id returned.
      sKeys.put("layout-sw600dp/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout-sw720dp/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_tablet_0", R.layout.activity_tablet);
      sKeys.put("layout-sw720dp/activity_workportal_0", R.layout.activity_workportal);
      sKeys.put("layout/activity_workportal_0", R.layout.activity_workportal);
      sKeys.put("layout-sw600dp/activity_workportal_0", R.layout.activity_workportal);
      sKeys.put("layout-sw720dp/activityfeed_header_0", R.layout.activityfeed_header);
      sKeys.put("layout/activityfeed_header_0", R.layout.activityfeed_header);
      sKeys.put("layout-sw600dp/activityfeed_header_0", R.layout.activityfeed_header);
      sKeys.put("layout/activityfeed_item_0", R.layout.activityfeed_item);
      sKeys.put("layout-sw720dp/activityfeed_item_0", R.layout.activityfeed_item);
      sKeys.put("layout-sw600dp/activityfeed_item_0", R.layout.activityfeed_item);
      sKeys.put("layout/activityfeed_toolbar_0", R.layout.activityfeed_toolbar);
      sKeys.put("layout/casefolder_item_0", R.layout.casefolder_item);
      sKeys.put("layout/date_range_picker_0", R.layout.date_range_picker);
      // draft_item has a key only for the sw720dp tag, so "layout/draft_item_0" gives 0 from
      // getLayoutId.
      sKeys.put("layout-sw720dp/draft_item_0", R.layout.draft_item);
      sKeys.put("layout/form_buttons_actionsheet_view_0", R.layout.form_buttons_actionsheet_view);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_prirovan_authentication_0", R.layout.fragment_prirovan_authentication);
      sKeys.put("layout/fragment_homeportal_0", R.layout.fragment_homeportal);
      sKeys.put("layout/fragment_hybrid_portal_0", R.layout.fragment_hybrid_portal);
      sKeys.put("layout/fragment_languages_0", R.layout.fragment_languages);
      sKeys.put("layout/fragment_newcase_all_0", R.layout.fragment_newcase_all);
      sKeys.put("layout/fragment_newcase_process_0", R.layout.fragment_newcase_process);
      sKeys.put("layout/fragment_newcase_recent_0", R.layout.fragment_newcase_recent);
      sKeys.put("layout/fragment_qr_scanner_0", R.layout.fragment_qr_scanner);
      sKeys.put("layout/fragment_reports_0", R.layout.fragment_reports);
      sKeys.put("layout/fragment_stakeholders_0", R.layout.fragment_stakeholders);
      sKeys.put("layout/fragment_user_chooser_0", R.layout.fragment_user_chooser);
      sKeys.put("layout-sw600dp/fragment_user_information_0", R.layout.fragment_user_information);
      sKeys.put("layout/fragment_user_information_0", R.layout.fragment_user_information);
      sKeys.put("layout-sw720dp/fragment_user_information_0", R.layout.fragment_user_information);
      sKeys.put("layout/fragment_validate_account_0", R.layout.fragment_validate_account);
      sKeys.put("layout/fragment_validate_server_0", R.layout.fragment_validate_server);
      sKeys.put("layout-sw720dp/header_settings_0", R.layout.header_settings);
      sKeys.put("layout-sw600dp/header_settings_0", R.layout.header_settings);
      sKeys.put("layout/header_settings_0", R.layout.header_settings);
      sKeys.put("layout/header_view_0", R.layout.header_view);
      sKeys.put("layout/include_layout_password_0", R.layout.include_layout_password);
      sKeys.put("layout/include_layout_user_or_email_0", R.layout.include_layout_user_or_email);
      sKeys.put("layout/item_form_buttons_sheet_0", R.layout.item_form_buttons_sheet);
      sKeys.put("layout/layout_activity_feed_filters_0", R.layout.layout_activity_feed_filters);
      sKeys.put("layout/layout_form_button_0", R.layout.layout_form_button);
      sKeys.put("layout/layout_form_buttons_0", R.layout.layout_form_buttons);
      sKeys.put("layout/layout_summary_fields_0", R.layout.layout_summary_fields);
      sKeys.put("layout/newcase_item_0", R.layout.newcase_item);
      // outbox_item is likewise keyed only by its sw720dp tag.
      sKeys.put("layout-sw720dp/outbox_item_0", R.layout.outbox_item);
      sKeys.put("layout/search_filter_date_0", R.layout.search_filter_date);
      sKeys.put("layout/search_filter_process_0", R.layout.search_filter_process);
      sKeys.put("layout-sw720dp/search_filter_tabs_0", R.layout.search_filter_tabs);
      sKeys.put("layout-sw600dp/search_filter_tabs_0", R.layout.search_filter_tabs);
      sKeys.put("layout/search_filter_tabs_0", R.layout.search_filter_tabs);
      sKeys.put("layout/search_item_0", R.layout.search_item);
      sKeys.put("layout/search_list_content_0", R.layout.search_list_content);
      sKeys.put("layout-sw720dp/tab_normal_0", R.layout.tab_normal);
      sKeys.put("layout-sw600dp/tab_normal_0", R.layout.tab_normal);
      sKeys.put("layout/tab_normal_0", R.layout.tab_normal);
      sKeys.put("layout/view_about_0", R.layout.view_about);
      sKeys.put("layout/view_account_list_0", R.layout.view_account_list);
      // The two land-qualified account-list tags map to the same id as the plain one; a sw600dp or
      // sw720dp tag without "-land" has no key and gives 0.
      sKeys.put("layout-sw720dp-land/view_account_list_0", R.layout.view_account_list);
      sKeys.put("layout-sw600dp-land/view_account_list_0", R.layout.view_account_list);
      sKeys.put("layout/view_add_project_item_0", R.layout.view_add_project_item);
      sKeys.put("layout/view_header_general_0", R.layout.view_header_general);
      sKeys.put("layout/view_language_item_0", R.layout.view_language_item);
      sKeys.put("layout-sw720dp/view_list_activities_0", R.layout.view_list_activities);
      sKeys.put("layout-sw600dp/view_list_activities_0", R.layout.view_list_activities);
      sKeys.put("layout/view_list_activities_0", R.layout.view_list_activities);
      sKeys.put("layout/view_new_case_process_0", R.layout.view_new_case_process);
      sKeys.put("layout/view_project_item_0", R.layout.view_project_item);
      sKeys.put("layout/view_report_item_0", R.layout.view_report_item);
      sKeys.put("layout/view_report_sub_item_0", R.layout.view_report_sub_item);
      // Three view_settings_items tags share one id. The order of these put calls has no effect,
      // because each key is distinct and no put overwrites another.
      sKeys.put("layout-sw600dp/view_settings_items_0", R.layout.view_settings_items);
      sKeys.put("layout/view_settings_items_0", R.layout.view_settings_items);
      sKeys.put("layout-sw720dp/view_settings_items_0", R.layout.view_settings_items);
      sKeys.put("layout/view_user_list_item_0", R.layout.view_user_list_item);
    }
  }
}
