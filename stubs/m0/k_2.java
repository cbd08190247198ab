// Stand-in for AndroidX Core's ContentCaptureSessionCompat, named m0.k_2 by the code: the platform session and its view.
package m0;

public class k_2 {
    public final Object session;
    public final android.view.View view;

    public k_2(Object session, android.view.View view) {
        this.session = session;
        this.view = view;
    }
}
