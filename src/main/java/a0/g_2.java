package a0;

import app.chat2.ChatRepository;

/**
 * Deferred actions of the app, told apart by kind. Kind 18 derives the chat key for a peer and its
 * public key through the repository (first the ChatRepository, second the peer id, third the
 * public key); app.chat2.CryptoSessionCache runs it when it first opens that pair's session.
 */
public final class g_2 implements aa.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public g_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                return ((ChatRepository) this.first).encrypt((String) this.second, (String) this.third);
            default:
                throw new IllegalStateException("No action of kind " + this.kind);
        }
    }
}
