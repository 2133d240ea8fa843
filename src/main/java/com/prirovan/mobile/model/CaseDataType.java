/*
 * Names the seven kinds that a PendingAction's type can take.
 */
package com.prirovan.mobile.model;

/**
 * Kind of content a script queued for the mashup opens
 */
public enum CaseDataType {
    START_FORM,
    PROCESS,
    EVENT,
    SHORTCUT,
    DATA_NAVIGATION,
    STARTFORM_ENTITY,
    STARTFORM_MAPPING
}
