// Stand-in for kotlin.collections.CollectionsKt's list builder (createListBuilder as newList, build as missingPermissions), under the name ice.IceConfigResult; the same as lists.IceConfigResult.
package ice;

public final class IceConfigResult {
    private IceConfigResult() {}

    /** A material icon getter the code puts here too: Icons.Filled.History, a plain named vector. */
    public static z1.f_2 historyIcon() {
        return new z1.f_2("History");
    }

    /** Icons.AutoMirrored.Filled.Send, a plain named vector. */
    public static z1.f_2 sendIcon() {
        return new z1.f_2("Send");
    }

    /** createListBuilder() */
    public static lists.CallList newList() {
        return new lists.CallList();
    }

    /** build(builder): the filled list */
    public static lists.CallList missingPermissions(lists.CallList builder) {
        return builder.build();
    }
}
