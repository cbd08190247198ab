package com.rennolia.app.errors;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a value reaches a branch that every known case should have taken. */
public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
        super();
    }
}
