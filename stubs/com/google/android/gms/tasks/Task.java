// Stand-in for Google Play services (com.google.android.gms.tasks.Task).
package com.google.android.gms.tasks;

import android.app.Activity;

/** The result of an asynchronous operation. */
public abstract class Task<TResult> {
    public Task() {
    }

    /** Adds a listener called when the task succeeds; it is tied to the activity's lifetime. */
    public abstract Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener);
}
