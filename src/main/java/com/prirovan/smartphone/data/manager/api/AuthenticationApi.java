/*
 * Retrofit interface for the sign-in flow: listing domains, checking a server, reading its account
 * configuration, logging in, and exchanging or refreshing tokens. Every method takes the full
 * request address through @Url, so callers build the URL and the interface fixes only the HTTP
 * method, parameters and headers. All calls return RxJava Observables except the token refresh,
 * which returns a Retrofit Call.
 */
package com.prirovan.smartphone.data.manager.api;

import com.prirovan.smartphone.data.manager.api.requests.RefreshTokenBody;
import com.prirovan.smartphone.data.manager.api.responses.AccessTokenResponse;
import com.prirovan.smartphone.data.manager.api.responses.DomainsResponse;
import com.prirovan.smartphone.domain.model.ModuleDefinition;
import com.prirovan.smartphone.domain.model.ServerConfiguration;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AuthenticationApi {

    @GET
    Observable<DomainsResponse> getDomains(@Url String text);

    @GET
    Observable<ModuleDefinition> serverValidation(@Url String url);

    @GET
    Observable<ServerConfiguration> getAccountConfiguration(@Url String url);

    /**
     * Credentials go as query parameters on a GET, and the raw ResponseBody comes back unparsed
     * for the caller to read.
     */
    @GET
    Observable<ResponseBody> login(@Url String url,
                                   @Query("userName") String userIdentifier,
                                   @Query("password") String password,
                                   @Query("domain") String domain);

    /**
     * Sends code, redirect_uri and grant_type as a form-encoded body; the caller supplies the
     * whole Authorization header value.
     */
    @FormUrlEncoded
    @POST
    Observable<AccessTokenResponse> accessToken(@Url String url,
                                                @Header("Authorization") String auth,
                                                @Field("code") String code,
                                                @Field("redirect_uri") String redirectURI,
                                                @Field("grant_type") String grantType);

    /**
     * Returns a Call rather than an Observable, so it can be executed directly; the JSON body
     * carries grant_type, refresh_token and scope from RefreshTokenBody.
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<AccessTokenResponse> refreshTokenCall(@Url String url,
                                               @Body RefreshTokenBody refreshTokenBody,
                                               @Header("Authorization") String auth);
}
