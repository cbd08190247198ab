// Stand-in for Compose runtime's Recomposer: a state write marks every live host for a new composition,
// which runs on the main Looper (flush() runs it at once, for a run or a test that wants it now).
package composestub;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class Recomposer {
    /** What hosts a composition (app.strings.AbstractLayoutHost and its kinds). */
    public interface Host {
        /** Composes the content again if it is set and not disposed. */
        void recompose();

        UiTree tree();
    }

    private static final List<WeakReference<Host>> HOSTS = new ArrayList<>();
    private static boolean pending;
    private static boolean posted;
    private static int composing;
    /** Passes in a row that were asked for by writes made while composing (a guard against endless loops). */
    private static int writesWhileComposing;
    private static Handler handler;

    private Recomposer() {
    }

    public static synchronized void register(Host host) {
        for (WeakReference<Host> r : HOSTS) if (r.get() == host) return;
        HOSTS.add(new WeakReference<>(host));
    }

    public static synchronized void unregister(Host host) {
        HOSTS.removeIf(r -> r.get() == null || r.get() == host);
    }

    /** The live hosts, oldest first. */
    public static synchronized List<Host> hosts() {
        List<Host> out = new ArrayList<>();
        for (WeakReference<Host> r : HOSTS) {
            Host h = r.get();
            if (h != null) out.add(h);
        }
        return out;
    }

    /** A state was written: compose the hosts again soon (on the main Looper). */
    public static void stateChanged() {
        Flows.stateWritten();
        synchronized (Recomposer.class) {
            pending = true;
            if (composing > 0) writesWhileComposing++;
            if (posted && handler != null && handler.hasMessages(0)) return;
            posted = true;
        }
        if (handler == null) {
            Looper main = Looper.getMainLooper();
            // Without a main Looper (a plain JVM) nothing is posted: flush() runs what is pending.
            if (main == null) return;
            handler = new Handler(main);
        }
        handler.post(Recomposer::runPending);
    }

    private static void runPending() {
        synchronized (Recomposer.class) {
            posted = false;
        }
        flush();
    }

    /** Runs the compositions that state writes asked for, now, on this thread. */
    public static void flush() {
        for (int round = 0; round < 20; round++) {
            synchronized (Recomposer.class) {
                if (!pending || composing > 0) return;
                pending = false;
                if (writesWhileComposing > 50) {
                    writesWhileComposing = 0;
                    return;
                }
            }
            for (Host h : hosts()) h.recompose();
        }
    }

    /** Brackets one composition, so that writes inside it are seen as such. */
    public static synchronized void beginComposing() {
        composing++;
    }

    public static synchronized void endComposing() {
        composing--;
        if (composing == 0 && !pending) writesWhileComposing = 0;
    }
}
