// Stand-in for kotlin.collections.builders.ListBuilder (under the name lists.CallList).
package lists;

public final class CallList extends java.util.ArrayList<Object> {
    public CallList() {
        super();
    }

    public CallList build() {
        return this;
    }
}
