package com.rennolia.app.util;

/** A boolean that a lambda can set and its caller read afterwards. */
public final class BooleanBox {
    public boolean value;
}
