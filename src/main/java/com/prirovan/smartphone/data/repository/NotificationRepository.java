/*
 * Registers and unregisters this device for push notifications and reads the activities count.
 * Each call builds its URL with the BaseRepository getters, subscribes on a new thread and
 * delivers the typed response on the main thread.
 */
package com.prirovan.smartphone.data.repository;

import com.prirovan.smartphone.data.manager.api.NotificationsApi;
import com.prirovan.smartphone.data.manager.api.responses.ActivitiesCountResponse;
import com.prirovan.smartphone.data.manager.api.responses.DeleteRegistrationResponse;
import com.prirovan.smartphone.data.manager.api.responses.RegisterDeviceResponse;
import com.prirovan.smartphone.data.manager.api.responses.UnRegisterDeviceResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class NotificationRepository extends BaseRepository {

  private NotificationsApi notificationsApi;

  public NotificationRepository(NotificationsApi notificationsApi) {
    this.notificationsApi = notificationsApi;
  }

  public Observable<RegisterDeviceResponse> registerDeviceToProject(final String deviceToken,
      String providerType) {
    // Device token and provider travel as a two-entry parameter map under the keys deviceToken and
    // provider.
    final Map<String, String> params = new HashMap<>();
    params.put("deviceToken", deviceToken);
    params.put("provider", providerType);
    return notificationsApi.registerDeviceToProject(getPushRegistrationUrl(), params)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<UnRegisterDeviceResponse> unregisterFromProject(final String token) {
    // The token is used both in the URL path and as a separate argument to the API call.
    return notificationsApi.unRegisterDeviceFromProject(getPushUnregisterUrl(token), token)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<DeleteRegistrationResponse> deleteDeviceRegistration(final String deviceUid) {
    // The device id only forms part of the URL path.
    return notificationsApi.deleteDeviceRegistration(getPushDeleteDeviceUrl(deviceUid))
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<ActivitiesCountResponse> getActivitiesCount() {
    return notificationsApi.getActivitiesCount(getActivitiesCountUrl())
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
