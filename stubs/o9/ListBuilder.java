// Stand-in for kotlin.collections.builders.ListBuilder (under the name o9.ListBuilder; the names meet in o9.CallList): a list filled once, then handed out.
package o9;

public final class ListBuilder extends CallList {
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
