/*
 * Adapts three-argument calls into PttViewModel actions, with the integer variant fixed at
 * construction picking which one runs. invoke casts its three Object arguments to that action's
 * types, rejects nulls, and forwards them to the object held in e, cast to PttViewModel. Variants
 * 0 and 2 send an image, and 1 and 3 send a recording with a result callback. Any other value
 * builds an export task from the session repository, a storage cursor, an export scope and a
 * callback, or reports an IllegalStateException when there is no session or the view model is
 * closed.
 */
package app.chat3;

import app.chat2.ChatRepository;
import app.chat2.ChatStorageCursor;
import app.chat2.ExportScope;

public final class ContactActionReference extends ba.i_2 implements aa.Function3, aa.f_2 {
    /** invoke under the name aa.f_2 calls it */
    public Object d(Object first, Object second, Object third) { return invoke(first, second, third); }
    /**
     * Chooses the branch in invoke. ContactScreenContent builds this with 2 for image sending and
     * 3 for recordings, and any value other than 0 to 3 falls to the export branch.
     */
    public final int variant;

    /**
     * The first seven arguments go unchanged to the base constructor and only variant is kept
     * here, so the name and signature strings do not decide which method invoke calls.
     */
    public ContactActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int variant) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0: {
                // The casts fix the expected order: byte array, then chat id, then MIME type. The
                // forwarding call reorders them to chat id, MIME type, bytes for sendImage.
                byte[] imageData = (byte[]) first;
                String chatId = (String) second;
                String mimeType = (String) third;
                // Each argument is checked before the call, so a null fails here rather than
                // inside the view model.
                ba.Intrinsics.checkNotNullParameter(imageData, "p0");
                ba.Intrinsics.checkNotNullParameter(chatId, "p1");
                ba.Intrinsics.checkNotNullParameter(mimeType, "p2");
                ((PttViewModel) e).sendImage(chatId, mimeType, imageData);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // onResult is passed on as a method reference to its invoke, so sendRecording
                // receives a callback of its own parameter type that delegates to the Function1.
                PttRecording pttRecording = (PttRecording) first;
                String chatId = (String) second;
                aa.Function1 onResult = (aa.Function1) third;
                ba.Intrinsics.checkNotNullParameter(pttRecording, "p0");
                ba.Intrinsics.checkNotNullParameter(chatId, "p1");
                ba.Intrinsics.checkNotNullParameter(onResult, "p2");
                ((PttViewModel) e).sendRecording(pttRecording, chatId, onResult::invoke);
                return kotlin.Unit.INSTANCE;
            }
            // Identical to variant 0, including the argument reordering.
            case 2: {
                byte[] imageData = (byte[]) first;
                String chatId = (String) second;
                String mimeType = (String) third;
                ba.Intrinsics.checkNotNullParameter(imageData, "p0");
                ba.Intrinsics.checkNotNullParameter(chatId, "p1");
                ba.Intrinsics.checkNotNullParameter(mimeType, "p2");
                ((PttViewModel) e).sendImage(chatId, mimeType, imageData);
                return kotlin.Unit.INSTANCE;
            }
            // Identical to variant 1.
            case 3: {
                PttRecording pttRecording = (PttRecording) first;
                String chatId = (String) second;
                aa.Function1 onResult = (aa.Function1) third;
                ba.Intrinsics.checkNotNullParameter(pttRecording, "p0");
                ba.Intrinsics.checkNotNullParameter(chatId, "p1");
                ba.Intrinsics.checkNotNullParameter(onResult, "p2");
                ((PttViewModel) e).sendRecording(pttRecording, chatId, onResult::invoke);
                return kotlin.Unit.INSTANCE;
            }
            // The cursor is cast but never null-checked, so a null cursor is passed on. Only the
            // export scope and the callback are required.
            default: {
                ChatStorageCursor chatStorageCursor = (ChatStorageCursor) first;
                ExportScope exportScope = (ExportScope) second;
                aa.Function1 onResult = (aa.Function1) third;
                ba.Intrinsics.checkNotNullParameter(exportScope, "p1");
                ba.Intrinsics.checkNotNullParameter(onResult, "p2");
                PttViewModel pttViewModel = (PttViewModel) e;
                // getClass throws NullPointerException if the cast target is null, before any
                // field is read.
                pttViewModel.getClass();
                ChatRepository chatRepository = pttViewModel.session;
                // The task is built only while a session exists and closed is false. Because
                // session is read once into a local, the same reference that was checked is the
                // one passed on.
                if (chatRepository != null && !pttViewModel.closed) {
                    s4.a_2 viewModelScope = androidx.lifecycle.t0_2.i(pttViewModel);
                    sa.f_2 dispatcher = la.n0_2.a;
                    // invoke returns Unit right after this call without waiting on any result;
                    // outcomes reach the caller only through onResult.
                    la.c0_2.v(viewModelScope, sa.e_2.f, null, new androidx.lifecycle.l0_2(chatRepository, chatStorageCursor, exportScope, pttViewModel, onResult, null, 6), 2);
                } else {
                    // With no session, or when the view model is closed, an IllegalStateException
                    // is built and handed with onResult to c.l_2.A, and no task is started.
                    c.l_2.A(c8.b_2.q(new IllegalStateException("Сеанс завершён")), onResult);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
