// Stand-in for kotlin.collections.builders.ListBuilder (under the name lists.CallList).
package lists;

public final class CallList extends builders.CallList {
    public CallList() {
        super();
    }

    public CallList build() {
        return this;
    }
}
