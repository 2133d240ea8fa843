/*
 * Activity count held as a boxed Integer, so it can be null rather than zero.
 */
package com.prirovan.smartphone.data.manager.api.responses;

public class ActivitiesCountResponse {

    public Integer count;
}
