// Stand-in for kotlin.collections.builders.ListBuilder (under the name o9.ListBuilder): a list filled once, then handed out.
package o9;

public final class ListBuilder extends java.util.ArrayList<Object> {
    public ListBuilder() {
        super();
    }

    public ListBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    public ListBuilder build() {
        return this;
    }
}
