package com.rennolia.app.core;

import kotlin.Result;

/** Reads the outcome of a step kept as Kotlin's Result value (the value itself, or a failure). */
public final class Outcome {
    private Outcome() {}

    /** The exception of a failed outcome, or null when the step succeeded. */
    public static Throwable exceptionOf(Object outcome) {
        return outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
    }
}
