/*
 * Retrofit interface that reads the user at a caller-built URL, with or without an explicit
 * Authorization header.
 */
package com.prirovan.smartphone.data.manager.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface UserSessionApi {
    @GET
    Observable<ResponseBody> getUser(@Url String url);

    /**
     * The parameter named version is sent as the Authorization header value.
     */
    @GET
    Observable<ResponseBody> getUser(@Url String url,
                                         @Header("Authorization") String version);

}
