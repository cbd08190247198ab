// Stand-in for kotlin.collections.CollectionsKt (createListBuilder, build; under the name q5.CollectionsKt__CollectionsJVMKt).
package q5;

public final class CollectionsKt__CollectionsJVMKt {
    private CollectionsKt__CollectionsJVMKt() {}

    public static o9.ListBuilder createListBuilder() {
        return new o9.ListBuilder();
    }

    public static o9.ListBuilder build(o9.ListBuilder builder) {
        return builder.build();
    }
}
