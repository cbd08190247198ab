package app.session;

import app.cache.PttActivityBus;

/**
 * PttActivityBus under the name the push-to-talk screen's cleanup uses: update(owner, open,
 * recording) publishes the screen's push-to-talk activity, state is the bus state.
 */
public final class SessionRegistry extends PttActivityBus {
    public static final oa.k0_2 state = PttActivityBus.stateSource;

    private SessionRegistry() {}

    public static void update(String recipientOwnerId, boolean open, boolean recording) {
        PttActivityBus.publishActivity(recipientOwnerId, open, recording);
    }
}
