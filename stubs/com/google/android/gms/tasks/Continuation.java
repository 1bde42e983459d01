package com.google.android.gms.tasks;

/** Stand-in for Play services tasks (not added): what follows a finished task, given that task. */
public interface Continuation {
    Task a(Task task) throws Exception;
}
