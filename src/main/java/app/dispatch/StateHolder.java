/*
 * Keeps a controller so that reset can disable both its launcher callback and its helper in one
 * call.
 */
package app.dispatch;

import effects.ComposeScope;

public final class StateHolder {
    public final void reset() {
        this.state.launcherCallback.setEnabled(false);
        this.state.helper.setEnabled(false);
    }

    public final StateController state;

    public StateHolder(ComposeScope scope, StateController stateController) {
        state = stateController;
    }

}
