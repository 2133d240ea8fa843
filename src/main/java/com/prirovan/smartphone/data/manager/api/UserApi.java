/*
 * Retrofit interface for user-level calls: hub connection, logo image, profile image upload,
 * reading the user, updating settings and two logout variants. Methods returning Response<...>
 * give callers the status code and headers along with the body; the others yield only the body.
 */
package com.prirovan.smartphone.data.manager.api;

import com.prirovan.smartphone.data.manager.api.requests.LogoutBodyRequest;
import com.prirovan.smartphone.domain.model.Hub;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface UserApi {

    /**
     * Wrapped in Response, so the HTTP status and headers reach the caller along with the parsed
     * Hub.
     */
    @GET
    Observable<Response<Hub>> hubConnection(@Url String url);

    @GET
    Observable<ResponseBody> getLogoImage(@Url String url);

    /**
     * The image is sent as the single form field named content.
     */
    @FormUrlEncoded
    @POST
    Observable<Response<ResponseBody>> updateProfileImage(@Url String url,
                                                          @Field("content") String image);

    @GET
    Observable<ResponseBody> getUser(@Url String url);

    /**
     * Each map entry becomes one form field of the PUT; the overload below fixes the fields to
     * delegateUser and delegateEnabled.
     */
    @FormUrlEncoded
    @PUT
    Observable<ResponseBody> updateSettings(@Url String url,
                                            @FieldMap HashMap<String,String> updateValues);

    @FormUrlEncoded
    @PUT
    Observable<ResponseBody> updateSettings(@Url String url,
                                            @Field("delegateUser") int delegateUser,
                                            @Field("delegateEnabled") boolean delegateEnabled);

    /**
     * Sends no body; only the Content-Type header is forced.
     */
    @Headers("Content-Type: application/javascript")
    @POST
    Observable<ResponseBody> logoutPrirovan(@Url String url);

    /**
     * The LogoutBodyRequest carries sourceLogout only when EndPointsHelper.isPrirovan11() was true
     * at construction.
     */
    @POST
    Observable<ResponseBody> logout(@Url String url, @Body LogoutBodyRequest logoutBodyRequest);
}
