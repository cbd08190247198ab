package app.chat3;

import app.chat2.ChatRepository;

/**
 * Coroutine body of the repository tasks that DispatchTask runs on the IO dispatcher, picked by
 * kind: 0 fetches the contact connections (the draft session), any other value loads the own
 * public profile (the profile controller).
 */
public final class ApiRepositoryTask extends s9.i_2 implements aa.e_2 {
    public final ApiRepository repository;
    public final int kind;

    public ApiRepositoryTask(ApiRepository repository, q9.c_2 continuation, int kind) {
        super(2, continuation);
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final q9.c_2 o(Object scope, q9.c_2 continuation) {
        return new ApiRepositoryTask(this.repository, continuation, this.kind);
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ApiRepositoryTask) o((la.y_2) scope, (q9.c_2) continuation)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        // Rethrows a failure carried in the resumed result before any request is made.
        c8.b_2.M(result);
        ChatRepository session = ((PttViewModel) this.repository).session;
        // No open session means there is nothing to ask, so the task fails.
        if (session == null) {
            throw new IllegalStateException("Required value was null.");
        }
        switch (this.kind) {
            case 0:
                return session.runGuarded();
            default:
                return session.loadProfile();
        }
    }
}
