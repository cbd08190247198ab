/*
 * Handles a recovery code submission as a three-argument aa.f_2 callback. It checks that the
 * nickname, the code and the completion callback are present. It then starts a
 * SessionRefreshCoroutine in the remembered scope, handing it the account session, store,
 * application, navigation view model and the nickname, code and error states held here. The call
 * returns Unit at once, leaving the outcome to the coroutine and its complete callback.
 */
package app.chat3;

import android.app.Application;
import android.content.Context;

import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;

public final class RecoveryCodeSubmitAction implements aa.f_2 {

    public final AccountSession repository;
    public final Context context;
    public final aa.a_2 onSubmitted;
    public final w0.w0_2 recoveryState;
    public final AccountSessionStore preferences;
    public final Application application;
    public final PttViewModel navigator;
    public final w0.w0_2 nicknameState;
    public final w0.w0_2 codeState;
    public final w0.w0_2 errorState;
    public final la.y_2 scope;

    public RecoveryCodeSubmitAction(la.y_2 rememberCoroutineScope2, AccountSession accountRepository2, Context context, aa.a_2 onSubmitted, w0.w0_2 recoveryState, AccountSessionStore accountPreferences2, Application application, PttViewModel navViewModel, w0.w0_2 nicknameState, w0.w0_2 codeState, w0.w0_2 errorState) {
        this.scope = rememberCoroutineScope2;
        this.repository = accountRepository2;
        this.context = context;
        this.onSubmitted = onSubmitted;
        this.recoveryState = recoveryState;
        this.preferences = accountPreferences2;
        this.application = application;
        this.navigator = navViewModel;
        this.nicknameState = nicknameState;
        this.codeState = codeState;
        this.errorState = errorState;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        // Arguments arrive untyped and are cast in this order: nickname, recovery code, completion
        // callback. Any other order throws ClassCastException.
        String nick = (String)p1;
        String code = (String)p2;
        aa.c_2 onSubmit = (aa.c_2)p3;
        ba.k_2.f(nick, "confirmationNickname");
        ba.k_2.f(code, "recoveryCode");
        ba.k_2.f(onSubmit, "complete");
        // The coroutine gets both onSubmit and onSubmitted, so the caller's callback and the
        // stored one are both available to it.
        la.c0_2.v(this.scope, null, null, new SessionRefreshCoroutine(onSubmit, this.repository, this.context, this.onSubmitted, this.recoveryState, nick, code, this.preferences, this.application, this.navigator, this.nicknameState, this.codeState, this.errorState, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
