// Stand-in for a merged class under the name cb.d_2: Compose material icon getters, kotlin.collections'
// checkWindowSizeStep, lifecycle-runtime-compose's collectAsStateWithLifecycle, Compose foundation's pager snap
// helpers and androidx.sqlite's changes() count. Icons are plain named vectors.
package cb;

public class d_2 {
    /** Icons.Filled.CallEnd */
    public static z1.f_2 n() {
        return new z1.f_2("CallEnd");
    }

    /** Icons.Filled.Devices */
    public static z1.f_2 p() {
        return new z1.f_2("Devices");
    }

    /** Icons.Filled.NotificationsActive */
    public static z1.f_2 q() {
        return new z1.f_2("NotificationsActive");
    }

    /** Icons.Filled.Refresh */
    public static z1.f_2 u() {
        return new z1.f_2("Refresh");
    }

    /** Icons.Filled.Stop */
    public static z1.f_2 v() {
        return new z1.f_2("Stop");
    }

    /** checkWindowSizeStep(size, step) of windowed/chunked */
    public static void h(int size, int step) {
        kotlin.collections.SlidingWindowKt.checkWindowSizeStep(size, step);
    }

    /** collectAsStateWithLifecycle(flow): the flow's values as a state while composed */
    public static w0.k2_2 i(kotlinx.coroutines.flow.StateFlow flow, w0.e0_2 composer) {
        return (w0.k2_2) w0.p_2.n(flow, composer);
    }

    /** the pager's drag offset not yet settled; nothing is dragged here */
    public static float k(z.a0_2 pagerState) {
        return 0f;
    }

    /** whether a fling of this velocity moves to later pages (content moving toward the start) */
    public static boolean y(z.a0_2 pagerState, float velocity) {
        return velocity < 0f;
    }

    /** getTotalChangedRows(connection): SELECT changes() */
    public static int w(g5.a_2 connection) {
        g5.c_2 statement = connection.d0("SELECT changes()");
        try {
            statement.U();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
