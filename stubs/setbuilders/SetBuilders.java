// Stand-in for kotlin.collections.SetsKt's build(builder) (the end of buildSet), named setbuilders.SetBuilders by the code.
package setbuilders;

public final class SetBuilders {
    private SetBuilders() {}

    public static builders.SetBuilder build(builders.SetBuilder builder) {
        return builder.build();
    }
}
