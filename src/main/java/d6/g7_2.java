package d6;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factories of the app, told apart by kind. Kind 1 makes the single worker thread of
 * app.chat3.PttPlayer's executor (the code gives the thread no name).
 */
public final class g7_2 implements ThreadFactory {
    public final int kind;

    public g7_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 1:
                return new Thread(runnable);
            default:
                throw new IllegalStateException("No thread factory of kind " + this.kind);
        }
    }
}
