// Stand-in for kotlin.collections.CollectionsKt (createListBuilder, build, listOf; under the name lists.IdListFactory).
package lists;

public final class IdListFactory {
    private IdListFactory() {}

    public static CallList createListBuilder() {
        return new CallList();
    }

    public static CallList build(CallList builder) {
        return builder.build();
    }

    /** build() for a builder held as builders.ListBuilder. */
    public static java.util.List build(builders.ListBuilder builder) {
        return builder;
    }

    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
