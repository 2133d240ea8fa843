package com.prirovan.smartphone.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Application id and name, parcelable.
 */
public class ApplicationInfo implements Parcelable{

    private int mId;

    /**
     * Get AppId
     * @return AppId for a business solution
     */
    public int getId() {
        return mId;
    }

    /**
     * Set application ID
     * @param id Application ID
     */
    public void setId(int id){
        mId = id;
    }


    private String mAppName;

    public String getAppName() {
        return mAppName;
    }

    /**
     * Set application name
     * @param mAppName Application name
     */
    public void setAppName(String mAppName) {
        this.mAppName = mAppName;
    }

    /**
     * Void constructor
     */
    public ApplicationInfo(){
        mId = 0;
        mAppName = "";
    }

    /**
     * Checked constructor
     * @param id Application id
     * @param appName Application name
     */
    public ApplicationInfo(int id, String appName){
        mId = id;
        mAppName = appName;
    }

    public static final Parcelable.Creator<ApplicationInfo> CREATOR = new Parcelable.Creator<ApplicationInfo>() {
        public ApplicationInfo createFromParcel(Parcel in) {
            return new ApplicationInfo(in);
        }

        public ApplicationInfo[] newArray(int size) {
            return new ApplicationInfo[size];
        }
    };



    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The field order here must match the Parcel constructor: id first, then name. Changing
        // one without the other shifts every read.
        parcel.writeInt(mId);
        parcel.writeString(mAppName);
    }


    /**
     * Reads in the order writeToParcel wrote. The name comes back null if null was written.
     */
    protected ApplicationInfo(Parcel in) {
        mId = in.readInt();
        mAppName = in.readString();
    }
}
