/*
 * Shows text as a row of bullets, one bullet per character of the input.
 */
package app.lambdas;

import strings.StringNumbers;

import text.StyledText;

public final class PasswordVisualTransformation
        implements VisualTransformation {

    /** Replaces every character with a bullet. */
    @Override
    public final TransformedText filter(StyledText text) {
        // The output has the same length as the input, so the identity mapping keeps offsets
        // aligned. For "abc", three bullets come back, and offset 2 maps to 2 both ways.
        return new TransformedText(
                new StyledText(StringNumbers.repeat(text.content.length(), String.valueOf('\u2022'))),
                OffsetMappings.IDENTITY
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordVisualTransformation)) {
            return false;
        }
        // The class has no fields, so any two instances count as equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, matching equals: every instance hashes to the bullet character's hash.
        return Character.hashCode('\u2022');
    }
}
