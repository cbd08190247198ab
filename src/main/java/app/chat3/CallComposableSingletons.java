package app.chat3;

import app.call.AudioRoute;

/** The call screen's composable lambdas that capture nothing, made once. */
public final class CallComposableSingletons {
    private CallComposableSingletons() {
    }

    /** The audio route button's animated label: the name of the route shown (AnimatedContent content). */
    public static final g1.f_2 routeLabelContent = new g1.f_2(-1127466153, false, new RouteLabel());

    private static final class RouteLabel implements aa.g_2 {
        @Override
        public Object k(Object scope, Object route, Object composer, Object changed) {
            w0.e0_2 c = (w0.e0_2) composer;
            t0.e5_2.b(CallComponents.audioRouteLabel((AudioRoute) route), null, CallComponents.getCallAccentColor(c), null,
                    c8.b_2.z(12), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }
    }
}
