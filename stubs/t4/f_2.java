// Stand-in for Compose foundation's lazy list (its second variant), named t4.f_2 by the code: every item is composed.
package t4;

public final class f_2 {
    private f_2() {
    }

    /** Kotlin's InputStream.copyTo(out) (kotlin.io.ByteStreamsKt), which the code also reaches as t4.f_2.c. */
    public static long c(java.io.InputStream input, java.io.OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }

    public static void a(int changed, int defaults, aa.c_2 content, m1.c_2 alignment, m1.q_2 modifier, p.i_2 overscrollEffect,
            r.x0_2 flingBehavior, v.g_2 arrangement, v.x0_2 contentPadding, w0.e0_2 composer, lazylist.ImageLoader state,
            boolean reverseLayout) {
        composestub.LazyLists.compose("LazyList", content, modifier, composer);
    }
}
