/*
 * Converts character offsets between original text and its displayed, transformed form.
 */
package app.lambdas;

public interface OffsetMapping {
    /**
     * Takes an offset in the original text and returns the matching offset in the transformed
     * text.
     */
    int originalToTransformed(int offset);
    int transformedToOriginal(int offset);
}
