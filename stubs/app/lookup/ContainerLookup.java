// Stand-in for a Compose UI lambda (the pinning node's read of LocalPinnableContainer), named app.lookup.ContainerLookup
// by the code. No pinnable container is provided here, so the holder keeps its null.
package app.lookup;

public final class ContainerLookup implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContainerLookup(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
