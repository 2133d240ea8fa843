/*
 * Retrofit interface for push registration: registering a device to a project, reading an activity
 * count and removing registrations. Each URL comes whole from the caller through @Url.
 */
package com.prirovan.smartphone.data.manager.api;

import com.prirovan.smartphone.data.manager.api.responses.ActivitiesCountResponse;
import com.prirovan.smartphone.data.manager.api.responses.DeleteRegistrationResponse;
import com.prirovan.smartphone.data.manager.api.responses.RegisterDeviceResponse;
import com.prirovan.smartphone.data.manager.api.responses.UnRegisterDeviceResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NotificationsApi {

    /**
     * The whole map is sent as the request body through the configured converter.
     */
    @POST
    Observable<RegisterDeviceResponse> registerDeviceToProject(@Url String url,
                                                               @Body Map<String, String> body);

    @GET
    Observable<ActivitiesCountResponse> getActivitiesCount(@Url String url);

    /**
     * The registration id goes as a query parameter on the DELETE, while deleteDeviceRegistration
     * carries everything in its URL.
     */
    @DELETE
    Observable<UnRegisterDeviceResponse> unRegisterDeviceFromProject(@Url String url, @Query("registrationId") String registrationId);

    @DELETE
    Observable<DeleteRegistrationResponse> deleteDeviceRegistration(@Url String url);
}
