// Stand-in for kotlin.collections.builders.ListBuilder (under the name o9.CallList): a list filled once, then handed out.
package o9;

public class CallList extends java.util.ArrayList<Object> {
    public CallList() {
        super();
    }

    public CallList(int initialCapacity) {
        super(initialCapacity);
    }

    public CallList build() {
        return this;
    }
}
