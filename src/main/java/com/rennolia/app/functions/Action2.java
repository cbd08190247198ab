package com.rennolia.app.functions;

import kotlin.jvm.functions.Function2;

/** A callable with two arguments; usable wherever Kotlin takes a (T, U) -> R. */
public interface Action2 extends Function2<Object, Object, Object> {
}
