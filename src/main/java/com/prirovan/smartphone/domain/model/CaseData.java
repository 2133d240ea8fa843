/*
 * Holds the ids, names, flags and string attributes that describe a case or process, and passes
 * them between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor must handle the same nineteen fields in the same order and with matching types.
 * CREATOR rebuilds instances through that constructor. The two public constructors fill strings
 * with empty text and numbers with zero. offline and renderVersion keep their field defaults
 * unless a setter or a parcel changes them.
 */
package com.prirovan.smartphone.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.prirovan.smartphone.domain.enumeration.CaseDataType;

/**
 * Common data for a case
 */
public class CaseData implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<CaseData> CREATOR = new Creator<CaseData>() {

        @Override
        public CaseData createFromParcel(Parcel source) {
            return new CaseData(source);
        }

        @Override
        public CaseData[] newArray(int size) {
            return new CaseData[size];
        }
    };
    private Long id;
    private String radNumber;
    private Long workItem;
    private int idTask;
    private boolean isStartForm = false;

    private Long idProcess;
    /**
     * The initializer and both public constructors default this to PROCESS. It becomes null only
     * through setType(null) or a parcel that carries -1.
     */
    private CaseDataType type = CaseDataType.PROCESS;
    private String displayName;
    private String processName;
    private boolean isPlan = false;
    /**
     * No constructor assigns this, so it stays false unless setOffline is called or a parcel
     * supplies it.
     */
    private boolean isOffline = false;
    private boolean isShortcut = false;
    private String guidProcess;
    private String mapping;
    private String guidEntity;
    private String origin;
    private String extras;
    private boolean isEvent;
    /**
     * No constructor sets this, so it is 0 unless setRenderVersion is called or a parcel supplies
     * it.
     */
    private int renderVersion;

    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    /**
     * Strings start empty and ids start at 0 rather than null. isOffline and renderVersion are
     * left at false and 0.
     */
    public CaseData() {
        this.id = 0L;
        this.radNumber = "";
        this.workItem = 0L;
        idTask = 0;
        this.isStartForm = false;

        this.idProcess = 0L;
        this.type = CaseDataType.PROCESS;
        this.displayName = "";
        this.processName = "";
        this.isPlan = false;
        this.isShortcut = false;
        this.guidProcess = "";
        this.mapping = "";
        this.guidEntity = "";
        this.origin = "";
        this.extras = "";
        this.isEvent = false;
    }


    /**
     * Uses the same defaults as the no-argument constructor, except that id and radNumber are
     * stored as given and may be null.
     */
    public CaseData(Long id, String radNumber) {
        this.id = id;
        this.radNumber = radNumber;
        this.workItem = 0L;
        idTask = 0;
        this.isStartForm = false;

        this.idProcess = 0L;
        this.type = CaseDataType.PROCESS;
        this.displayName = "";
        this.processName = "";
        this.isPlan = false;
        this.isShortcut = false;
        this.guidProcess = "";
        this.mapping = "";
        this.guidEntity = "";
        this.origin = "";
        this.extras = "";
        this.isEvent = false;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRadNumber() {
        return radNumber;
    }

    public void setRadNumber(String radNumber) {
        this.radNumber = radNumber;
    }

    public Long getWorkItem() {
        return workItem;
    }

    public void setWorkItem(Long workItem) {
        this.workItem = workItem;
    }

    public int getIdTask() {
        return idTask;
    }

    public void setIdTask(int idTask) {
        this.idTask = idTask;
    }

    public boolean isStartForm() {
        return isStartForm;
    }

    public void setStartForm(boolean startForm) {
        isStartForm = startForm;
    }

    public Long getIdProcess() {
        return idProcess;
    }

    public void setIdProcess(Long idProcess) {
        this.idProcess = idProcess;
    }

    public CaseDataType getType() {
        return type;
    }

    public void setType(CaseDataType type) {
        this.type = type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getProcessName() {
        return processName;
    }

    /**
     * Set the Activity process name
     *
     * @param mNameProcess Activity process name
     */
    public void setProcessName(String mNameProcess) {
        this.processName = mNameProcess;
    }


    public boolean isPlan() {
        return isPlan;
    }

    public void setPlan(boolean plan) {
        isPlan = plan;
    }

    public boolean isShortcut() {
        return isShortcut;
    }

    public void setShortcut(boolean shortcut) {
        isShortcut = shortcut;
    }

    public String getGuidProcess() {
        return guidProcess;
    }

    public void setGuidProcess(String guidProcess) {
        this.guidProcess = guidProcess;
    }

    public String getMapping() {
        return mapping;
    }

    public void setMapping(String mapping) {
        this.mapping = mapping;
    }

    public String getGuidEntity() {
        return guidEntity;
    }

    public void setGuidEntity(String guidEntity) {
        this.guidEntity = guidEntity;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public boolean isEvent() {
        return isEvent;
    }

    public void setEvent(boolean event) {
        isEvent = event;
    }

    public int getRenderVersion() {
        return renderVersion;
    }

    public void setRenderVersion(int renderVersion) {
        this.renderVersion = renderVersion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the boxed Long with its type, so a null id, workItem or idProcess
        // survives the round trip. The read side must use readValue for these same three fields.
        dest.writeValue(this.id);
        dest.writeString(this.radNumber);
        dest.writeValue(this.workItem);
        dest.writeInt(this.idTask);
        // Booleans travel as one byte, 1 or 0, and are read back with != 0.
        dest.writeByte(this.isStartForm ? (byte) 1 : (byte) 0);
        dest.writeValue(this.idProcess);
        // The enum is written as its ordinal, with -1 standing for null; a null type writes -1 and
        // reads back as null. Reading indexes CaseDataType.values(), so both sides must see the
        // same constant order.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.displayName);
        dest.writeString(this.processName);
        dest.writeByte(this.isPlan ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOffline ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShortcut ? (byte) 1 : (byte) 0);
        dest.writeString(this.guidProcess);
        dest.writeString(this.mapping);
        dest.writeString(this.guidEntity);
        dest.writeString(this.origin);
        dest.writeString(this.extras);
        dest.writeByte(this.isEvent ? (byte) 1 : (byte) 0);
        // This is the last field written. A new field must be appended here and read at the same
        // point in the Parcel constructor; otherwise every later read shifts and returns the wrong
        // value.
        dest.writeInt(this.renderVersion);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel keeps no field names,
     * so position is the only link between a write and its read.
     */
    protected CaseData(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.radNumber = in.readString();
        this.workItem = (Long) in.readValue(Long.class.getClassLoader());
        this.idTask = in.readInt();
        this.isStartForm = in.readByte() != 0;
        this.idProcess = (Long) in.readValue(Long.class.getClassLoader());
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : CaseDataType.values()[tmpType];
        this.displayName = in.readString();
        this.processName = in.readString();
        this.isPlan = in.readByte() != 0;
        this.isOffline = in.readByte() != 0;
        this.isShortcut = in.readByte() != 0;
        this.guidProcess = in.readString();
        this.mapping = in.readString();
        this.guidEntity = in.readString();
        this.origin = in.readString();
        this.extras = in.readString();
        this.isEvent = in.readByte() != 0;
        this.renderVersion = in.readInt();
    }
}
