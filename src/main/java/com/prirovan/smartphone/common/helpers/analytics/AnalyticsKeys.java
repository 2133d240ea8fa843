/*
 * String constants for analytics; the nested class holds one identifier key plus keys named after
 * the six fields of the analytics Session model.
 */
package com.prirovan.smartphone.common.helpers.analytics;

public class AnalyticsKeys {

    public class Session {
        public static final String IDENTIFIER = "SESSION";
        public static final String SERVER = "SERVER";
        public static final String ENVIRONMENT = "ENVIRONMENT";
        public static final String USER = "USER";
        public static final String DOMAIN = "DOMAIN";
        public static final String SERVER_VERSION = "SERVER_VERSION";
        public static final String AUTH_TYPE = "AUTH_TYPE";
    }

}
