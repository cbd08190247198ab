// Stand-in for a Compose holder of a coroutine scope (RememberedCoroutineScope), named app.strings.ContextTask by the code.
package app.strings;

public class ContextTask {
    public final kotlinx.coroutines.CoroutineScope scope;

    public ContextTask(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }
}
