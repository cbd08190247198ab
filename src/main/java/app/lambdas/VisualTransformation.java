/*
 * Turns text into the form shown on screen, together with the offset mapping that links the two.
 */
package app.lambdas;

import text.StyledText;

public interface VisualTransformation {

    /**
     * Implementations here return either bullets with the identity mapping or the input unchanged
     * with the identity mapping.
     */
    TransformedText filter(StyledText text);
}
