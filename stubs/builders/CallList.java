// Stand-in for kotlin.collections.builders.ListBuilder under the name builders.CallList (lists.CallList is the same
// builder under the name ListBuilders hands out).
package builders;

public class CallList extends java.util.ArrayList<Object> {
    public CallList() {
        super();
    }
}
