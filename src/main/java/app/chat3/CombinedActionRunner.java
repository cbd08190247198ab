package app.chat3;

/**
 * The click of a chat list row's card: hands the row's three states (typing, draft text, room) to
 * the list's action, which decides what the click does with them.
 */
public final class CombinedActionRunner implements aa.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function3 action;
    public final w0.w0_2 first;
    public final w0.w0_2 second;
    public final w0.w0_2 third;

    public CombinedActionRunner(kotlin.jvm.functions.Function3 action, w0.w0_2 first, w0.w0_2 second, w0.w0_2 third, int kind) {
        this.kind = kind;
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a() {
        this.action.invoke(this.first, this.second, this.third);
        return kotlin.Unit.INSTANCE;
    }
}
