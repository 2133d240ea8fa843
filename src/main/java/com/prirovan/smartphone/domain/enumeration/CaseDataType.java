/*
 * Appending new constants keeps the ordinals of existing ones unchanged.
 */
package com.prirovan.smartphone.domain.enumeration;

/**
 * What a CaseData opens in the renderer. CaseData parcels the ordinal, so the order is fixed.
 */
public enum CaseDataType {
    PROCESS,
    ENTITY_OPEN,
    ENTITY_ADD
}
