package app.dispatch;

import app.call.AudioRoute;
import app.chat3.CallComponents;

/**
 * Recomposes a composable with the arguments it last ran with (its scope's restart lambda).
 * Kind 2 is CallComponents.AudioRouteButton(audioRoute, onClick).
 */
public final class ComposableRestartLambda implements aa.Function2 {
    private final int changed;
    private final int kind;
    private final Object first;
    private final Object second;

    public ComposableRestartLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind == 2) {
            CallComponents.AudioRouteButton((AudioRoute) first, (aa.a_2) second, (w0.e0_2) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
