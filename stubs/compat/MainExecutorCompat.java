// Stand-in for AndroidX Core's ContextCompat.getMainExecutor (API 28+ branch), named compat.MainExecutorCompat by the code.
package compat;

import android.content.Context;
import java.util.concurrent.Executor;

public final class MainExecutorCompat {
    private MainExecutorCompat() {
    }

    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
