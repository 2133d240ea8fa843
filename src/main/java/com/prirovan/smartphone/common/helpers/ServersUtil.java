/*
 * Helpers for server URL strings: strip the http and https prefixes, check validity, drop the
 * query and extract the host name. Only getUrlWithoutParameters and getDomainName parse with
 * java.net.URI, and they throw URISyntaxException on malformed input.
 */
package com.prirovan.smartphone.common.helpers;

import android.util.Patterns;
import android.webkit.URLUtil;

import java.net.URI;
import java.net.URISyntaxException;

public class ServersUtil {

    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    public static String scapeUrl(String url) {

        if (url != null) {
            return url.replace(HTTP, "").replace(HTTPS, "");

        } else {
            return null;
        }

    }

    public static boolean validUrl(String url) {

        boolean isValid = false;

        // The URL counts as valid if either the WEB_URL pattern or URLUtil accepts it.
        if (Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url)) {
            isValid = true;
        }

        return isValid;
    }


    public static String getUrlWithoutParameters(String url) throws URISyntaxException {
        URI uri = new URI(url);
        return new URI(uri.getScheme(),
                uri.getAuthority(),
                uri.getPath(),
                null,
                uri.getFragment()).toString();
    }

    public static String getDomainName(String url) throws URISyntaxException {
        URI uri = new URI(url);
        if (uri.getHost() == null && !url.contains("://")) {
            uri = new URI(HTTP + url);
        }
        String domain = uri.getHost();
        return domain.startsWith("www.") ? domain.substring(4) : domain;
    }
}
