// Stand-in for a kotlinx.coroutines handle that runs an action when disposed, named app.handles.CallbackRegistration
// by the code.
package app.handles;

import app.disposal.Registration;
import kotlin.jvm.functions.Function0;

public final class CallbackRegistration implements Registration {
    private final Function0<?> action;

    public CallbackRegistration(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void dispose() {
        action.invoke();
    }
}
