package com.prirovan.smartphone.domain.model;

/**
 * Object to define dynamic fields to show in customized information in Task.
 */
public class ActivityField{
	
	private String mDisplayName;
	private String mDataType;
	/**
	 * Untyped value. What it holds is described by mDataType, which nothing here checks.
	 */
	private Object mDataValue;

	public String getDisplayName(){
		return mDisplayName;
	}

	/**
	 * Set the display name
	 * @param mDisplayName Display name
	 */
	public void setDisplayName(String mDisplayName){
		this.mDisplayName = mDisplayName;
	}

	/**
	 * Get the data type field
	 * @return Data type field
	 */
	public String getDataType(){
		return mDataType;
	}

	/**
	 * Set the data type field
	 * @param mDataType Data type field
	 */
	public void setDataType(String mDataType){
		this.mDataType = mDataType;
	}

	/**
	 * Get the data value field
	 * @return Data value field
	 */
	public Object getDataValue(){
		return mDataValue;
	}

	/**
	 * Set the data value field
	 * @param mDataValue Data value field
	 */
	public void setDataValue(Object mDataValue){
		this.mDataValue = mDataValue;
	}

	/**
	 * Void constructor
	 */
	public ActivityField(){
			// The value starts null and both strings empty, so toString prints mDataValue=null for
			// an unset field.
			mDisplayName = "";
			this.mDataValue = null;
			this.mDataType = "";
	}

	/**
	 * Checked constructor
	 * @param DisplayName DisplayName
	 * @param DataValue Data value
	 * @param DataType Data type
	 */
	public ActivityField(String DisplayName, Object DataValue, String DataType){
		this.mDisplayName = DisplayName;
		this.mDataValue = DataValue;
		this.mDataType = DataType;
	}

    @Override
    public String toString() {
        return "ActivityField{" +
                "mDisplayName='" + mDisplayName + '\'' +
                ", mDataType='" + mDataType + '\'' +
                ", mDataValue=" + mDataValue +
                '}';
    }
}
