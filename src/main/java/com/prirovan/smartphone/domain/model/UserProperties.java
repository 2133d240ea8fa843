/*
 * Holds one user's number, date and time formatting settings, feature flags, account identity
 * fields and delegate-user data, and can be passed between Android components as a Parcelable. The
 * no-argument constructor fills in defaults, and the setters overwrite them one by one.
 * writeToParcel and the Parcel constructor copy every field in one fixed order, so an instance
 * rebuilt from a parcel matches the one written. toString renders only the formatting and flag
 * settings as brace-enclosed key:value text. getDelegateUserName falls back to an app string
 * resource when no delegate name is stored.
 */
package com.prirovan.smartphone.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;

public class UserProperties implements Parcelable {
    private String mLanguage;
    private String mSymbol;
    private String mDecimalSeparator;
    private String mGroupSeparator;
    private String mDecimalDigits;
    private String mShortDateFormat;
    private String mTimeFormat;
    private String mLongDateFormat;
    private int mTwoDigitYearMax;
    private int mTwoDigitYearMaxDelta;
    /**
     * Kept as text; nothing in this class parses it, so a non-numeric value is accepted and passed
     * on unchanged.
     */
    private String mUploadMaxFileSize;
    private boolean mSkipSubProcessGlobalForm;
    private boolean mIsOfflineForms;
    private boolean mAllowSaveCredentials;
    private boolean mIsFlatDesign;
    private boolean mIsMultiOrganization;
    private boolean mAssociatedStakeholders;
    /**
     * Parceled like the other flags but left out of toString.
     */
    private boolean notifyByEmail;

    private String mUserName;
    private String userFullName;
    private String mDomain;
    private String mProfileImage;
    /**
     * The constructor never sets this field, so it stays null on a default instance, unlike the
     * other string fields, which start as "".
     */
    private String mProjectLogo;
    private String mProjectUrl;
    private String mEmail;
    /**
     * Starts as null; with null or "", hasDelegateUser reports no delegate.
     */
    private String delegateUserName;
    private String userGuid;
    private int idDelegateUser;
    private boolean delegateUserEnable;
    /**
     * Not set in the constructor, so it starts at 0; it is parceled as an int between mEmail and
     * delegateUserName.
     */
    private int startPage;

    /**
     * Sets the formatting settings to fixed defaults and most identity strings to "". mProjectLogo
     * and delegateUserName stay null, the delegate id and startPage stay 0, and delegateUserEnable
     * stays false.
     */
    public UserProperties() {
        mLanguage = "en";
        mSymbol = "$";
        mDecimalSeparator = ".";
        mGroupSeparator = ",";
        mDecimalDigits = "2";
        mShortDateFormat = "dd/MM/yyyy";
        mTimeFormat = "H:mm";
        mLongDateFormat = "dddd, dd' de 'MMMM' de 'yyyy";
        mTwoDigitYearMax = 2029;
        mTwoDigitYearMaxDelta = 16;
        // Default upload limit, kept in the same text form the setter accepts.
        mUploadMaxFileSize = "10048576";
        mSkipSubProcessGlobalForm = true;
        mIsOfflineForms = false;
        mAllowSaveCredentials = true;
        mIsFlatDesign = true;
        mIsMultiOrganization = false;
        mAssociatedStakeholders = false;
        notifyByEmail = false;

        mUserName = "";
        userFullName = "";
        mDomain = "";
        mProfileImage = "";
        mProjectUrl = "";
        mEmail = "";
        userGuid = "";
    }

    /**
     * Lists the 17 formatting and flag settings from mLanguage through mAssociatedStakeholders.
     * notifyByEmail, startPage, the identity fields and the delegate fields are omitted. String
     * values are wrapped in double quotes, while ints and booleans are not, so a default instance
     * begins {language:"en", symbol:"$", and later shows twoDigitYearMax:2029,
     * skipSubProcessGlobalForm:true.
     */
    @Override
    public String toString() {
        return "{" +
                "language:\"" + mLanguage + "\", " +
                "symbol:\"" + mSymbol + "\", " +
                "decimalSeparator:\"" + mDecimalSeparator + "\", " +
                "groupSeparator:\"" + mGroupSeparator + "\", " +
                "decimalDigits:\"" + mDecimalDigits + "\", " +
                "shortDateFormat:\"" + mShortDateFormat + "\", " +
                "timeFormat:\"" + mTimeFormat + "\", " +
                "longDateFormat:\"" + mLongDateFormat + "\", " +
                "twoDigitYearMax:" + mTwoDigitYearMax + ", " +
                "twoDigitYearMaxDelta:" + mTwoDigitYearMaxDelta + ", " +
                "uploadMaxFileSize:\"" + mUploadMaxFileSize + "\", " +
                "skipSubProcessGlobalForm:" + mSkipSubProcessGlobalForm + ", " +
                "offlineForms:" + mIsOfflineForms + ", " +
                "allowSaveCredentials:" + mAllowSaveCredentials + ", " +
                "flatDesign:" + mIsFlatDesign + ", " +
                "isMultiOrganization:" + mIsMultiOrganization + ", " +
                "associatedStakeholders:" + mAssociatedStakeholders +
                "}";

    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        this.mLanguage = language;
    }

