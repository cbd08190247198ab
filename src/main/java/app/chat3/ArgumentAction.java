package app.chat3;

/**
 * A click action that hands one captured argument to a callback: the pending edits list's "open
 * chat" button passes the chat's owner id (kind 4).
 */
public final class ArgumentAction implements aa.a_2 {
    public final aa.c_2 callback;
    public final Object argument;
    public final int kind;

    public ArgumentAction(aa.c_2 callback, Object argument, int kind) {
        this.callback = callback;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.callback.f(this.argument);
        return kotlin.Unit.INSTANCE;
    }
}
