package app.chat2;

import app.chat3.CallComponents;

/**
 * Recomposes a composable that takes two actions, with the actions it last ran with. Kind 5 is
 * CallComponents.IncomingCallActions(onDecline, onAccept).
 */
public final class ActionPairRestartLambda implements aa.Function2 {
    private final int changed;
    private final int kind;
    private final aa.a_2 first;
    private final aa.a_2 second;

    public ActionPairRestartLambda(int changed, int kind, aa.a_2 first, aa.a_2 second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind == 5) {
            CallComponents.IncomingCallActions(first, second, (w0.e0_2) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
