package app.chat2;

/**
 * State of the account screen: whether one of its actions (refresh, device removal, logout) is
 * running, and the error of the last one, if it failed.
 */
public final class AccountUiState {
    public final boolean busy;
    public final String error;

    public AccountUiState(boolean busy, String error) {
        this.busy = busy;
        this.error = error;
    }
}
