/*
 * Makes named daemon threads whose name is chosen by kind: 0 and 1 each get a fixed name, and any
 * other value gets the third. Because the threads are daemons, they never keep the process alive
 * on their own.
 */
package app.call;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable, "blooming-k-webrtc-call");
                thread.setDaemon(true);
                return thread;
            case 1:
                Thread thread2 = new Thread(runnable, "blooming-k-ptt-playback");
                thread2.setDaemon(true);
                return thread2;
            default:
                Thread thread3 = new Thread(runnable, "sampleapp-voice-control");
                thread3.setDaemon(true);
                return thread3;
        }
    }
}
