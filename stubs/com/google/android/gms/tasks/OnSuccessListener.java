/*
 * Stand-in for com.google.android.gms.tasks.OnSuccessListener. Play services tasks are not served
 * here; this goes with the Task stand-in used by the FirebaseInstanceId stand-in.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
