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

    public final String getWireName() {
        return this.wireName;
    }
}
