/*
 * Coroutine body run against PttViewModel's session, with kind choosing the job: 0 returns
 * session.runGuarded(), while 1 fetches the public profile and falls back to the stored copy when
 * the request fails in a retryable way. e builds a fresh instance through o and runs r with Unit,
 * and o keeps both viewModel and kind, so both entry points reach the same branch. Both jobs throw
 * IllegalStateException when the view model has no session.
 */
package app.chat3;

import app.chat2.ChatRepository;
import app.chat2.DatabaseTask;
import app.chat2.MessageStore;
import app.chat2.EventBus;
import app.chat2.ProfileUpdateException;
import app.chat2.PublicProfile;
import java.io.IOException;
import java.util.Set;

public final class ProfileFetchCoroutine extends s9.i_2 implements aa.e_2 {
    public final int kind;
    public final PttViewModel viewModel;

    public ProfileFetchCoroutine(PttViewModel viewModel, q9.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        la.y_2 scope = (la.y_2) obj;
        q9.c_2 continuation = (q9.c_2) obj2;
        switch (this.kind) {
            case 0:
                return ((ProfileFetchCoroutine) o(scope, continuation)).r(kotlin.Unit.INSTANCE);
            default:
                return ((ProfileFetchCoroutine) o(scope, continuation)).r(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final q9.c_2 o(Object obj, q9.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new ProfileFetchCoroutine(this.viewModel, continuation, 0);
            default:
                return new ProfileFetchCoroutine(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object r(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    c8.b_2.M(result);
                    ChatRepository chatRepository = this.viewModel.session;
                    if (chatRepository == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    return chatRepository.runGuarded();
                }
                default: {
                    c8.b_2.M(result);
                    ChatRepository chatRepository2 = this.viewModel.session;
                    if (chatRepository2 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    EventBus profileManager = chatRepository2.api;
                    PublicProfile profile = null;
                    try {
                        // lets the IOException thrown by the Kotlin call be caught
                        if (false) {
                            throw (IOException) null;
                        }
                        profile = chatRepository2.updateProfile(null);
                    } catch (IOException e) {
                        if (e instanceof ProfileUpdateException) {
                            // Only 408, 429 and codes of 500 and up count as transient; any other
                            // code is rethrown at once, e.g. 404 fails directly while 429 or 503
                            // go on to the fallback. An IOException that is not a
                            // ProfileUpdateException always reaches the fallback.
                            Set<Integer> set = n9.l_2.p0(new Integer[]{408, 429});
                            int httpCode = ((ProfileUpdateException) e).httpCode;
                            if (!set.contains(httpCode) && httpCode < 500) {
                                throw e;
                            }
                        }
                        // The failure is reported before the cache is read, whether or not a
                        // cached profile turns up.
                        profileManager.onRequestFailed();
                        // The closed check and the cache read share profileManager.lock, so no
                        // cached profile is read once closed is seen as true.
                        synchronized (profileManager.lock) {
                            if (!profileManager.closed) {
                                MessageStore messageStore = chatRepository2.getHistoryStore();
                                PublicProfile cachedProfile = (PublicProfile) messageStore.runInTransaction(new DatabaseTask(messageStore, 6));
                                if (cachedProfile != null) {
                                    String accountId = cachedProfile.accountId;
                                    String username = cachedProfile.username;
                                    String displayName = cachedProfile.displayName;
                                    String about = cachedProfile.about;
                                    long revision = cachedProfile.revision;
                                    ba.k_2.f(accountId, "accountId");
                                    ba.k_2.f(about, "about");
                                    // Copies the cached profile's revision, ids, names and about
                                    // text into a new PublicProfile whose last constructor
                                    // argument is true.
                                    profile = new PublicProfile(revision, accountId, username, displayName, about, true);
                                }
                            }
                        }
                        // With no cached copy, or with the manager closed, the original
                        // IOException propagates, so callers see the request error rather than a
                        // null profile.
                        if (profile == null) {
                            throw e;
                        }
                    }
                    return profile;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked IOException from the profile call, leaves r
            // unwrapped and with its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin code does.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
