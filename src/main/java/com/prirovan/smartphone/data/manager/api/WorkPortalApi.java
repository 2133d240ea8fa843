/*
 * Retrofit interface for the work portal: starting processes, creating cases, querying cases,
 * activities and categories, sending outbox items, managing favorites, and fetching offline
 * process trees and forms. Each method takes the full URL through @Url. Most return the raw
 * ResponseBody and leave parsing to callers, while regularSearch is parsed into
 * CustomizedColumnsResponse. Variable filters travel through @QueryMap or @FieldMap maps, so the
 * caller decides which parameters are sent.
 */
package com.prirovan.smartphone.data.manager.api;

import com.prirovan.smartphone.data.manager.api.responses.CustomizedColumnsResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface WorkPortalApi {
    @POST
    Observable<ResponseBody> startProcess(@Url String url);

    /**
     * Both limits are passed as strings and sent verbatim as query parameters.
     */
    @GET
    Observable<ResponseBody> getProcess(@Url String url,
                                        @Query("numberOfProcesses") String numberOfProcesses,
                                        @Query("onlyLastProcesses") String onlyLastProcesses);

    /**
     * Creates a case by form-posting the workflow class id and the organization id.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> addCase(@Url String url,
                                     @Field("idWfClass") String idWfClass,
                                     @Field("idOrganization") String idOrganization);

    /**
     * Every map entry becomes one query parameter; an empty map sends the bare URL.
     */
    @GET
    Observable<ResponseBody> getCases(@Url String url,
                                      @QueryMap Map<String, String> queryParams);

    @GET
    Observable<ResponseBody> getCaseDetails(@Url String url,
                                            @QueryMap Map<String, String> queryParams);

    @GET
    Observable<ResponseBody> getActivities(@Url String url,
                                           @QueryMap Map<String, String> queryParams);

    @GET
    Observable<ResponseBody> getActivitySummary(@Url String url,
                                                @QueryMap Map<String, String> queryParams);

    /**
     * Unlike its neighbours, this posts the map as form fields and returns a Response, so the
     * caller can see the status code.
     */
    @FormUrlEncoded
    @POST
    Observable<Response<ResponseBody>> sendOutbox(@Url String url,
                                                  @FieldMap Map<String, String> queryParams);

    @DELETE
    Observable<ResponseBody> deleteFavorite(@Url String url);

    /**
     * The field and value arguments fill the form fields idObject and favoriteType; deleteFavorite
     * instead identifies the favorite only by its URL.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> setFavorite(@Url String url,
                                         @Field("idObject") String field,
                                         @Field("favoriteType") String value);

    @GET
    Observable<ResponseBody> getCategories(@Url String url,
                                           @QueryMap Map<String, String> queryParams);

    /**
     * Organization type and name filter go as query parameters.
     */
    @GET
    Observable<ResponseBody> getOrganizations(@Url String url,
                                              @Query("type") String type,
                                              @Query("name") String name);

    @GET
    Observable<ResponseBody> getOfflineProcessTree(@Url String url);

    /**
     * The change-set id goes as an int query parameter.
     */
    @GET
    Observable<ResponseBody> getOfflineForm(@Url String url,
                                            @Query("idChangeSet") int idChangeSet);

    /**
     * This is the only method parsed into a typed response; each of its rows needs build() before
     * its derived values are filled.
     */
    @GET
    Observable<CustomizedColumnsResponse> regularSearch(@Url String url,
                                                        @QueryMap Map<String, String> queryParams);
}
