// Stand-in for Compose foundation's BringIntoView request queue (a the requests), named r.a_2 by the code.
package r;

public class a_2 {
    public x0.b_2 a = new x0.b_2();

    /** resumeAndRemoveAll(): every waiting request's caller resumes, and the queue is emptied. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void b() {
        for (int i = 0; i < a.f; i++) {
            kotlinx.coroutines.CancellableContinuation continuation = ((g_2) a.d[i]).b;
            if (continuation.isActive()) {
                continuation.resumeWith(kotlin.Unit.INSTANCE);
            }
        }
        a.g();
    }

    /** cancelAndRemoveAll(cause): every waiting request's caller is cancelled, and the queue is emptied. */
    public void a(Throwable cause) {
        for (int i = 0; i < a.f; i++) {
            ((g_2) a.d[i]).b.cancel(cause);
        }
        a.g();
    }
}
