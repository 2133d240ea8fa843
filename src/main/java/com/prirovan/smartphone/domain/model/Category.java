/*
 * Builds the new-case tree from server JSON. createFromOfflineApp turns each app object into a
 * Category through createFromApp, and both factories recurse through createSubCategories, so
 * nested JSON becomes a Category tree of any depth. Missing keys take org.json's opt defaults (0,
 * false, an empty string), while a missing subCategories array leaves the list null. The same tree
 * moves between Android components as a Parcelable, with writeToParcel and the Parcel constructor
 * sharing one field order, and each node shows in lists as a GenericItem.
 */
package com.prirovan.smartphone.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.prirovan.smartphone.presentation.base.GenericItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A node of the new-case tree: an app (appId above 0), a category, or a process (isProcess),
 * with its sub-categories when the server sent them along. Also kept in the account's Gson JSON.
 */
public class Category implements GenericItem, Parcelable {

    private int idCategory;
    /**
     * Stays 0 for nodes built by createFormSubCategory; only createFromApp sets it.
     */
    private int appId;
    private String displayName;
    private String description;
    private int renderVersion;
    private boolean isProcess;
    private boolean hasOfflineForm;
    private boolean isAdhocProcess;
    private String guidCategory;
    /**
     * Null when the JSON had no subCategories array, empty when the array was empty;
     * hasSubCategories treats both as none.
     */
    private ArrayList<Category> subCategories;

    /**
     * Starts the text fields as empty strings rather than null.
     */
    public Category() {
        this.displayName = "";
        this.description = "";
        this.guidCategory = "";
    }

    /**
     * An app: {"idApp", "appName", "description", "subCategories"}. Its id is also its
     * category id.
     */
    public static Category createFromApp(JSONObject json) throws JSONException {
        Category category = new Category();
        category.appId = json.optInt("idApp");
        // An app has no separate category id, so code that reads getIdCategory works for apps too.
        category.idCategory = category.appId;
        category.displayName = json.optString("appName");
        category.description = json.optString("description");
        category.subCategories = createSubCategories(json.optJSONArray("subCategories"));
        return category;
    }

    /**
     * A category or a process: {"idCategory" (a process's idWFClass), "displayName",
     * "description", "renderVersion", "isProcess", "hasOfflineForm", "isAdhocProcess",
     * "guidCategory", "subCategories"}.
     */
    public static Category createFormSubCategory(JSONObject json) throws JSONException {
        Category category = new Category();
        category.idCategory = json.optInt("idCategory");
        category.displayName = json.optString("displayName");
        category.description = json.optString("description");
        category.renderVersion = json.optInt("renderVersion");
        category.isProcess = json.optBoolean("isProcess");
        category.hasOfflineForm = json.optBoolean("hasOfflineForm");
        category.isAdhocProcess = json.optBoolean("isAdhocProcess");
        category.guidCategory = json.optString("guidCategory");
        category.subCategories = createSubCategories(json.optJSONArray("subCategories"));
        return category;
    }

    /**
     * The offline process tree: the apps, each with its whole tree under "subCategories".
     */
    public static ArrayList<Category> createFromOfflineApp(JSONArray apps) throws JSONException {
        ArrayList<Category> categories = new ArrayList<>();
        // getJSONObject throws if an element is not an object, so one bad entry aborts the whole
        // list and nothing is returned.
        for (int i = 0; i < apps.length(); i++) {
            categories.add(createFromApp(apps.getJSONObject(i)));
        }
        return categories;
    }

    private static ArrayList<Category> createSubCategories(JSONArray array) throws JSONException {
        // Returning null here, not an empty list, keeps "no array" distinct from "empty array".
        if (array == null) return null;
        ArrayList<Category> categories = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Recurses with createFormSubCategory, which calls back here, so the depth follows the
            // JSON's nesting.
            categories.add(createFormSubCategory(array.getJSONObject(i)));
        }
        return categories;
    }

    public int getIdCategory() {
        return idCategory;
    }

    public void setIdCategory(int idCategory) {
        this.idCategory = idCategory;
    }

    public int getAppId() {
        return appId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRenderVersion() {
        return renderVersion;
    }

    public void setRenderVersion(int renderVersion) {
        this.renderVersion = renderVersion;
    }

    public boolean isProcess() {
        return isProcess;
    }

    public void setIsProcess(boolean isProcess) {
        this.isProcess = isProcess;
    }

    public boolean hasOfflineForm() {
        return hasOfflineForm;
    }

    public boolean isAdhocProcess() {
        return isAdhocProcess;
    }

    public String getGuidCategory() {
        return guidCategory;
    }

    public boolean hasSubCategories() {
        return subCategories != null && !subCategories.isEmpty();
    }

    public ArrayList<Category> getSubCategories() {
        return subCategories;
    }

    @Override
    public int getType() {
        // Apps, categories and processes all report the same type 0.
        return 0;
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Read back in the same order by Category(Parcel).
        dest.writeInt(this.idCategory);
        dest.writeInt(this.appId);
        dest.writeString(this.displayName);
        dest.writeString(this.description);
        dest.writeInt(this.renderVersion);
        // Booleans travel as bytes 1 or 0 and are read back as != 0.
        dest.writeByte(this.isProcess ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasOfflineForm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAdhocProcess ? (byte) 1 : (byte) 0);
        dest.writeString(this.guidCategory);
        // A null list is written as -1 and createTypedArrayList returns null for it, so null and
        // empty stay distinct through the round trip.
        dest.writeTypedList(this.subCategories);
    }

    /**
     * Must read in writeToParcel's order; a mismatch shifts every later field.
     */
    protected Category(Parcel in) {
        this.idCategory = in.readInt();
        this.appId = in.readInt();
        this.displayName = in.readString();
        this.description = in.readString();
        this.renderVersion = in.readInt();
        this.isProcess = in.readByte() != 0;
        this.hasOfflineForm = in.readByte() != 0;
        this.isAdhocProcess = in.readByte() != 0;
        this.guidCategory = in.readString();
        // Rebuilds child nodes through CREATOR, recursing to any depth.
        this.subCategories = in.createTypedArrayList(Category.CREATOR);
    }

    /**
     * Android finds this field by its name to rebuild Category objects from a Parcel.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            // A null-filled array of the requested size.
            return new Category[size];
        }
    };
}
