package com.google.android.gms.tasks;

/** Stand-in for Play services tasks (not added): what follows a successful task, given its result. */
public interface SuccessContinuation {
    Task a(Object result) throws Exception;
}
