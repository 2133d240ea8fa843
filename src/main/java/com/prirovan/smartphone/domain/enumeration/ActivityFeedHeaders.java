/*
 * Carries only names: a header whose fieldName matches none of these constants maps to no column,
 * and renaming a constant changes which header it matches.
 */
package com.prirovan.smartphone.domain.enumeration;

/**
 * Field names of the activity list's headers. The constant's name is compared, ignoring case,
 * with each header's fieldName to find the column it maps to.
 */
public enum ActivityFeedHeaders {
    RADNUMBER,
    WFCLSDISPLAYNAME,
    CURRENTTASK,
    CASCREATIONDATE,
    WIESTIMATEDSOLUTIONDATE,
    CASSOLUTIONDATE,
    IDCASE,
    IDWORKITEM,
    WIENTRYDATE,
    TASKID,
    TASKSTATE,
    IDWFCLASS,
    ISFAVORITE,
    ATRISKTIME,
    GUIDFAVORITE
}
