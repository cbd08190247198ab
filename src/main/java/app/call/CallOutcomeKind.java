package app.call;

/** Stage of a call that a call observation reports; each carries its lowercase wire name. */
public enum CallOutcomeKind {
    RINGING("ringing"),
    ANSWERED("answered"),
    CONNECTED("connected"),
    TERMINAL("terminal");

    private final String wireName;

    CallOutcomeKind(String wireName) {
        this.wireName = wireName;
    }

    /** The observation revision of this stage: stages count from 1 in call order. */
    public final long code() {
        return ordinal() + 1;
    }

    /** The same revision, as the call key packet checks it. */
    public final long wireCode() {
        return code();
    }

    public final String getWireName() {
        return this.wireName;
    }
}
