package app.cache;

/**
 * PttActivityBus under the name the conversation screen uses: update(owner, open, recording)
 * publishes the push-to-talk activity of the open conversation, stateFlow is the bus state.
 */
public final class CacheWriter extends PttActivityBus {
    public static final oa.k0_2 stateFlow = PttActivityBus.stateSource;

    private CacheWriter() {}

    public static void update(String recipientOwnerId, boolean open, boolean recording) {
        PttActivityBus.publishActivity(recipientOwnerId, open, recording);
    }
}