    public String getSymbol() {
        return mSymbol;
    }

    public void setSymbol(String symbol) {
        this.mSymbol = symbol;
    }

    public String getDecimalSeparator() {
        return mDecimalSeparator;
    }

    public void setDecimalSeparator(String decimalSeparator) {
        this.mDecimalSeparator = decimalSeparator;
    }

    public String getGroupSeparator() {
        return mGroupSeparator;
    }

    public void setGroupSeparator(String groupSeparator) {
        this.mGroupSeparator = groupSeparator;
    }

    public String getDecimalDigits() {
        return mDecimalDigits;
    }

    public void setDecimalDigits(String decimalDigits) {
        this.mDecimalDigits = decimalDigits;
    }

    public String getShortDateFormat() {
        return mShortDateFormat;
    }

    public void setShortDateFormat(String shortDateFormat) {
        this.mShortDateFormat = shortDateFormat;
    }

    public String getTimeFormat() {
        return mTimeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.mTimeFormat = timeFormat;
    }

    public String getLongDateFormat() {
        return mLongDateFormat;
    }

    public void setLongDateFormat(String longDateFormat) {
        this.mLongDateFormat = longDateFormat;
    }

    public int getTwoDigitYearMax() {
        return mTwoDigitYearMax;
    }

    public void setTwoDigitYearMax(int twoDigitYearMax) {
        this.mTwoDigitYearMax = twoDigitYearMax;
    }

    public int getTwoDigitYearMaxDelta() {
        return mTwoDigitYearMaxDelta;
    }

    public void setTwoDigitYearMaxDelta(int twoDigitYearMaxDelta) {
        this.mTwoDigitYearMaxDelta = twoDigitYearMaxDelta;
    }

    public String getUploadMaxFileSize() {
        return mUploadMaxFileSize;
    }

    public void setUploadMaxFileSize(String uploadMaxFileSize) {
        this.mUploadMaxFileSize = uploadMaxFileSize;
    }

    public boolean isSkipSubprocessGlobalForm() {
        return mSkipSubProcessGlobalForm;
    }

    public void setSkipSubprocessGlobalForm(boolean skipSubprocessGlobalForm) {
        this.mSkipSubProcessGlobalForm = skipSubprocessGlobalForm;
    }

    public boolean isOfflineForms() {
        return mIsOfflineForms;
    }

    public void setOfflineForms(boolean offlineForms) {
        this.mIsOfflineForms = offlineForms;
    }

    public boolean isAllowSaveCredentials() {
        return mAllowSaveCredentials;
    }

    public void setAllowSaveCredentials(boolean allowSaveCredentials) {
        this.mAllowSaveCredentials = allowSaveCredentials;
    }

    public boolean isFlatDesign() {
        return mIsFlatDesign;
    }

    public void setFlatDesign(boolean flatDesign) {
        this.mIsFlatDesign = flatDesign;
    }


    public boolean isMultiOrganization() {
        return mIsMultiOrganization;
    }

    public void setMultiOrganization(boolean isMultiOrganization) {
        this.mIsMultiOrganization = isMultiOrganization;
    }

    public boolean isAssociatedStakeholders() {
        return mAssociatedStakeholders;
    }

