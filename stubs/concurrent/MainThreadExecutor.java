// Stand-in for Firebase's UiExecutor (named concurrent.MainThreadExecutor by the code): runs commands on the main
// looper.
package concurrent;

public enum MainThreadExecutor implements java.util.concurrent.Executor {
    INSTANCE;

    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
