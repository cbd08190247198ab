package app.account;

/**
 * The settings sheet's no-argument buttons that hold two values, as the sheet names them: kind 21
 * opens the app's notification settings, 22 plays a test vibration at the chosen strength (see
 * TaskDispatcher).
 */
public final class PairAction extends TaskDispatcher {
    public PairAction(int kind, Object first, Object second) {
        super(kind, first, second);
    }
}
