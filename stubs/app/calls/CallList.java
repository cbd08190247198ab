// Stand-in for kotlin.collections.builders.ListBuilder (under the name app.calls.CallList): a list filled once, then handed out.
package app.calls;

public final class CallList extends java.util.ArrayList<Object> {
    public CallList() {
        super();
    }
}
