/*
 * Holds one process-wide PublishSubject of BaseEvent that serves as an in-app message bus.
 * Producers such as the Cordova plugin call send. Consumers subscribe either to every event
 * through events or to one event type through a typed accessor that filters by instanceof and
 * casts. Delivery is synchronous on the thread that calls send, and a subscriber receives only
 * events sent after it subscribed, since a PublishSubject keeps no history. Each accessor call
 * builds a new chain, so subscribing twice gives two independent subscriptions on the same
 * subject.
 */
package com.prirovan.mobile.application.bus;

import com.prirovan.mobile.application.bus.events.AccessTokenRequest;
import com.prirovan.mobile.application.bus.events.BaseEvent;
import com.prirovan.mobile.application.bus.events.CaseDetailsUpdate;
import com.prirovan.mobile.application.bus.events.ConfigurationSettings;
import com.prirovan.mobile.application.bus.events.DiscussionBack;
import com.prirovan.mobile.application.bus.events.DiscussionOpen;
import com.prirovan.mobile.application.bus.events.EntityAdd;
import com.prirovan.mobile.application.bus.events.EntityOpen;
import com.prirovan.mobile.application.bus.events.EventOpen;
import com.prirovan.mobile.application.bus.events.FileOpen;
import com.prirovan.mobile.application.bus.events.FormButtonsEvent;
import com.prirovan.mobile.application.bus.events.HomePortalCreateCase;
import com.prirovan.mobile.application.bus.events.HomePortalMenu;
import com.prirovan.mobile.application.bus.events.HomePortalReady;
import com.prirovan.mobile.application.bus.events.HomePortalShowCase;
import com.prirovan.mobile.application.bus.events.LogMobileEvent;
import com.prirovan.mobile.application.bus.events.ModalViewDidAppear;
import com.prirovan.mobile.application.bus.events.ModalViewDidDisappear;
import com.prirovan.mobile.application.bus.events.NativeFormData;
import com.prirovan.mobile.application.bus.events.NavigationData;
import com.prirovan.mobile.application.bus.events.NotifyAction;
import com.prirovan.mobile.application.bus.events.OpenSyncDialog;
import com.prirovan.mobile.application.bus.events.PlanOpenActivity;
import com.prirovan.mobile.application.bus.events.PlanProperties;
import com.prirovan.mobile.application.bus.events.ProcessDidEnd;
import com.prirovan.mobile.application.bus.events.RenderError;
import com.prirovan.mobile.application.bus.events.RenderExecuteAction;
import com.prirovan.mobile.application.bus.events.RenderOpenCase;
import com.prirovan.mobile.application.bus.events.SaveFormData;
import com.prirovan.mobile.application.bus.events.SessionExpired;
import com.prirovan.mobile.application.bus.events.SetRenderEdition;
import com.prirovan.mobile.application.bus.events.ShowHomePortal;
import com.prirovan.mobile.application.bus.events.ShowSettings;
import com.prirovan.mobile.application.bus.events.ShowToast;
import com.prirovan.mobile.application.bus.events.SummaryBack;
import com.prirovan.mobile.application.bus.events.SynchronizationFinished;
import com.prirovan.mobile.application.bus.events.UpdateActiviesCount;
import com.prirovan.mobile.application.bus.events.WorkItemsEvent;
import com.prirovan.mobile.application.bus.events.WorkPortalBack;
import com.prirovan.mobile.application.bus.events.WorkPortalLogout;
import com.prirovan.mobile.application.bus.events.WorkPortalReady;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Events message mashupBusEvent
 */

public class MashupBusEvent {

    //region Singlenton
    private static final MashupBusEvent ourInstance = new MashupBusEvent();

    /**
     * Created eagerly in the static initializer, so every caller gets the same instance, and the
     * JVM's class initialization makes it visible to all threads.
     */
    public static MashupBusEvent getInstance() {
        return ourInstance;
    }

    /**
     * Private, so getInstance is the only way to reach the bus.
     */
    private MashupBusEvent() {
    }
    //endregion

    //region Bus
    private PublishSubject<BaseEvent> busEvent = PublishSubject.create();

    /**
     * onNext hands the event directly to each current subscriber on this thread before returning;
     * with no subscribers the event is dropped. RxJava requires calls to onNext on a subject to be
     * serialized, so separate threads must not call this at the same time.
     */
    public void send(BaseEvent event) {
        busEvent.onNext(event);
    }

    /**
     * Unfiltered stream of every BaseEvent, including ones that no typed accessor covers.
     */
    public Observable<BaseEvent> events() {
        return busEvent;
    }

    /**
     * Emits both WorkPortalReady and HomePortalReady as BaseEvent in the order they are sent; each
     * subscription subscribes to both filtered streams, which are chains on the same subject.
     */
    public Observable<BaseEvent> workPortalOrHomePortalReady() {
        return Observable.merge(workPortalReady(), homePortalReady());
    }

