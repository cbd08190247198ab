package view;

import app.call.CallSyncManager;

/**
 * Makes a component's instance from the container that resolves its dependencies (Firebase
 * components' ComponentFactory; the container is a CallSyncManager).
 */
public interface Provider {
    Object provide(CallSyncManager container);
}
