// Stand-in for AndroidX WorkManager's Logger, named q5.w_2 by the code.
package q5;

import android.util.Log;

public class w_2 {
    private static final w_2 INSTANCE = new w_2();

    /** Logger.get */
    public static w_2 e() {
        return INSTANCE;
    }

    /** debug */
    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    /** info */
    public void f(String tag, String message) {
        Log.i(tag, message);
    }
}
