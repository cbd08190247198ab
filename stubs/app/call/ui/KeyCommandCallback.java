// Stand-in for Compose foundation's key command block of TextFieldKeyInput (kind 4), named
// app.call.ui.KeyCommandCallback by the code: it carries out the command on the prepared selection; consumed (a
// runtime.BooleanRef) stays set, as the command was handled.
package app.call.ui;

public class KeyCommandCallback implements kotlin.jvm.functions.Function1 {
    public final KeyCommand command;
    public final Object handler;
    public final runtime.BooleanRef consumed;
    public final int kind;

    public KeyCommandCallback(KeyCommand command, Object handler, runtime.BooleanRef consumed, int kind) {
        this.command = command;
        this.handler = handler;
        this.consumed = consumed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object selection) {
        command.apply((textselection.PreparedSelection) selection);
        return kotlin.Unit.INSTANCE;
    }
}
