/*
 * Names each header step and lets a caller test one step against a group of them with in.
 */
package com.prirovan.smartphone.domain.enumeration;

/**
 * Steps of the renderer's header navigation.
 */
public enum HeaderActionType {
    ACTIVITY,
    OVERVIEW,
    START_FORM,
    CASE_SUMMARY,
    FILES,
    FILE_PREVIEW,
    PLANS,
    PLAN_DETAILS,
    PLAN_PROPERTIES,
    DISCUSSIONS,
    DISCUSSION_GENERAL,
    DISCUSSION_CREATE,
    RENDER_EDITION;

    /**
     * True when this step is one of the given steps.
     */
    public boolean in(HeaderActionType... types) {
        // Compares identities one by one; with no arguments the loop never runs and the answer is
        // false.
        for (HeaderActionType type : types) {
            if (this == type) {
                return true;
            }
        }
        return false;
    }
}
