// Stand-in for AndroidX Core's ViewCompat content-capture shims, named a4.a_2 by the code; hands on to android.view.View.
package a4;

public final class a_2 {
    private a_2() {
    }

    /** setImportantForContentCapture(view, IMPORTANT_FOR_CONTENT_CAPTURE_YES) */
    public static void f(android.view.View view) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            view.setImportantForContentCapture(android.view.View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
        }
    }
}
