package app.chat2;

/** The call that is running, with the invite that started it. */
public final class ActiveCall {
    public final CallInvite invite;

    public ActiveCall(CallInvite invite) {
        this.invite = invite;
    }
}
