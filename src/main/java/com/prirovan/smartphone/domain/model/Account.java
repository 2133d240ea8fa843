/*
 * Holds one user's account: credentials and tokens, a ServerConfiguration that describes the
 * server, UserProperties with profile and locale settings, notifications, and cached bitmaps. Most
 * getters keep no data of their own and delegate to the server configuration or the user
 * properties, so those objects must be non-null before such calls. fromJson fills an existing
 * Account from a user-info JSON payload. It builds fresh UserProperties from top-level fields,
 * overrides some of them from the sUserProperties key/value array, then loads the logo and profile
 * bitmaps. Accounts pass between Android components as Parcelables, and writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.prirovan.smartphone.domain.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.BitmapUtil;
import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.common.helpers.DeviceUtil;
import com.prirovan.smartphone.common.helpers.StringUtils;
import com.prirovan.smartphone.common.helpers.analytics.Session;
import com.prirovan.smartphone.data.manager.EndPointsHelper;
import com.prirovan.smartphone.data.manager.api.responses.AccessTokenResponse;
import com.prirovan.smartphone.domain.enumeration.AuthenticationType;
import com.prirovan.smartphone.domain.enumeration.ServerChannel;
import com.prirovan.smartphone.presentation.base.GenericItem;
import com.jaredrummler.android.device.DeviceName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Account implements GenericItem, Parcelable {
    private String mId;
    private String mUsername;
    private String mPassword;
    private String mDomain;
    private String mAccessToken;
    private String mRefreshToken;
    private String mProjectLogo;
    /**
     * Starts as true here and again in the no-arg constructor; the Parcel constructor overwrites
     * it with the stored byte.
     */
    private boolean mQuickLogin = true;
    private ServerConfiguration serverConfiguration;
    private UserProperties mUserProperties;
    private boolean fingerPrint = false;
    private boolean fingerPrintAlert = false;
    private UserNotifications notifications;
    /**
     * A local language choice that resolveLanguage prefers over the server-sent language. It is
     * not written to the parcel, and neither are process and changeSet, so all three come back as
     * null or 0 after parcelling.
     */
    private String localLang;
    private ArrayList<Category> process;
    private int changeSet = 0;
    private boolean current;
    /**
     * Both bitmaps are transient, which excludes them from Java serialization, and they are not
     * parcelled either; loadImages fills them from the logo and profile-image URLs.
     */
    private transient Bitmap projectLogoBitmap;
    private transient Bitmap profileImage;

    /**
     * Gives each new account a random UUID id and empty strings rather than nulls for its
     * credentials. It also creates empty nested objects so that getters which delegate to them
     * work at once.
     */
    public Account() {
        mId = UUID.randomUUID().toString();
        mUsername = "";
        mPassword = "";
        mDomain = "";
        mQuickLogin = true;
        mAccessToken = "";
        mRefreshToken = "";
        mUserProperties = new UserProperties();
        serverConfiguration = new ServerConfiguration();
        notifications = new UserNotifications();
    }

    /**
     * Sets only the two tokens. The id, username, server configuration, user properties and
     * notifications stay null, so setServerConfiguration and setUserProperties must be called
     * before any delegating getter.
     */
    public Account(AccessTokenResponse response) {
        this.setAccessToken(response.getAccessToken());
        this.setRefreshToken(response.getRefreshToken());
    }

    @Override
    public String toString() {
        // Builds a JSON-like text without escaping the values. It calls getters that go through
        // serverConfiguration and, through isOfflineEnabled, through userProperties, so both must
        // be non-null here.
        return "{" +
                "id:\"" + mId + "\", " +
                "serverUrl:\"" + getServerUrl() + "\", " +
                "username:\"" + mUsername + "\", " +
                "password:\"" + mPassword + "\", " +
                "domain:\"" + mDomain + "\", " +
                "authenticationType:\"" + getAuthenticationType() + "\", " +
                "serverVersion:\"" + getServerVersion() + "\", " +
                "projectName:\"" + getProjectName() + "\", " +
                "logOffUrl:\"" + getLogOffUrl() + "\", " +
                "mobileFeatures:" + getServerConfiguration().getMobileFeatures() + ", " +
                "accessToken:\"" + mAccessToken + "\", " +
                "refreshToken:\"" + mRefreshToken + "\", " +
                "serverChannel:\"" + getServerChannel() + "\", " +
                "isOfflineEnabled:\"" + isOfflineEnabled() + "\", " +
                "quickLogin:" + mQuickLogin + ", " +
                "userProperties:" + mUserProperties + ", " +
                "deviceMarketName:\"" + getDeviceMarketName() + "\"" +
                "}";
    }

    /**
     * Resolves the device's marketing name through the DeviceName library; this value is computed
     * on each call and is not stored on the account.
     */
    private String getDeviceMarketName() {
        return DeviceName.getDeviceName();
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    /**
     * The server URL has no field of its own; it is the application URL of the server
     * configuration, so replacing the configuration also changes this value.
     */
    public String getServerUrl() {
        return serverConfiguration.getApplicationUrl();
    }

    public void setServerUrl(String serverUrl) {
        serverConfiguration.setApplicationUrl(serverUrl);
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        this.mUsername = username;
        // Copies the username into the server configuration as its default user name, but only
        // when a configuration exists, as it may not after the token constructor.
        if (serverConfiguration != null) serverConfiguration.setDefaultUserName(mUsername);
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    public String getDomain() {
        return mDomain;
    }

    public void setDomain(String domain) {
        this.mDomain = domain;
    }

    public String getAuthenticationType() {
        return getServerConfiguration().getType();
    }

    public String getServerVersion() {
        return serverConfiguration.getServerVersion();
    }

    public String getProjectLogo() {
        // Returns "" for a logo that was never set, so loadImages and callers never receive null
        // from this getter.
        return mProjectLogo == null ? "" : mProjectLogo;
    }

    public void setProjectLogo(String projectLogoUrl) {
        this.mProjectLogo = projectLogoUrl;
    }

    public String getProfileImage() {
        return getUserProperties().getProfileImage();
    }

    public String getProjectName() {
        return serverConfiguration.getProjectName();
    }

    public String getHomeRealmDiscoveryUrl() {
        return serverConfiguration.getHomeRealmDiscoveryURL();
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.mRefreshToken = refreshToken;
    }

    public String getLogOffUrl() {
        // A null log-off URL becomes "" before it is encoded, so StringUtils.encodeString is never
        // given null.
        return StringUtils.encodeString(serverConfiguration.getLogOffURL() != null ? serverConfiguration.getLogOffURL() : "");
    }

    public String getServerChannel() {
        return serverConfiguration.getServerChannel();
    }

    public UserProperties getUserProperties() {
        return mUserProperties;
    }

    public boolean isAssociatedStakeholders() {
        return getUserProperties().isAssociatedStakeholders();
    }

    public void setUserProperties(UserProperties userProperties) {
        this.mUserProperties = userProperties;
    }

    public boolean isQuickLogin() {
        return mQuickLogin;
    }

    public void setQuickLogin(boolean quickLogin) {
        this.mQuickLogin = quickLogin;
    }

    public String getFullName() {
        return getUserProperties().getUserFullName();
    }

    public void setFullName(String fullName) {
        getUserProperties().setUserFullName(fullName);
    }

    public String getLanguage() {
        return getUserProperties().getLanguage();
    }

    public String getSimpleLanguage() {
        // Reduces a locale tag to its language part by splitting on "-" or "_". For example,
        // "pt-BR" gives "pt", "zh_Hant" gives "zh", "fr" stays "fr", and null or "" falls back to
        // "en".
        String language = (getUserProperties() != null) ? getUserProperties().getLanguage() : null;

        if (language == null || language.isEmpty()) {
            language = "en";
        } else {
            String[] values = language.split("-|_");
            if (values.length > 0) {
                language = values[0];
            }
        }

        return language;
    }

    public String resolveLanguage() {
        // TextUtils.isEmpty treats null and "" alike, so an unset or blank local language falls
        // through to the language sent by the server.
        return (!TextUtils.isEmpty(getLocalLang())) ? getLocalLang() : getLanguage();
    }

    public void setLanguage(String language) {
        getUserProperties().setLanguage(language);
    }

    public String getEmail() {
        return getUserProperties().getEmail();
    }

    public Boolean isNotifyMeByEmail() {
        return getUserProperties().isNotifyByEmail();
    }

    public int getStartPage() {
        return getUserProperties().getStartPage();
    }

    public String getAppVersion() {
        String version;
        try {
            // Reads the integer versionCode from the package manager and returns it as text; any
            // failure, including a missing package, gives "".
            version = String.valueOf(PrirovanApp.getApp().getPackageManager().getPackageInfo(PrirovanApp.getApp().getPackageName(), 0).versionCode);
        } catch (Exception e) {
            version = "";
            e.printStackTrace();
        }
        return version;
    }

    public String getJSPackageVersion() {
        String version;
        try {
            Context context = PrirovanApp.getApp().getApplicationContext();
            // Falls back to the app's versionCode text when the string resource cannot be read.
            version = context.getString(R.string.app_js_package_version);
        } catch (Exception e) {
            version = this.getAppVersion();
            e.printStackTrace();
        }
        return version;
    }

    public String getMaxSupportedVersion() {
        String version;
        try {
            Context context = PrirovanApp.getApp().getApplicationContext();
            // Uses the same fallback as getJSPackageVersion: the versionCode text, or "" if that
            // also fails.
            version = context.getString(R.string.app_max_supported_version);
        } catch (Exception e) {
            version = this.getAppVersion();
            e.printStackTrace();
        }
        return version;
    }

    public void setEmail(String email) {
        getUserProperties().setEmail(email);
    }

    public void setNotifyByEmail(boolean notifyByEmail) {
        getUserProperties().setNotifyByEmail(notifyByEmail);
    }

    public void setStartPage(int startPage) {
        getUserProperties().setStartPage(startPage);
    }

    public String getDelegateUserName() {
        return getUserProperties().getDelegateUserName();
    }

    public boolean hasDelegateUser() {
        return getUserProperties().hasDelegateUser();
    }

    public int getDelegateUserId() {
        return getUserProperties().getIdDelegateUser();
    }

    public void updateProfileImage(String profileImage) {
        getUserProperties().setProfileImage(profileImage);
    }

    public void setDelegateUserId(int delegateUserId) {
        getUserProperties().setIdDelegateUser(delegateUserId);
    }

    public void setEnableDelegate(boolean enableDelegate) {
        getUserProperties().setDelegateUserEnable(enableDelegate);
    }

    public void setDelegateUserName(String delegateUserName) {
        getUserProperties().setDelegateUserName(delegateUserName);
    }

    public boolean isDelegateUserEnable() {
        return getUserProperties().isDelegateUserEnable();
    }

    public void setServerConfiguration(ServerConfiguration serverConfiguration) {
        this.serverConfiguration = serverConfiguration;
    }

    public boolean isAdvancedSearchSupported() {
        return serverConfiguration.isAdvancedSearchSupported();
    }

    public boolean isTaskColorStateSupported() {
        return serverConfiguration.isTaskColorStateSupported();
    }

    public boolean isMultiOrganization() {
        return getUserProperties().isMultiOrganization();
    }

    public AuthenticationType getAuthType() {
        return serverConfiguration.getAuthType();
    }

    public boolean isOAuthEnable() {
        return this.serverConfiguration.isOauth2Enabled();
    }

    public ServerConfiguration getServerConfiguration() {
        return serverConfiguration;
    }

    /**
     * The credential that must be present depends on the auth type. OAuth needs an access token
     * and native Prirovan auth needs a password. Any other type is never valid. A null auth type
     * makes the switch throw.
     */
    public boolean isValidAccount() {
        AuthenticationType currentAuthType = this.getAuthType();

        switch (currentAuthType) {
            case OAUTH:
                return !TextUtils.isEmpty(getAccessToken());
            case PRIROVAN:
                return !TextUtils.isEmpty(this.getPassword());
            default:
                return false;
        }
    }

    @Override
    public int getType() {
        // Every Account reports item type 0 to the GenericItem list code.
        return 0;
    }

    public String getPrimaryKey() {
        return this.getId() + this.getServerUrl();
    }

    public boolean isFingerPrint() {
        return fingerPrint;
    }

    public void setFingerPrint(boolean fingerPrint) {
        this.fingerPrint = fingerPrint;
    }

    public boolean isFingerPrintAlert() {
        return fingerPrintAlert;
    }

    public void setFingerPrintAlert(boolean fingerPrintAlert) {
        this.fingerPrintAlert = fingerPrintAlert;
    }

    public UserNotifications getNotifications() {
        return notifications;
    }

    public void setNotifications(UserNotifications notifications) {
        this.notifications = notifications;
    }

    public boolean isPushNotificationsEnabled() {
        return getServerConfiguration().getPushNotificationsEnabled();
    }

    public String getProjectGuid() {
        return getServerConfiguration().getProjectGuid();
    }

    public String getUserGuid() {
        return getUserProperties().getUserGuid();
    }

    public Session getSession() {
        // Builds a fresh analytics Session each time, holding a snapshot of the current values;
        // later changes to the account do not reach sessions already returned.
        Session session = new Session();
        session.setAuthType(this.getAuthenticationType());
        session.setDomain(this.getDomain());
        session.setEnv(this.getServerChannel());
        session.setServer(this.getServerUrl());
        session.setUser(this.getUsername());
        session.setServerVersion(getServerVersion());

        return session;
    }

    public boolean hasAnalyticsProvider() {
        String provider = serverConfiguration.getAnalyticsProvider();

        return provider != null && !TextUtils.isEmpty(provider);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled fields are file descriptors.
        return 0;
    }

    public String getChannel() {
        try {
            // Maps the raw channel string through ServerChannel and upper-cases its value. Any
            // exception, such as an unknown or null channel, yields "".
            return ServerChannel.from(this.getServerChannel()).getValue().toUpperCase();
        } catch (Exception e) {
            return "";
        }
    }

    public String getAnalyticsProvider() {
        return serverConfiguration.getAnalyticsProvider();
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public boolean isCurrent() {
        return current;
    }

    public Bitmap getProjectLogoBitmap() {
        return projectLogoBitmap;
    }

    public void setProjectLogoBitmap(Bitmap bitmap) {
        this.projectLogoBitmap = bitmap;
    }

    public Bitmap getProfileBitmap() {
        return this.profileImage;
    }

    public void setProfileImage(Bitmap bitmap) {
        this.profileImage = bitmap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these values back in exactly this order, so any change here
        // must be made there too. Booleans are stored as single bytes, 1 for true and 0 for false.
        dest.writeString(this.mId);
        dest.writeString(this.mUsername);
        dest.writeString(this.mPassword);
        dest.writeString(this.mDomain);
        dest.writeString(this.mProjectLogo);
        dest.writeByte(mQuickLogin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fingerPrint ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fingerPrintAlert ? (byte) 1 : (byte) 0);
        dest.writeString(this.mAccessToken);
        dest.writeString(this.mRefreshToken);
        dest.writeParcelable(this.mUserProperties, flags);
        dest.writeParcelable(this.serverConfiguration, flags);
        dest.writeParcelable(this.notifications, flags);
        dest.writeByte(this.current ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel one for one. A nested Parcelable that was written as null comes back
     * as null, which later delegating getters would dereference.
     */
    protected Account(Parcel in) {
        this.mId = in.readString();
        this.mUsername = in.readString();
        this.mPassword = in.readString();
        this.mDomain = in.readString();
        this.mProjectLogo = in.readString();
        this.mQuickLogin = in.readByte() != 0;
        this.fingerPrint = in.readByte() != 0;
        this.fingerPrintAlert = in.readByte() != 0;
        this.mAccessToken = in.readString();
        this.mRefreshToken = in.readString();
        this.mUserProperties = in.readParcelable(UserProperties.class.getClassLoader());
        this.serverConfiguration = in.readParcelable(ServerConfiguration.class.getClassLoader());
        this.notifications = in.readParcelable(UserNotifications.class.getClassLoader());
        this.current = in.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild Account objects and arrays of them from a Parcel.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel source) {
            return new Account(source);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    /**
     * The credentials are set to null, not "", so getters return null afterwards, and
     * isValidAccount becomes false for OAuth and Prirovan auth.
     */
    public void removeCredentials() {
        setAccessToken(null);
        setRefreshToken(null);
        setPassword(null);
    }

    public String getShortDateFormat() {
        return getUserProperties().getShortDateFormat();
    }

    public boolean isDemoMode() {
        return (EndPointsHelper.getDemoUrl().equalsIgnoreCase(getServerUrl()));
    }

    /**
     * Fetches both bitmaps through BitmapUtil from the stored URL strings. The profile URL comes
     * from user properties, so those must already be set.
     */
    public void loadImages() {
        this.setProjectLogoBitmap(BitmapUtil.getBitmap(getProjectLogo()));
        this.setProfileImage(BitmapUtil.getBitmap(getProfileImage()));
    }

    /**
     * Fills the given account in place and returns that same instance. The account's id, username
     * and domain are set directly, while every other field goes into a new UserProperties that
     * replaces any previous one entirely.
     */
    public static Account fromJson(String json, Account account) {
        UserProperties userProperties = new UserProperties();
        try {
            JSONObject jsonObject = new JSONObject(json);

            // optString returns "" for a missing key, so absent id, name or domain fields clear
            // the account's values instead of keeping the old ones.
            account.setId(jsonObject.optString("idUser"));
            account.setUsername(jsonObject.optString("userName"));
            account.setDomain(jsonObject.optString("domain"));

            userProperties.setUserGuid(jsonObject.optString("userGuid"));
            userProperties.setUserName(jsonObject.optString("userName"));
            userProperties.setUserFullName(jsonObject.optString("userFullName"));
            userProperties.setDomain(jsonObject.optString("domain"));
            // Locale and number-format fields fall back to fixed defaults when absent. For
            // example, a payload without "decimalSeparator" gets ".", and one without "language"
            // gets "en".
            userProperties.setLanguage(jsonObject.optString("language", "en"));
            userProperties.setSymbol(jsonObject.optString("symbol", "$"));
            userProperties.setDecimalSeparator(jsonObject.optString("decimalSeparator", "."));
            userProperties.setGroupSeparator(jsonObject.optString("groupSeparator", ","));
            userProperties.setDecimalDigits(jsonObject.optString("decimalDigits", "2"));
            userProperties.setShortDateFormat(jsonObject.optString("shortDateFormat", "dd/MM/yyyy"));
            userProperties.setTimeFormat(jsonObject.optString("timeFormat", "H:mm"));
            userProperties.setLongDateFormat(jsonObject.optString("longDateFormat", "dddd, dd' de 'MMMM' de 'yyyy"));
            userProperties.setTwoDigitYearMax(jsonObject.optInt("twoDigitYearMax", 2029));
            userProperties.setTwoDigitYearMaxDelta(jsonObject.optInt("twoDigitYearMaxDelta", 16));
            userProperties.setUploadMaxFileSize(jsonObject.optString("uploadMaxFileSize", "1048576"));
            userProperties.setSkipSubprocessGlobalForm(jsonObject.optBoolean("skipSubprocessGlobalForm", true));
            userProperties.setOfflineForms(jsonObject.optBoolean("offlineForms", false));
            userProperties.setAllowSaveCredentials(jsonObject.optBoolean("allowSaveCredentials", true));
            // Flat design is always switched on, whatever the payload contains.
            userProperties.setFlatDesign(true);
            userProperties.setMultiOrganization(jsonObject.optBoolean("isMultiOrganization", false));
            userProperties.setProfileImage(jsonObject.optString("userPicture"));
            userProperties.setDelegateUserName(jsonObject.optString("delegateUserName"));
            userProperties.setIdDelegateUser(jsonObject.optInt("idDelegateUser"));

            JSONArray stakeholders = jsonObject.optJSONArray("associatedStakeholders");
            // This is true only for a non-empty array; a missing key, a non-array value or an
            // empty array all give false.
            boolean isAssociatedStakeholders = stakeholders != null && stakeholders.length() > 0;
            userProperties.setAssociatedStakeholders(isAssociatedStakeholders);

            // Runs after the top-level fields on purpose, so entries in sUserProperties override
            // the email, start page, full name and offline-forms values set above.
            mapUserProperties(userProperties, jsonObject);

            // Runs only when parsing reached this point without throwing; it lets WebView cookies
            // work for file-scheme URLs.
            CookieManager.setAcceptFileSchemeCookies(true);
        } catch (Exception e) {
            // Any parse or conversion failure, including one thrown inside mapUserProperties,
            // discards the partly filled properties, and the account gets null user properties.
            userProperties = null;
            e.printStackTrace();
        }

        account.setUserProperties(userProperties);
        account.loadImages();

        return account;
    }

    /**
     * Flattens the sUserProperties array of {key, value} objects into a map, then applies only the
     * recognised lower-case keys. A non-numeric start page or delegate flag throws
     * NumberFormatException, which fromJson catches.
     */
    private static void mapUserProperties(UserProperties userProperties, JSONObject jsonObject) throws JSONException {
        String contactEmailProperty = "contactemail";
        String notifyByEmailProperty = "notifbyemail";
        String userStartPageProperty = "userstartpage";
        String delegateEnabledProperty = "delegateenabled";
        String offlineFormsProperty = "offlineforms";
        String fullNameProperty = "fullname";

        // When the array is absent, the offline-forms setting keeps its top-level value; the
        // forced false in the else branch below applies only when the array is present.
        if (jsonObject.has("sUserProperties")) {
            JSONArray userPropertyArray = jsonObject.optJSONArray("sUserProperties");

            Map<String, String> properties = new HashMap<>();

            for (int i = 0; i < userPropertyArray.length(); i++) {
                JSONObject userPropertyJson = userPropertyArray.getJSONObject(i);
                if (userPropertyJson.has("key")) {
                    // Entries without "key" are skipped, and a missing "value" is stored as "". If
                    // a key repeats, the later entry wins.
                    properties.put(userPropertyJson.getString("key"), userPropertyJson.optString("value"));
                }
            }

            if (properties.containsKey(contactEmailProperty)) {
                userProperties.setEmail(properties.get(contactEmailProperty));
            }

            if (properties.containsKey(notifyByEmailProperty)) {
                // Lower-casing means "True" and "TRUE" both count as true; any other text,
                // including "", counts as false.
                userProperties.setNotifyByEmail(Boolean.parseBoolean(properties.get(notifyByEmailProperty).toLowerCase()));
            }

            if (properties.containsKey(userStartPageProperty)) {
                // This case has no empty-check, so an empty value throws here and ends the whole
                // parse in fromJson's catch.
                userProperties.setStartPage(Integer.parseInt(properties.get(userStartPageProperty)));
            }

            if (properties.containsKey(delegateEnabledProperty) && !TextUtils.isEmpty(properties.get(delegateEnabledProperty))) {
                // Only the integer 1 enables delegation. For example, "1" gives true, while "0" or
                // "2" gives false.
                userProperties.setDelegateUserEnable(Integer.parseInt(properties.get(delegateEnabledProperty)) == 1);
            }

            if (properties.containsKey(offlineFormsProperty) && !TextUtils.isEmpty(properties.get(offlineFormsProperty))) {
                // Offline forms stay on only if both the top-level flag and this entry allow them.
                // For example, top-level true with "true" gives true, but a top-level false gives
                // false whatever the entry says.
                userProperties.setOfflineForms(userProperties.isOfflineForms() && Boolean.parseBoolean(properties.get(offlineFormsProperty).toLowerCase()));
            } else {
                // A missing or empty offlineforms entry turns offline forms off.
                userProperties.setOfflineForms(false);
            }

            if (properties.containsKey(fullNameProperty) && !TextUtils.isEmpty(properties.get(fullNameProperty))) {
                // An empty fullname entry is ignored, so the top-level userFullName is kept.
                userProperties.setUserFullName(properties.get(fullNameProperty));
            }
        }
    }

    public int getNumOfTabs(Context context) {
        // This starting value is always replaced below. Tablets show 6 tabs with associated
        // stakeholders and 5 without; phones show 5 with them and 4 without.
        int numOfTabs = 5;

        if (DeviceUtil.isTablet(context)) {
            numOfTabs = isAssociatedStakeholders() ? 6 : 5;
        } else {
            numOfTabs = !isAssociatedStakeholders() ? 4 : 5;
        }

        return numOfTabs;
    }

    public String getLocalLang() {
        return localLang;
    }

    public void setLocalLang(String value) {
        localLang = value;
    }

    public boolean isPrirovan11() {
        // The version check itself lives in PrirovanUtils; this method only passes it the server
        // version from the configuration.
        return PrirovanUtils.isPrirovan11(this.getServerVersion());
    }

    public boolean isOfflineEnabled() {
        // Reflects the offline-forms value that fromJson computed, which combines the top-level
        // flag with the sUserProperties entry.
        return this.getUserProperties().isOfflineForms();
    }

    public void setProcess(ArrayList<Category> process) {
        this.process = process;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are seen
     * by the account as well.
     */
    public ArrayList<Category> getProcess() {
        return this.process;
    }

    public int getChangeSet() {
        return this.changeSet;
    }

    public void setChangeSet(int changeSet) {
        this.changeSet = changeSet;
    }

}
