/*
 * Only NOTSET is declared, so every non-null value of this type is NOTSET.
 */
package com.prirovan.smartphone.domain.enumeration;

/**
 * Kind of a received notification.
 */
public enum NotificationType {
    NOTSET
}
