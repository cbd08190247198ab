/*
 * Creates a dispatch callback and a binder that both hold this controller, so each can reach the
 * other through it. The callback field starts null.
 */
package app.dispatch;

import app.hashing.DispatchCallback;

import binding.Binder;

import functions.Function0;

public final class StateController {
    public final Binder helper;
    public Function0 callback;
    public final DispatchCallback launcherCallback;

    public StateController(BackHandlerInfo backHandlerInfo) {
        this.launcherCallback = new DispatchCallback(1, this);
        this.helper = new Binder(this, backHandlerInfo);
    }
}
