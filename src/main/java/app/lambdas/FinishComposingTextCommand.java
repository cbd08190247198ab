/*
 * An edit command that ends any active text composition by setting the outcome's composition start
 * and end both to -1. It holds no state, so every instance behaves the same and compares equal.
 */
package app.lambdas;

import runtime.Reflection;

public final class FinishComposingTextCommand
        implements EditCommand {

    @Override
    public final void apply(Outcome outcome) {
        // Both ends are set together, so the outcome never holds a composition range with only one
        // end cleared.
        outcome.compositionStart = -1;
        outcome.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // The class has no fields, so any two instances are interchangeable.
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the class object alone, which matches equals: all instances give the
        // same value.
        return Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