    /**
     * The accessor pattern is to filter with instanceof and then cast. Because the filter runs
     * first the cast cannot fail, and instances of any subclass of the type also pass. Every typed
     * accessor below follows the same two steps with its own class.
     */
    public Observable<WorkPortalReady> workPortalReady() {
        return busEvent.filter(value -> value instanceof WorkPortalReady)
                .map(value -> (WorkPortalReady) value);
    }

    public Observable<HomePortalReady> homePortalReady() {
        return busEvent.filter(value -> value instanceof HomePortalReady)
                .map(value -> (HomePortalReady) value);
    }

    public Observable<WorkPortalBack> workPortalBack() {
        return busEvent.filter(value -> value instanceof WorkPortalBack)
                .map(value -> (WorkPortalBack) value);
    }

    /**
     * Carries events the plugin builds for the "showNewCase" action; accessor, action and class
     * names differ here, so the plugin table is where they are matched.
     */
    public Observable<HomePortalShowCase> homePortalShowCase() {
        return busEvent.filter(value -> value instanceof HomePortalShowCase)
                .map(value -> (HomePortalShowCase) value);
    }

    public Observable<RenderOpenCase> renderOpenCase() {
        return busEvent.filter(value -> value instanceof RenderOpenCase)
                .map(value -> (RenderOpenCase) value);
    }

    public Observable<WorkPortalLogout> workPortalLogout() {
        return busEvent.filter(value -> value instanceof WorkPortalLogout)
                .map(value -> (WorkPortalLogout) value);
    }

    /**
     * Receives SessionExpired from two sources: the plugin's "workportalSessionExpired" action and
     * launchSessionExpired, which builds the event with its no-argument constructor.
     */
    public Observable<SessionExpired> sessionExpired() {
        return busEvent.filter(value -> value instanceof SessionExpired)
                .map(value -> (SessionExpired) value);
    }

    public Observable<ShowHomePortal> showHomePortal() {
        return busEvent.filter(value -> value instanceof ShowHomePortal)
                .map(value -> (ShowHomePortal) value);
    }

    public Observable<ShowSettings> showSettings() {
        return busEvent.filter(value -> value instanceof ShowSettings)
                .map(value -> (ShowSettings) value);
    }

    public Observable<HomePortalMenu> homePortalMenu() {
        return busEvent.filter(value -> value instanceof HomePortalMenu)
                .map(value -> (HomePortalMenu) value);
    }

    public Observable<HomePortalCreateCase> homePortalCreateCase() {
        return busEvent.filter(value -> value instanceof HomePortalCreateCase)
                .map(value -> (HomePortalCreateCase) value);
    }

    public Observable<RenderError> renderError() {
        return busEvent.filter(value -> value instanceof RenderError)
                .map(value -> (RenderError) value);
    }

    public Observable<NavigationData> navigationData() {
        return busEvent.filter(value -> value instanceof NavigationData)
                .map(value -> (NavigationData) value);
    }

    public Observable<ConfigurationSettings> configurationSettings() {
        return busEvent.filter(value -> value instanceof ConfigurationSettings)
                .map(value -> (ConfigurationSettings) value);
    }

    /**
     * Matches FormButtonsEvent, which the plugin builds for the "setFormButtons" action.
     */
    public Observable<FormButtonsEvent> formButtons() {
        return busEvent.filter(value -> value instanceof FormButtonsEvent)
                .map(value -> (FormButtonsEvent) value);
    }

    public Observable<RenderExecuteAction> renderExecuteAction() {
        return busEvent.filter(value -> value instanceof RenderExecuteAction)
                .map(value -> (RenderExecuteAction) value);
    }

    /**
     * AccessTokenRequest events come from the "setAccessToken" action in PrirovanPlugin.
     */
    public Observable<AccessTokenRequest> accessTokenRequest() {
        return busEvent.filter(value -> value instanceof AccessTokenRequest)
                .map(value -> (AccessTokenRequest) value);
    }

    public Observable<ProcessDidEnd> processDidEnd() {
        return busEvent.filter(value -> value instanceof ProcessDidEnd)
                .map(value -> (ProcessDidEnd) value);
    }

    public Observable<ModalViewDidDisappear> modalViewDidDisappear() {
        return busEvent.filter(value -> value instanceof ModalViewDidDisappear)
                .map(value -> (ModalViewDidDisappear) value);
    }

    public Observable<ModalViewDidAppear> modalViewDidAppear() {
        return busEvent.filter(value -> value instanceof ModalViewDidAppear)
                .map(value -> (ModalViewDidAppear) value);
    }

