/*
 * Validates a server address, loads its configuration, and keeps and searches a list of previously
 * used servers. getServerVersion first fetches the module definition and stores its server version
 * in EndPointsHelper. It then requests the account configuration, merges the two, and saves the
 * URL only after both succeed. getDomains lists the authentication domains, and findSevers
 * searches saved server URLs through ServersStorage. Network calls are subscribed on new threads
 * and delivered on the main thread.
 */
package com.prirovan.smartphone.data.repository;

import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.data.entity.RepositoryRealm;
import com.prirovan.smartphone.data.manager.EndPointsHelper;
import com.prirovan.smartphone.data.manager.api.AuthenticationApi;
import com.prirovan.smartphone.data.manager.api.responses.DomainsResponse;
import com.prirovan.smartphone.data.persistence.ServersStorage;
import com.prirovan.smartphone.domain.enumeration.ErrorType;
import com.prirovan.smartphone.domain.model.ModuleDefinition;
import com.prirovan.smartphone.domain.model.ServerConfiguration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ServerRepository extends BaseRepository {


    private AuthenticationApi authenticationApi;
    private ServersStorage storage;

    public static final String SERVER_VALIDATION_URL = "jquery/prirovan.module.definition.json.txt";
    public static final String SERVER_LITE_VALIDATION_URL = "jquery/version.json.txt";


    public ServerRepository(AuthenticationApi authenticationApi, ServersStorage serversStorage) {
        this.authenticationApi = authenticationApi;
        this.storage = serversStorage;
    }


    public Observable<ServerConfiguration> getServerVersion(String urlServer) {
        // saveUrl runs in the last doOnNext, so a server whose validation or configuration request
        // fails is never stored.
        return getModuleDefinition(urlServer).doOnNext(version -> {
            // cache server version
            EndPointsHelper.setCurrentServer(version.getServerVersion());
        }).flatMap(moduleDefinition -> {
            return getAccountConfiguration(urlServer, moduleDefinition);

        }).doOnNext(serverConfiguration -> saveUrl(urlServer))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<List<String>> getDomains(String urlServer) {

        String url = EndPointsHelper.getUrl(urlServer, "Rest/Authentication/Domains");
        return authenticationApi.getDomains(url)
                .subscribeOn(Schedulers.newThread())
                .map(authenticationDomains -> mapDomains(authenticationDomains))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<String>> findSevers(String key) {

        // Storage returns RepositoryRealm rows, and only their URLs are passed on.
        return storage.findSevers(key).map(repositoryRealms -> mapServers(repositoryRealms));

    }

    /*
      get Account configuration of Prirovan version
     */
    private Observable<ServerConfiguration> getAccountConfiguration(String urlServer, ModuleDefinition moduleDefinition) {

        String url = EndPointsHelper.getUrl(urlServer, EndPointsHelper.getPrirovanConfigUrl());
        // The configuration path comes from EndPointsHelper and is joined to urlServer there. The
        // response already parses to a ServerConfiguration, and mapServerConfiguration completes
        // it.
        return authenticationApi.getAccountConfiguration(url)
                .subscribeOn(Schedulers.newThread())
                .map(source -> mapServerConfiguration(urlServer, moduleDefinition, source))
                .observeOn(AndroidSchedulers.mainThread());
    }

    private List<String> mapDomains(DomainsResponse domainsResponse) {

        List<String> domains = new ArrayList<>();
        for (DomainsResponse.Domain domain : domainsResponse.getDomains()) {
            domains.add(domain.getName());
        }

        // An empty domain list is replaced by the single entry domain, so callers always receive
        // at least one name.
        if (domains.isEmpty()) {
            domains.add("domain");
        }

        return domains;
    }

    private ServerConfiguration mapServerConfiguration(String urlServer, ModuleDefinition moduleDefinition, ServerConfiguration source) {

        // The application URL is normalized against urlServer, and the server version is copied
        // from the module definition fetched earlier, so the returned object merges both
        // responses.
        source.setApplicationUrl(PrirovanUtils.normalizeUrl(source.getApplicationUrl(), urlServer));
        source.setServerVersion(moduleDefinition.getServerVersion());
        source.setServerChannel("CURRENT");//TODO implemented get channel from definition
        source.setPushNotificationsEnabled(source.getPushNotificationsEnabled());
        return source;
    }

    private void saveUrl(String urlServer) {
        urlServer = urlServer.replace("http://","").replace("https://","");
        storage.saveServer(urlServer);
    }

    private Observable<ModuleDefinition> getModuleDefinition(String urlServer) {

        // The shorter version file is tried first, and any error falls back to the full module
        // definition file. The path is appended to urlServer with no separator added.
        return authenticationApi.serverValidation(urlServer + SERVER_LITE_VALIDATION_URL)
                .onErrorResumeNext((Throwable throwable) -> authenticationApi.serverValidation(urlServer + SERVER_VALIDATION_URL))
                .subscribeOn(Schedulers.newThread());
    }

    private List<String> mapServers(List<RepositoryRealm> repositoryRealms) {
        List<String> strings = new ArrayList<>();
        for (RepositoryRealm repositoryRealm : repositoryRealms) {
            strings.add(repositoryRealm.getUrl());
        }
        return strings;
    }

    /**
     * Its message is the value of ErrorType.INVALID_USER.
     */
    public static class InvalidUser extends Exception {

        public InvalidUser() {
            super(ErrorType.INVALID_USER.getValue());
        }

    }


}
