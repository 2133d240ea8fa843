/*
 * Retrofit interface for settings: fetching a language resource, listing available languages and
 * searching users by full name, each at a caller-built URL.
 */
package com.prirovan.smartphone.data.manager.api;

import com.prirovan.smartphone.data.manager.api.responses.LanguageResponse;
import com.prirovan.smartphone.data.manager.api.responses.UserListResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SettingsApi {
    /**
     * The culture name goes as the cultureName query parameter, and the body is returned raw.
     */
    @GET
    Observable<ResponseBody> getLanguage(@Url String url,
                                         @Query("cultureName") String lang);

    @GET
    Observable<LanguageResponse> loadLanguages(@Url String url);

    @GET
    Observable<UserListResponse> searchUsers(@Url String url, @Query("fullname") String fullName);

}
