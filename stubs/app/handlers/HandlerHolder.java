// Stand-in for a Compose UI holder of an android.os.Handler, named app.handlers.HandlerHolder by the code.
package app.handlers;

public class HandlerHolder {
    public final android.os.Handler handler;

    public HandlerHolder(android.os.Handler handler) {
        this.handler = handler;
    }
}
