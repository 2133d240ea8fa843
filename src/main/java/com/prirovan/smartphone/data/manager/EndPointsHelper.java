/*
 * Static state shared by the whole process: the current server URL and the version of the server
 * being validated, both empty until set. URLs are built by plain string concatenation.
 */
package com.prirovan.smartphone.data.manager;

import com.prirovan.smartphone.common.helpers.PrirovanUtils;

/**
 * Builds the absolute URLs of every call. A server URL ends with "/", so a path is appended as
 * it is.
 */
public class EndPointsHelper {

    private static String serverUrl = "";

    private static String serverVersion = "";

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    /**
     * Caches the version of the server being validated; isPrirovan11 answers for it.
     */
    public static void setCurrentServer(String version) {
        serverVersion = version;
    }

    public static String getBaseUrl() {
        return serverUrl;
    }

    public static String getUrl(String server, String path) {
        // No separator is added: getUrl("s/", "p") gives "s/p", but getUrl("s", "p") gives "sp".
        return server + path;
    }

    /**
     * The path on the current account's server.
     */
    public static String getRawUrl(String path) {
        // Uses whatever setServerUrl stored last.
        return getUrl(serverUrl, path);
    }

    /**
     * The demo project's address; the system property "prirovan.demoUrl" points it elsewhere.
     */
    public static String getDemoUrl() {
        return System.getProperty("prirovan.demoUrl", "https://demo-server.example/mobiledemo/");
    }

    public static String getPrirovanConfigUrl() {
        // Relative, so it must be joined to a server URL.
        return "jquery/prirovan.configuration.json.txt";
    }

    public static boolean isPrirovan11() {
        // Depends on setCurrentServer having been called for the server in question.
        return PrirovanUtils.isPrirovan11(serverVersion);
    }
}
