package com.rennolia.app.functions;

import kotlin.jvm.functions.Function0;

/** A callable with no argument; usable wherever Kotlin takes a () -> R. */
public interface Action0 extends Function0<Object> {
}
