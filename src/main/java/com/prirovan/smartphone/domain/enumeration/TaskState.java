/*
 * Reads a state from text without throwing.
 */
package com.prirovan.smartphone.domain.enumeration;

/**
 * Colour of a work item's state as the server names it: red overdue, yellow due today, green
 * upcoming. Black (no due date) and anything else is NOTSET.
 */
public enum TaskState {
    NOTSET,
    RED,
    YELLOW,
    GREEN;

    /**
     * Takes the server's colour ("red", "yellow", "green") or a search tab's tag, ignoring case.
     */
    public static TaskState from(String value) {
        for (TaskState taskState : values()) {
            // "Red" gives RED, while null or an unknown string yields NOTSET.
            if (taskState.name().equalsIgnoreCase(value)) {
                return taskState;
            }
        }
        return NOTSET;
    }
}
