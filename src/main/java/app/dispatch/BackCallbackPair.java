package app.dispatch;

import backhandler.BackPressedDispatcher;

/**
 * A back handler's callback as it is registered: the handler a back-callback registry takes
 * directly, and the OnBackPressedCallback a host's dispatcher takes.
 */
public final class BackCallbackPair {
    public final Object handler;
    public final BackPressedDispatcher dispatcher;

    public BackCallbackPair(Object handler, BackPressedDispatcher dispatcher) {
        this.handler = handler;
        this.dispatcher = dispatcher;
    }
}
