// Stand-in for androidx.profileinstaller's delayed background install task (named v4.ContextTask by the code). The
// stand-in has no ART profile to write, so running it does nothing.
package v4;

public final class ContextTask implements Runnable {
    public final android.content.Context context;
    public final int kind;

    public ContextTask(android.content.Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
