/*
 * Holds the settings a server reports to the app, such as its URL, authentication type, version,
 * channel and an optional nested block of feature switches, and passes them between Android
 * components as a Parcel. Several getters derive their answer instead of returning the raw field.
 * The authentication type is forced to OAuth when oauth2Enabled is set, the flat flag is stored
 * inverted, and version-dependent capabilities are decided by PrirovanUtils from the version and
 * channel strings. The Parcel writer and the Parcel constructor must list fields in the same
 * order.
 */
package com.prirovan.smartphone.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.domain.enumeration.AuthenticationType;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Model for settings on the server
 */
public class ServerConfiguration implements Parcelable {
    private String applicationUrl;

    /**
     * The JSON key authenticationType maps onto this field; getType may overwrite it.
     */
    @SerializedName("authenticationType")
    private String type;

    private String projectName;

    private String defaultDomain;

    private boolean oauth2Enabled;

    private String homeRealmDiscoveryURL;

    private String logOffURL;

    private String serverVersion;

    private String serverChannel;

    private String projectGuid;

    private boolean pushNotificationsEnabled;

    /**
     * Filled from the JSON key disableFlat, so true here means flat is disabled; isEnableFlat and
     * setEnableFlat invert the value on the way out and on the way in.
     */
    @SerializedName("disableFlat")
    private boolean enableFlat;

    private String defaultLanguage;

    private String defaultUserName;

    private String analyticsProvider;

    private Features features;

    /**
     * Only these three fields get defaults; the rest stay null or false until set. With Gson, the
     * no-argument constructor runs first and JSON values then replace these defaults, so a reply
     * without serverChannel keeps CURRENT.
     */
    public ServerConfiguration() {
        this.serverVersion = "";
        this.serverChannel = "CURRENT";
        this.projectName = "Prirovan Project";
    }

    /**
     * Has a side effect: when oauth2Enabled is true, the stored type is replaced by OAuth before
     * returning, so a later parcel write also carries OAuth. When oauth2Enabled is false, the
     * stored value is returned unchanged and may be null.
     */
    public String getType() {
        this.type = (oauth2Enabled) ? "OAuth" : this.type;
        return this.type;
    }

    public AuthenticationType getAuthType() {
        return AuthenticationType.from(this.getType());
    }

    public String getApplicationUrl() {
        return this.applicationUrl;
    }

    public String getProjectName(){
        return this.projectName;
    }

    public String getDefaultDomain(){
        return this.defaultDomain;
    }

    public boolean isOauth2Enabled() {
        return oauth2Enabled;
    }

    public String getHomeRealmDiscoveryURL() {
        return homeRealmDiscoveryURL;
    }

