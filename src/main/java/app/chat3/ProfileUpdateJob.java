/*
 * Coroutine body that sends one profile update. It takes the session from the PttViewModel, checks
 * the draft and the revision, normalizes the draft and builds a JSON object with username,
 * display_name, about and expected_revision. It returns whatever session.updateProfile gives back.
 * invoke builds a fresh copy through create and runs it at once, so each run starts from the
 * captured repository, draft and revision.
 */
package app.chat3;

import app.chat2.ChatRepository;
import app.chat2.ProfileDraft;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

/**
 * Submits a profile update built from the draft as JSON.
 *
 * @property repository PttViewModel
 * @property draft ProfileDraft
 * @property expectedRevision Long
 */
public final class ProfileUpdateJob extends SuspendLambda
implements Function2<Object, Object, Object> {

    public final PttViewModel repository;
    public final ProfileDraft draft;
    public final long expectedRevision;

    public ProfileUpdateJob(
            PttViewModel repository,
            ProfileDraft draft,
            long expectedRevision,
            Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);

        this.repository = repository;
        this.draft = draft;
        this.expectedRevision = expectedRevision;
    }

    @Override
    public final Object invoke(
            Object scope,
            Object continuation) {

        return ((ProfileUpdateJob)create(
                (CoroutineScope) scope,
                (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(
            Object scope,
            Continuation continuation) {

        return new ProfileUpdateJob(
                this.repository,
                this.draft,
                this.expectedRevision,
                continuation);
    }

    @Override
    public final Object invokeSuspend(
            Object result) {

        ChatRepository session;
        ProfileDraft profileDraft;
        long expectedRevision;

        c8.b_2.M(
                result);

        {
            // Read when the coroutine runs, not when the job was built, so a session set or
            // cleared in between is the one used.
            session =
                    repository.session;

            // With no session, the job fails with IllegalStateException before any payload is
            // built.
            if (session == null) {

                throw new IllegalStateException(
                        "Required value was null."
                );
            }

            profileDraft = draft;

            expectedRevision = this.expectedRevision;

            Intrinsics.checkNotNullParameter(
                    profileDraft,
                    "draft");

            // Zero is accepted, but -1 throws IllegalArgumentException, so callers must pass a
            // revision of at least 0.
            if (expectedRevision < 0L) {

                throw new IllegalArgumentException(
                        "Failed requirement."
                );
            }

            // From here on, the JSON is built from the normalized copy's fields, not the captured
            // draft's.
            profileDraft =
                    profileDraft.normalized();

            JSONObject payload;
            try {
            // For example, a revision of 7 yields expected_revision 7 alongside the three text
            // fields.
            payload =
                    new JSONObject()
                            .put(
                                    "username",
                                    profileDraft.username)

                            .put(
                                    "display_name",
                                    profileDraft.displayName)

                            .put(
                                    "about",
                                    profileDraft.about)

                            .put(
                                    "expected_revision",
                                    expectedRevision);
            } catch (org.json.JSONException e) {
                // The JSONException propagates as is, not wrapped in another exception.
                throw sneakyThrow(e);
            }

            // Whatever updateProfile returns becomes the result of this coroutine.
            return session.updateProfile(
                    payload);
        }
    }

    /** Throws [thrown] unchanged, checked or not, as the Kotlin code this class stands for does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
