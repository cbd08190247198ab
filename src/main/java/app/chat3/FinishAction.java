package app.chat3;

import androidx.compose.runtime.State;

/**
 * The auth screen's finish button (kind 0): hands the account held in the state (the
 * CreatedAccount of the create step) to the screen's onDone.
 */
public final class FinishAction implements aa.a_2 {
    private final aa.Function1 onDone;
    private final State account;

    public FinishAction(int kind, aa.Function1 onDone, State account) {
        this.onDone = onDone;
        this.account = account;
    }

    @Override
    public Object a() {
        onDone.invoke(account.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
