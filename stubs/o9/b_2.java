// Stand-in for kotlin.collections.builders.ListBuilder (under the name o9.b_2; the names meet in o9.CallList): a list filled once, then handed out.
package o9;

public final class b_2 extends CallList {
    public b_2() {
        super();
    }

    public b_2(int initialCapacity) {
        super(initialCapacity);
    }

    public b_2 build() {
        return this;
    }
}
