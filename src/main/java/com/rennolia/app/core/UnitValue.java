package com.rennolia.app.core;

import kotlin.Unit;

/** The "no result" value that callbacks return: Kotlin's Unit. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {}
}
