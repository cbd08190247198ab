// Stand-in for Compose UI's testTag modifier (androidx.compose.ui.platform.TestTagKt), named app.strings.TestTags by the code.
package app.strings;

public final class TestTags {
    private TestTags() {}

    /** Modifier.testTag(tag). */
    public static m1.q_2 testTag(Object modifier, String tag) { return composestub.ModifierInfo.testTag(modifier, tag); }

    /** Modifier.testTag(tag), as some callers name it. */
    public static m1.q_2 tag(Object modifier, String tag) { return composestub.ModifierInfo.testTag(modifier, tag); }

    /** Modifier.testTag(tag), as some callers name it. */
    public static m1.q_2 v(Object modifier, String tag) { return composestub.ModifierInfo.testTag(modifier, tag); }
}
