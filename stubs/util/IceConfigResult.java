// Stand-in for Compose UI's TextFieldValue.getSelectedText, named util.IceConfigResult by the code; also CollectionsKt.throwIndexOverflow.
package util;

public final class IceConfigResult {
    private IceConfigResult() {
    }

    /** The text between the selection's ends. */
    public static String selectedText(selection.TextState.FieldValue value) {
        long packed = value.selection.packed;
        int start = (int) (packed >> 32);
        int end = (int) packed;
        return value.text.substring(Math.min(start, end), Math.max(start, end));
    }

    /** CollectionsKt.throwIndexOverflow(): an index in a loop went past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
