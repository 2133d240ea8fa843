/*
 * Retrofit interface with a single GET that returns the menu authorization response as a raw body.
 */
package com.prirovan.smartphone.data.manager.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface SecurityApi {
    @GET
    Observable<ResponseBody> getMenuAuthorization(@Url String url);
}
