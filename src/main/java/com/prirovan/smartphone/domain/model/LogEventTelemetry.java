/*
 * Collects the fields of one telemetry event as plain strings. The constructor fills the app
 * version, the event time and the device name, which have getters but no setters. Every other
 * field stays null until a caller sets it. Nothing here sends the event; the object is only read
 * through its getters.
 */
package com.prirovan.smartphone.domain.model;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.common.helpers.DateUtils;
import com.jaredrummler.android.device.DeviceName;

import java.util.Calendar;

/**
 * One App Center telemetry event. The app version, the event date and the device are filled on
 * creation; callers set the rest.
 */
public class LogEventTelemetry {

    private String mCategory;
    private String mFeature;
    private String mEvent;
    private String mType;
    private String mDescription;
    private String mProjectUrl;
    private String mAppVersion;
    private String mEventDate;
    private String mUserGuid;
    private String mDevice;
    private String mLanguage;
    private String mServerVersion;

    public LogEventTelemetry() {
        try {
            // The version name is read from the installed package of the running app. Any failure,
            // such as the package not being found, leaves an empty string instead of breaking
            // construction.
            mAppVersion = PrirovanApp.getApp().getPackageManager()
                    .getPackageInfo(PrirovanApp.getApp().getPackageName(), 0).versionName;
        } catch (Exception e) {
            mAppVersion = "";
        }
        // The date is the moment the object is built, formatted by DateUtils.dateFormatISO, not
        // the moment the event is sent.
        mEventDate = DateUtils.dateFormatISO(Calendar.getInstance());
        // The device name is read once and fixed for the life of the object.
        mDevice = DeviceName.getDeviceName();
    }

    public String getmCategory() {
        return mCategory;
    }

    public void setmCategory(String mCategory) {
        this.mCategory = mCategory;
    }

    public String getmFeature() {
        return mFeature;
    }

    public void setmFeature(String mFeature) {
        this.mFeature = mFeature;
    }

    public String getmEvent() {
        return mEvent;
    }

    public void setmEvent(String mEvent) {
        this.mEvent = mEvent;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public String getmDescription() {
        return mDescription;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public String getmProjectUrl() {
        return mProjectUrl;
    }

    public void setmProjectUrl(String mProjectUrl) {
        this.mProjectUrl = mProjectUrl;
    }

    public String getmAppVersion() {
        return mAppVersion;
    }

    public String getmEventDate() {
        return mEventDate;
    }

    public String getmUserGuid() {
        return mUserGuid;
    }

    public void setmUserGuid(String mUserGuid) {
        this.mUserGuid = mUserGuid;
    }

    public String getmDevice() {
        return mDevice;
    }

    public String getmLanguage() {
        return mLanguage;
    }

    public void setmLanguage(String mLanguage) {
        this.mLanguage = mLanguage;
    }

    public String getmServerVersion() {
        return mServerVersion;
    }

    public void setmServerVersion(String mServerVersion) {
        this.mServerVersion = mServerVersion;
    }
}
