// Stand-in for Compose UI's currentValueOf for a modifier node (named locals.LocalReads by the code): the value the
// attached node reads.
package locals;

public final class LocalReads {
    private LocalReads() {
    }

    public static Object read(LocalConsumerNode node) {
        return node.value;
    }
}
