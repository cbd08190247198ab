package com.rennolia.app.functions;

import kotlin.jvm.functions.Function1;

/** A callable with one argument; usable wherever Kotlin takes a (T) -> R. */
public interface Action1 extends Function1<Object, Object> {
}
