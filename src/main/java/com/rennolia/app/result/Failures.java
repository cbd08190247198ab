package com.rennolia.app.result;

import kotlin.ResultKt;

/** Makes the failed outcome of a step, in Kotlin's Result form. */
public final class Failures {
    private Failures() {}

    public static Object create(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
