/*
 * Declares only NOTSET, so a field of this type holds NOTSET or null.
 */
package com.prirovan.smartphone.domain.enumeration;

/**
 * Case-folder element a notification points to.
 */
public enum CaseFolderType {
    NOTSET
}
