package app.account;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.TaskContinuation;
import app.chat2.AccountRestoreTarget;
import app.chat2.CreatedAccount;
import app.chat3.SetupMode;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The auth screen's create button: registers the trimmed nickname as a new account
 * (TaskContinuation case 7, POST /v1/accounts/register) off the main thread. On success the
 * created account and its recovery code are kept and the screen moves on to the code step
 * (SetupMode.RECOVERY); a failure shows its message. Loading is raised while the request runs and
 * cleared after it either way.
 */
public final class CreateAccountAction implements aa.a_2 {
    private final CoroutineScope scope;
    private final State loading;
    private final MutableState error;
    private final AccountRestoreTarget accounts;
    private final MutableState nickname;
    private final MutableState account;
    private final MutableState recoveryCode;
    private final MutableState step;

    /** kind is the index the remembered lambda had among the screen's actions; this is its only one. */
    public CreateAccountAction(CoroutineScope scope, State loading, MutableState error, AccountRestoreTarget accounts,
            MutableState nickname, MutableState account, MutableState recoveryCode, MutableState step, int kind) {
        this.scope = scope;
        this.loading = loading;
        this.error = error;
        this.accounts = accounts;
        this.nickname = nickname;
        this.account = account;
        this.recoveryCode = recoveryCode;
        this.step = step;
    }

    @Override
    public Object a() {
        ((MutableState) loading).setValue(Boolean.TRUE);
        error.setValue(null);
        la.c0_2.v((la.CoroutineScope) scope, Dispatchers.getIO(), null, new Register(this, null), 2);
        return kotlin.Unit.INSTANCE;
    }

    /** The request, run on the IO dispatcher; the register step itself never suspends. */
    static final class Register extends s9.SuspendLambda implements aa.Function2 {
        private final CreateAccountAction action;

        Register(CreateAccountAction action, kotlin.coroutines.Continuation completion) {
            super(2, completion);
            this.action = action;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Register) create(scope, (q9.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public q9.Continuation o(Object value, q9.Continuation completion) {
            return new Register(action, completion);
        }

        @Override
        public Object r(Object result) {
            c8.ResultKt.throwOnFailure(result);
            CreateAccountAction a = action;
            try {
                String name = (String) a.nickname.getValue();
                CreatedAccount created = (CreatedAccount) new TaskContinuation(a.accounts, name, null, 7).r(kotlin.Unit.INSTANCE);
                a.account.setValue(created);
                a.recoveryCode.setValue(created.recoveryCode);
                a.step.setValue(SetupMode.RECOVERY);
            } catch (Exception e) {
                a.error.setValue(e.getMessage() != null ? e.getMessage() : "Не удалось создать аккаунт");
            }
            ((MutableState) a.loading).setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }
    }
}
