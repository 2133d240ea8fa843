/*
 * Holds a user's notification settings: a connection string and hub name for receiving pushes,
 * plus three switches for broadcast, allocation and case folder notifications. It implements
 * Parcelable so it can move between Android components; writeToParcel and the Parcel constructor
 * handle the same five fields in the same order.
 */
package com.prirovan.smartphone.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserNotifications implements Parcelable {

    private String connectionString;

    private String hubName;

    private boolean allowBroadCast;

    private boolean allowAllocation;

    private boolean allowCaseFolder;

    public UserNotifications() {
        this.connectionString = "";
        this.hubName = "";
        this.allowBroadCast = false;
        this.allowAllocation = false;
        this.allowCaseFolder = false;
    }

    /**
     * Sets only the three switches, so connectionString and hubName stay null here, unlike the
     * no-argument constructor, which sets them to empty strings.
     */
    public UserNotifications(boolean allowBroadCast, boolean allowAllocation, boolean allowCaseFolder) {
        this.allowBroadCast = allowBroadCast;
        this.allowAllocation = allowAllocation;
        this.allowCaseFolder = allowCaseFolder;
    }

    /**
     * Connection details given this way enable broadcast and allocation by default but leave case
     * folder notifications off.
     */
    public UserNotifications(String connectionString, String hubName) {
        this.connectionString = connectionString;
        this.hubName = hubName;
        this.allowBroadCast = true;
        this.allowAllocation = true;
        this.allowCaseFolder = false;
    }

    public String getConnectionString() {
        return connectionString;
    }

    public void setConnectionString(final String connectionString) {
        this.connectionString = connectionString;
    }

    public String getHubName() {
        return hubName;
    }

    public void setHubName(final String hubName) {
        this.hubName = hubName;
    }

    public boolean hasAllowAllocation() {
        return allowAllocation;
    }

    public void setAllowAllocation(final boolean allowAllocation) {
        this.allowAllocation = allowAllocation;
    }

    public boolean hasAllowCaseFolder() {
        return allowCaseFolder;
    }

    public void setAllowCaseFolder(final boolean allowCaseFolder) {
        this.allowCaseFolder = allowCaseFolder;
    }

    public boolean hasAllowBroadCast() {
        return allowBroadCast;
    }

    public void setAllowBroadCast(final boolean allowBroadCast) {
        this.allowBroadCast = allowBroadCast;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as single bytes, 1 for true and 0 for false; changing the order here
     * without changing the Parcel constructor would shift every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.connectionString);
        dest.writeString(this.hubName);
        dest.writeByte(this.allowBroadCast ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowAllocation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowCaseFolder ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields back in write order; any nonzero byte becomes true.
     */
    protected UserNotifications(Parcel in) {
        this.connectionString = in.readString();
        this.hubName = in.readString();
        this.allowBroadCast = in.readByte() != 0;
        this.allowAllocation = in.readByte() != 0;
        this.allowCaseFolder = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to size arrays of them.
     */
    public static final Creator<UserNotifications> CREATOR = new Creator<UserNotifications>() {
        public UserNotifications createFromParcel(Parcel source) {
            return new UserNotifications(source);
        }

        public UserNotifications[] newArray(int size) {
            return new UserNotifications[size];
        }
    };
}
