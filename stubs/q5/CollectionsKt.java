// Stand-in for kotlin.collections.CollectionsKt (createListBuilder, build; under the name q5.CollectionsKt).
package q5;

public final class CollectionsKt {
    private CollectionsKt() {}

    public static o9.ListBuilder createListBuilder() {
        return new o9.ListBuilder();
    }

    public static o9.ListBuilder build(o9.ListBuilder builder) {
        return builder.build();
    }
}
