/*
 * Declares the application-wide dependency graph that fills in the fields of views, fragments,
 * activities, dialogs and background services after those objects already exist. Its bindings come
 * only from the five modules listed on the annotation, plus any class with an injectable
 * constructor, and each inject overload hands one such object to the graph for members injection.
 * Singleton-scoped bindings, which include every provider in LoginModule, are created once per
 * component instance and then shared by all targets. So the network clients, the Realm instance,
 * the repositories and the session view model that one screen sees are the same objects another
 * screen receives.
 */
package com.prirovan.smartphone.common.injector.component;

import com.prirovan.smartphone.common.injector.module.ApplicationModule;
import com.prirovan.smartphone.common.injector.module.LoginModule;
import com.prirovan.smartphone.common.injector.module.PersistenceModule;
import com.prirovan.smartphone.common.injector.module.UserModule;
import com.prirovan.smartphone.common.injector.module.activities.SettingsActivityModule;
import com.prirovan.smartphone.common.widget.PrirovanTabLayout;
import com.prirovan.smartphone.common.widget.PrirovanTextView;
import com.prirovan.smartphone.common.widget.FiltersView;
import com.prirovan.smartphone.common.widget.FormButtonView;
import com.prirovan.smartphone.common.widget.SummaryFieldsView;
import com.prirovan.smartphone.common.widget.header.PrirovanHeaderView;
import com.prirovan.smartphone.presentation.module.activityfeed.ActivityFeedFiltersFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.DraftFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.InboxFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.OutboxFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.WorkPortalFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView;
import com.prirovan.smartphone.presentation.module.activityfeed.items.DraftItemView;
import com.prirovan.smartphone.presentation.module.activityfeed.items.OutboxItemView;
import com.prirovan.smartphone.presentation.module.activitysummary.ActivitySummaryDialog;
import com.prirovan.smartphone.presentation.module.authentication.federated.FederatedClientFragment;
import com.prirovan.smartphone.presentation.module.authentication.oauth.OAuthClientFragment;
import com.prirovan.smartphone.presentation.module.homeportal.HomePortalFragment;
import com.prirovan.smartphone.presentation.module.hybridportal.HybridPortalFragment;
import com.prirovan.smartphone.presentation.module.login.AccountListActivity;
import com.prirovan.smartphone.presentation.module.login.AccountListView;
import com.prirovan.smartphone.presentation.module.login.InternalAccountListActivity;
import com.prirovan.smartphone.presentation.module.login.fragments.PrirovanAuthenticationFragment;
import com.prirovan.smartphone.presentation.module.login.fragments.QRScannerFragment;
import com.prirovan.smartphone.presentation.module.login.fragments.ValidateServerFragment;
import com.prirovan.smartphone.presentation.module.main.MainActivity;
import com.prirovan.smartphone.presentation.module.newcase.NewCaseFragment;
import com.prirovan.smartphone.presentation.module.newcase.fragment.SubProcessFragment;
import com.prirovan.smartphone.presentation.module.newcase.items.NewCaseItemView;
import com.prirovan.smartphone.presentation.module.newcase.views.SubProcessView;
import com.prirovan.smartphone.presentation.module.notification.PrirovanNotificationHandler;
import com.prirovan.smartphone.presentation.module.notification.RegistrationIntentService;
import com.prirovan.smartphone.presentation.module.notification.UpdateActivitiesCountIntentService;
import com.prirovan.smartphone.presentation.module.render.RenderActivity;
import com.prirovan.smartphone.presentation.module.search.SearchFragment;
import com.prirovan.smartphone.presentation.module.settings.ProfileFragment;
import com.prirovan.smartphone.presentation.module.settings.SettingsActivity;
import com.prirovan.smartphone.presentation.module.settings.fragments.AboutFragment;
import com.prirovan.smartphone.presentation.module.settings.fragments.UserChooserFragment;
import com.prirovan.smartphone.presentation.module.settings.fragments.UserInformationFragment;
import com.prirovan.smartphone.presentation.module.settings.fragments.UserLanguageListFragment;
import com.prirovan.smartphone.presentation.module.splashscreen.SplashscreenActivity;
import com.prirovan.smartphone.ui.fragments.ReportFragment;
import com.prirovan.smartphone.ui.fragments.ReportsFragment;
import com.prirovan.smartphone.ui.views.ReportItemView;
import com.prirovan.smartphone.ui.views.ReportSubItemView;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
	        modules = {
	                ApplicationModule.class,
	                LoginModule.class,
	                PersistenceModule.class,
	                UserModule.class,
	                SettingsActivityModule.class
	        }
)
public interface ApplicationComponent {
    // Widgets need their own calls because views inflated from layouts are built outside the
    // graph, so the view must pass itself in before using its injected fields.
    void inject(PrirovanTabLayout prirovanTab);
    void inject(PrirovanTextView prirovanTextView);
    void inject(FiltersView prirovanFiltersView);
    void inject(FormButtonView formButtonView);
    void inject(SummaryFieldsView formSummaryFieldsView);
    void inject(PrirovanHeaderView prirovanHeaderView);
    void inject(ActivityFeedFiltersFragment fragment);
    void inject(DraftFragment draftFragment);
    void inject(InboxFragment inboxFragment);
    void inject(OutboxFragment outboxFragment);
    void inject(WorkPortalFragment fragment);
    void inject(ActivityFeedItemView activityItemView);
    void inject(DraftItemView draftItemView);
    void inject(OutboxItemView outboxItemView);
    void inject(ActivitySummaryDialog activitySummaryDialog);
    void inject(FederatedClientFragment federatedClientFragment);
    void inject(OAuthClientFragment oAuthClientFragment);
    void inject(HomePortalFragment homePortalFragment);
    void inject(HybridPortalFragment hybridPortalFragment);
    void inject(AccountListActivity accountListActivity);
    void inject(AccountListView accountListView);
    void inject(InternalAccountListActivity accountListActivity);
    void inject(PrirovanAuthenticationFragment prirovanAuthenticationFragment);
    void inject(QRScannerFragment fragment);
    void inject(ValidateServerFragment fragment);
    void inject(MainActivity mainActivity);
    void inject(NewCaseFragment fragment);
    void inject(SubProcessFragment fragment);
    void inject(NewCaseItemView newCaseItemView);
    void inject(SubProcessView subProcessView);
    // Background handlers and services share the graph with the screens. A singleton they request,
    // such as a repository, is the same instance the UI holds, so state kept in it is visible on
    // both sides within one component.
    void inject(PrirovanNotificationHandler prirovanNotificationService);
    void inject(RegistrationIntentService registrationIntentService);
    void inject(UpdateActivitiesCountIntentService updateActivitiesCountIntentService);
    void inject(RenderActivity renderActivity);
    void inject(SearchFragment searchFragment);
    void inject(ProfileFragment profileFragment);
    void inject(SettingsActivity settingsActivity);
    void inject(AboutFragment aboutFragment);
    void inject(UserChooserFragment userChooserFragment);
    void inject(UserInformationFragment userInformationFragment);
    void inject(UserLanguageListFragment userLanguageListFragment);
    void inject(SplashscreenActivity splashscreenActivity);
    void inject(ReportFragment reportFragment);
    void inject(ReportsFragment reportsFragment);
    void inject(ReportItemView reportItem);
    void inject(ReportSubItemView reportSubItemView);
}
