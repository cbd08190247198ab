// Stand-in for Google Play services' GoogleApi, named app.client.ClientProvider by the code: runs the calls of one API
// client.
package app.client;

import android.content.Context;

public abstract class ClientProvider {
    protected final Context context;
    /** The context attribution tag. */
    public final String executor;

    protected ClientProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.executor = null;
    }

    /** doWrite / doRead: runs the call and gives its task. */
    public app.tasks.Task<Void> requestUpdates(int method, app.requests.TaskRequestBuilder call) {
        app.tasks.Task<Void> task = new app.tasks.Task<>();
        try {
            run(call.operation);
            task.setResult(null);
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }

    protected abstract void run(Object operation) throws Exception;
}
