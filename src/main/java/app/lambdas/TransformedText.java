/*
 * Immutable pair of displayed text and the offset mapping that relates it to the original text,
 * returned by every VisualTransformation filter. Equality and hashing cover both fields.
 */
package app.lambdas;

import runtime.Intrinsics;
import text.StyledText;

public final class TransformedText {

    public final StyledText text;
    public final OffsetMapping offsetMapping;

    public TransformedText(StyledText text,
                           OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformedText)) {
            return false;
        }
        TransformedText transformedText = (TransformedText) obj;
        // Both fields go through Intrinsics.areEqual, so the text and the mapping each decide
        // equality by their own equals.
        if (!Intrinsics.areEqual(this.text, transformedText.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offsetMapping, transformedText.offsetMapping)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: text hash × 31 + mapping hash. With text hash
        // 2 and mapping hash 5, that gives 67.
        int hashCode = this.text.hashCode() * 31;
        OffsetMapping offsetMapping = this.offsetMapping;
        // Both fields are dereferenced here, so hashCode needs a non-null text and mapping.
        return offsetMapping.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