    /**
     * Matches FileOpen, produced by the plugin's "openFile" action.
     */
    public Observable<FileOpen> openFile() {
        return busEvent.filter(value -> value instanceof FileOpen).map(value -> (FileOpen) value);
    }

    public Observable<DiscussionOpen> openDiscussion() {
        return busEvent.filter(value -> value instanceof DiscussionOpen)
                .map(value -> (DiscussionOpen) value);
    }

    /**
     * Matches DiscussionBack; the plugin action is "backToDiscussions", with a trailing s that
     * this accessor's name lacks.
     */
    public Observable<DiscussionBack> backToDiscussion() {
        return busEvent.filter(value -> value instanceof DiscussionBack)
                .map(value -> (DiscussionBack) value);
    }

    public Observable<PlanOpenActivity> openPlanActivity() {
        return busEvent.filter(value -> value instanceof PlanOpenActivity)
                .map(value -> (PlanOpenActivity) value);
    }

    /**
     * Matches PlanProperties, which is built for the "openActivityFormEdition" action; this is
     * separate from PlanOpenActivity, which has its own accessor.
     */
    public Observable<PlanProperties> openActivityFormEdition() {
        return busEvent.filter(value -> value instanceof PlanProperties)
                .map(value -> (PlanProperties) value);
    }

    /**
     * Matches SummaryBack, built for the "backToSummaryCase" action.
     */
    public Observable<SummaryBack> backToSummary() {
        return busEvent.filter(value -> value instanceof SummaryBack).map(value -> (SummaryBack) value);
    }

    public Observable<CaseDetailsUpdate> updateCaseDetails() {
        return busEvent.filter(value -> value instanceof CaseDetailsUpdate)
                .map(value -> (CaseDetailsUpdate) value);
    }

    public Observable<SetRenderEdition> setRenderEdition() {
        return busEvent.filter(value -> value instanceof SetRenderEdition)
                .map(value -> (SetRenderEdition) value);
    }

    public Observable<NotifyAction> notifyAction() {
        return busEvent.filter(value -> value instanceof NotifyAction).map(value -> (NotifyAction) value);
    }

    /**
     * Matches EntityAdd, built for the "addEntityValue" action.
     */
    public Observable<EntityAdd> addEntityValue() {
        return busEvent.filter(value -> value instanceof EntityAdd)
                .map(value -> (EntityAdd) value);
    }

    public Observable<EntityOpen> openEntity() {
        return busEvent.filter(value -> value instanceof EntityOpen)
                .map(value -> (EntityOpen) value);
    }

    public Observable<EventOpen> openEvent() {
        return busEvent.filter(value -> value instanceof EventOpen)
                .map(value -> (EventOpen) value);
    }

    /**
     * Matches NativeFormData, built for the "getNativeFormData" action.
     */
    public Observable<NativeFormData> nativeFormDataEvent() {
        return busEvent.filter(value -> value instanceof NativeFormData)
                .map(value -> (NativeFormData) value);
    }

    /**
     * Matches WorkItemsEvent, built for the "getWorkItems" action.
     */
    public Observable<WorkItemsEvent> workItemsEvent() {
        return busEvent.filter(value -> value instanceof WorkItemsEvent)
                .map(value -> (WorkItemsEvent) value);
    }

    public Observable<SaveFormData> saveFormData() {
        return busEvent.filter(value -> value instanceof SaveFormData)
                .map(value -> (SaveFormData) value);
    }

    public Observable<OpenSyncDialog> openSyncDialog() {
        return busEvent.filter(value -> value instanceof OpenSyncDialog)
                .map(value -> (OpenSyncDialog) value);
    }

    public Observable<SynchronizationFinished> synchronizationFinished() {
        return busEvent.filter(value -> value instanceof SynchronizationFinished)
                .map(value -> (SynchronizationFinished) value);
    }

    /**
     * Matches the class UpdateActiviesCount, spelled that way both here and in the plugin table
     * entry for the "updateActivitiesCount" action.
     */
    public Observable<UpdateActiviesCount> updateActivitiesCount() {
        return busEvent.filter(value -> value instanceof UpdateActiviesCount)
                .map(value -> (UpdateActiviesCount) value);
    }

    public Observable<ShowToast> showToast() {
        return busEvent.filter(value -> value instanceof ShowToast).map(value -> (ShowToast) value);
    }

    public Observable<LogMobileEvent> logMobileEvent() {
        return busEvent.filter(value -> value instanceof LogMobileEvent).map(value -> (LogMobileEvent) value);
    }

    /**
     * Publishes a SessionExpired built with its no-argument constructor rather than from
     * JavaScript arguments and a callback context; it reaches sessionExpired and events
     * subscribers the same way a plugin-sent event does.
     */
    public void launchSessionExpired() {
        send(new SessionExpired());
    }
    //endregion
}
