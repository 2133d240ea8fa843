/*
 * Stand-in for com.google.android.gms.tasks.Task. Play services tasks are not served here. This
 * one is created already complete with its result (the public constructor is the stand-in's own);
 * as with Play services, success listeners are called on the main thread.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {

    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