    public void setAssociatedStakeholders(boolean mAssociatedStakeholders) {
        this.mAssociatedStakeholders = mAssociatedStakeholders;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public String getDomain() {
        return mDomain;
    }

    public void setDomain(String domain) {
        this.mDomain = domain;
    }

    /**
     * Turns a null image value into "". Null can come from setProfileImage(null) or from a parcel
     * that carried a null string.
     */
    public String getProfileImage() {
        return mProfileImage == null ? "" : mProfileImage;
    }

    public void setProfileImage(String profileImage) {
        this.mProfileImage = profileImage;
    }

    /**
     * Can return null on a default instance, because the constructor leaves the logo unset.
     */
    public String getProjectLogo() {
        return mProjectLogo;
    }

    public void setProjectLogo(String projectLogo) {
        this.mProjectLogo = projectLogo;
    }

    public String getProjectUrl() {
        return mProjectUrl;
    }

    public void setProjectUrl(String projectUrl) {
        this.mProjectUrl = projectUrl;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setNotifyByEmail(boolean notifyByEmail) {
        this.notifyByEmail = notifyByEmail;
    }

    public boolean isNotifyByEmail() {
        return this.notifyByEmail;
    }

    public void setStartPage(int page) {
        this.startPage = page;
    }

    public int getStartPage() {
        return startPage;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    /**
     * Returns the stored delegate name only when hasDelegateUser finds it non-empty; otherwise it
     * returns the localized text from R.string.settings_delegate_user_with_out_delegate_user. For
     * example, a stored "" or null yields that resource text, while "abc" yields "abc". The
     * fallback path needs PrirovanApp.getApp() to return a usable application object.
     */
    public String getDelegateUserName() {
        return hasDelegateUser() ? delegateUserName :
                PrirovanApp.getApp().getString(R.string.settings_delegate_user_with_out_delegate_user);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both count as no delegate.
     */
    public boolean hasDelegateUser() {
        return !TextUtils.isEmpty(delegateUserName);
    }

    public void setDelegateUserName(String delegateUserName) {
        this.delegateUserName = delegateUserName;
    }

    public int getIdDelegateUser() {
        return idDelegateUser;
    }

    public void setIdDelegateUser(int idDelegateUser) {
        this.idDelegateUser = idDelegateUser;
    }

    public boolean isDelegateUserEnable() {
        return delegateUserEnable;
    }

    public void setDelegateUserEnable(boolean delegateUserEnable) {
        this.delegateUserEnable = delegateUserEnable;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    /**
     * Returns 0 because the parcel holds only strings, ints and bytes, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. A field added,
     * removed or moved here must change in the same place there, or every later value is read into
     * the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mLanguage);
        dest.writeString(this.mSymbol);
        dest.writeString(this.mDecimalSeparator);
        dest.writeString(this.mGroupSeparator);
        dest.writeString(this.mDecimalDigits);
        dest.writeString(this.mShortDateFormat);
        dest.writeString(this.mTimeFormat);
        dest.writeString(this.mLongDateFormat);
        dest.writeInt(this.mTwoDigitYearMax);
        dest.writeInt(this.mTwoDigitYearMaxDelta);
        dest.writeString(this.mUploadMaxFileSize);
        // Each boolean is written as one byte, 1 for true and 0 for false, and read back as true
        // for any non-zero byte.
        dest.writeByte(this.mSkipSubProcessGlobalForm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsOfflineForms ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mAllowSaveCredentials ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsFlatDesign ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsMultiOrganization ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mAssociatedStakeholders ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notifyByEmail ? (byte) 1 : (byte) 0);
        dest.writeString(this.mUserName);
        dest.writeString(this.userFullName);
        dest.writeString(this.mDomain);
        dest.writeString(this.mProfileImage);
        dest.writeString(this.mProjectLogo);
        dest.writeString(this.mProjectUrl);
        dest.writeString(this.mEmail);
        // startPage sits between mEmail and delegateUserName in the stream, not next to the other
        // ints.
        dest.writeInt(startPage);
        dest.writeString(delegateUserName);
        dest.writeInt(idDelegateUser);
        dest.writeByte(delegateUserEnable ? (byte) 1 : (byte) 0);
        dest.writeString(this.userGuid);
    }

    /**
     * Reads back in writeToParcel's order. Strings that were written as null come back as null,
     * which getProfileImage turns into "" but the other getters return as is.
     */
    protected UserProperties(Parcel in) {
        this.mLanguage = in.readString();
        this.mSymbol = in.readString();
        this.mDecimalSeparator = in.readString();
        this.mGroupSeparator = in.readString();
        this.mDecimalDigits = in.readString();
        this.mShortDateFormat = in.readString();
        this.mTimeFormat = in.readString();
        this.mLongDateFormat = in.readString();
        this.mTwoDigitYearMax = in.readInt();
        this.mTwoDigitYearMaxDelta = in.readInt();
        this.mUploadMaxFileSize = in.readString();
        this.mSkipSubProcessGlobalForm = in.readByte() != 0;
        this.mIsOfflineForms = in.readByte() != 0;
        this.mAllowSaveCredentials = in.readByte() != 0;
        this.mIsFlatDesign = in.readByte() != 0;
        this.mIsMultiOrganization = in.readByte() != 0;
        this.mAssociatedStakeholders = in.readByte() != 0;
        this.notifyByEmail = in.readByte() != 0;
        this.mUserName = in.readString();
        this.userFullName = in.readString();
        this.mDomain = in.readString();
        this.mProfileImage = in.readString();
        this.mProjectLogo = in.readString();
        this.mProjectUrl = in.readString();
        this.mEmail = in.readString();
        this.startPage = in.readInt();
        this.delegateUserName = in.readString();
        this.idDelegateUser = in.readInt();
        this.delegateUserEnable = in.readByte() != 0;
        this.userGuid = in.readString();
    }

    /**
     * Android uses this to rebuild instances. createFromParcel passes the parcel to the protected
     * constructor, and newArray returns an array of the requested size with null entries.
     */
    public static final Creator<UserProperties> CREATOR = new Creator<UserProperties>() {
        @Override
        public UserProperties createFromParcel(Parcel source) {
            return new UserProperties(source);
        }

        @Override
        public UserProperties[] newArray(int size) {
            return new UserProperties[size];
        }
    };
}