    public String getLogOffURL() {
        return logOffURL;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public void setServerVersion(final String serverVersion) {
        this.serverVersion = serverVersion;
    }

    public String getServerChannel() {
        return serverChannel;
    }

    public void setServerChannel(final String serverChannel) {
        this.serverChannel = serverChannel;
    }

    public void setApplicationUrl(final String applicationUrl) {
        this.applicationUrl = applicationUrl;
    }

    /**
     * Same pattern as the two checks below: the decision lives in PrirovanUtils and depends only
     * on serverVersion and serverChannel, which default to the empty string and CURRENT.
     */
    public boolean isNewActivityFeedSupported() {
        return PrirovanUtils.isNewActivityFeedSupported(this.getServerVersion(), this.getServerChannel());
    }

    public boolean isAdvancedSearchSupported() {
        return PrirovanUtils.isAdvancedSearchSupported(this.getServerVersion(), this.getServerChannel());
    }

    public boolean isTaskColorStateSupported() {
        return PrirovanUtils.isTaskColorStateSupported(this.getServerVersion(), this.getServerChannel());
    }

    /**
     * False when no features block was received; otherwise it follows features, then userService,
     * then v1, and any null link yields false.
     */
    public boolean getGuidServicesSupported() {
        return features != null && features.isUserV1Enabled();
    }

    public String getProjectGuid() {
        return this.projectGuid;
    }

    public void setProjectGuid(String guid) {
        this.projectGuid = guid;
    }

    /**
     * Example: JSON disableFlat true stores enableFlat true, so this returns false.
     */
    public boolean isEnableFlat() {
        return  !this.enableFlat;
    }

    public void setEnableFlat(boolean enableFlat) {
        this.enableFlat = !enableFlat;
    }

    /**
     * Answers from the features block and does not read the pushNotificationsEnabled field; that
     * field is what the setter writes and what the Parcel carries.
     */
    public boolean getPushNotificationsEnabled() {
        return features != null && features.isPushNotificationEnabled();
    }

    public void setPushNotificationsEnabled(final boolean pushNotificationsEnabled) {
        this.pushNotificationsEnabled = pushNotificationsEnabled;
    }

    public String getDefaultUserName() {
        return defaultUserName;
    }

    public void setDefaultUserName(String defaultUserName) {
        this.defaultUserName = defaultUserName;
    }

    public void setDefaultDomain(String defaultDomain) {
        this.defaultDomain = defaultDomain;
    }

    public String getAnalyticsProvider() {
        return analyticsProvider;
    }


    /**
     * Field order here must match the Parcel constructor exactly; booleans go as one byte, 1 for
     * true. analyticsProvider and features go last, features as Gson JSON.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.applicationUrl);
        dest.writeString(this.type);
        dest.writeString(this.projectName);
        dest.writeString(this.defaultDomain);
        dest.writeByte(this.oauth2Enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.homeRealmDiscoveryURL);
        dest.writeString(this.logOffURL);
        dest.writeString(this.serverVersion);
        dest.writeString(this.serverChannel);
        dest.writeString(this.projectGuid);
        dest.writeByte(this.pushNotificationsEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableFlat ? (byte) 1 : (byte) 0);
        dest.writeString(this.defaultLanguage);
        dest.writeString(this.defaultUserName);
        dest.writeString(this.analyticsProvider);
        // A null features field is written as the JSON text null, which Gson reads back as null in
        // the Parcel constructor.
        dest.writeString(new Gson().toJson(this.features));
    }

    protected ServerConfiguration(Parcel in) {
        this.applicationUrl = in.readString();
        this.type = in.readString();
        this.projectName = in.readString();
        this.defaultDomain = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.oauth2Enabled = in.readByte() != 0;
        this.homeRealmDiscoveryURL = in.readString();
        this.logOffURL = in.readString();
        this.serverVersion = in.readString();
        this.serverChannel = in.readString();
        this.projectGuid = in.readString();
        this.pushNotificationsEnabled = in.readByte() != 0;
        this.enableFlat = in.readByte() != 0;
        this.defaultLanguage = in.readString();
        this.defaultUserName = in.readString();
        this.analyticsProvider = in.readString();
        this.features = new Gson().fromJson(in.readString(), Features.class);
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel; createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Creator<ServerConfiguration> CREATOR = new Creator<ServerConfiguration>() {
        @Override
        public ServerConfiguration createFromParcel(Parcel source) {
            return new ServerConfiguration(source);
        }

        @Override
        public ServerConfiguration[] newArray(int size) {
            return new ServerConfiguration[size];
        }
    };

    /**
     * Serializes the features block to JSON for reporting.
     */
    public String getMobileFeatures() {
        String features = new Gson().toJson(this.features);
        return (features == null) ? "undefined" : features;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the features object in the server JSON; each accessor checks its child for null, so
     * a partial block yields false rather than failing.
     */
    private class Features {
        private PushNotification pushNotifications;
        private MobileAnalyticsSolution mobileAnalyticsSolution;
        private UserService userService;

        public Features() {
            this.pushNotifications = new PushNotification();
            this.mobileAnalyticsSolution = new MobileAnalyticsSolution();
            this.userService = new UserService();
        }

        public boolean isPushNotificationEnabled() {
            return this.pushNotifications != null && this.pushNotifications.isEnabled();
        }

        public boolean getMobileAnalyticsSolution() {
            return this.mobileAnalyticsSolution != null && this.mobileAnalyticsSolution.isEnabled();
        }

        public boolean isUserV1Enabled() {
            return this.userService != null && this.userService.isV1Enabled();
        }
    }

    private class PushNotification {
        private boolean enabled;
        public PushNotification() {
            this.enabled = false;
        }
        public boolean isEnabled() {
            return enabled;
        }
    }

    private class MobileAnalyticsSolution {
        private boolean enabled;
        public MobileAnalyticsSolution() {
            this.enabled = false;
        }
        public boolean isEnabled() {
            return enabled;
        }
    }

    /**
     * Nests one more level: the v1 flag sits under userService and is read through isV1Enabled.
     */
    private class UserService {
        private V1 v1;
        public UserService() {
            this.v1 = new V1();
        }

        public V1 getV1() {
            return v1;
        }

        public boolean isV1Enabled() {
            return this.v1 != null && this.v1.isEnabled();
        }
    }

    private class V1 {
        private boolean enabled;
        public V1() {
            this.enabled = false;
        }
        public boolean isEnabled() {
            return enabled;
        }
    }
}
