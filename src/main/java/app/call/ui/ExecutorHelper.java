/*
 * Decides whether a text may be prepared off the composing thread and, if so, submits an
 * ExecutorTask to an Executor read from executorLocal. The task is built from the text, style,
 * config and list, plus two values read from the composer. runOnExecutor calls
 * isEligibleForExecutor, which checks the SDK level and the text length, then a cached
 * processor-count check.
 */
package app.call.ui;

import android.os.Build;

import app.core.d_2;
import ba.k_2;
import app.dispatch.ValueSupplier;
import j3.c_2;
import j3.m_2;
import app.strings.p1_2;
import w0.e0_2;
import w0.l2_2;
import x2.f_2;
import x2.n0_2;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class ExecutorHelper {

    public static final l2_2 executorLocal;

    /**
     * Stays null until the first call that passes the SDK and length checks. From then on it holds
     * whether four or more processors were reported, and the runtime is not asked again.
     */
    public static Boolean cachedMultiCoreFlag;

    public static final void runOnExecutor(f_2 text, n0_2 style, d_2 config, List list, e0_2 composer) {
        Executor executor = (Executor) composer.j(ExecutorHelper.executorLocal);
        if (executor == null || !isEligibleForExecutor(text.e.length())) {
            composer.b0(-517090505);
            composer.p(false);
        } else {
            composer.b0(-518737659);
            ExecutorTask task = new ExecutorTask(
                    style,
                    (m_2) composer.j(p1_2.n),
                    list,
                    text,
                    (c_2) composer.j(p1_2.h),
                    config
            );
            // If the executor rejects the task, the task is skipped and the following p(false)
            // still runs, matching the b0 call above.
            try {
                executor.execute(task);
            } catch (RejectedExecutionException ignored) {
            }
            composer.p(false);
        }
    }

    // Only mid-length texts on API 28+ devices with at least four cores are handed to the executor.
    public static final boolean isEligibleForExecutor(int length) {
        if (Build.VERSION.SDK_INT >= 28 && length >= 8 && length < 1000) {
            if (cachedMultiCoreFlag == null) {
                cachedMultiCoreFlag = Runtime.getRuntime().availableProcessors() >= 4;
            }
            Boolean bool = cachedMultiCoreFlag;
            k_2.c(bool);
            if (bool) {
                return true;
            }
        }
        return false;
    }

    static {
        ValueSupplier supplier = new ValueSupplier(5);
        executorLocal = new l2_2(supplier);
    }
}
