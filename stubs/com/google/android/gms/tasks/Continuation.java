// Stand-in for Play services' task continuation (not served): makes a result from a finished task.
// Java, so that merged callbacks may take the task as nullable or not.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task);
}
