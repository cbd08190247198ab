package app.call;

import app.common.SharedObject;

/** Process-wide objects of the call code: the one shared by the call registry (app.chat2.CallRegistry). */
public final class CallConstants {
    public static final SharedObject shared = new SharedObject();

    private CallConstants() {
    }
}
