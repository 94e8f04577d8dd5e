package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Crashlytics' SessionReportingCoordinator (Crashlytics is not served): the
 * completion step of a report send.
 */
public final class SessionReportingCoordinator {
    /** Report-send completion: true when the send task succeeded. */
    public static boolean a(SessionReportingCoordinator coordinator, Task task) {
        if (task.isSuccessful()) {
            return true;
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return false;
    }
}
