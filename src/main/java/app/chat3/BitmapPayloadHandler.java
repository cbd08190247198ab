/*
 * Handles a ChatImagePayload made from a bitmap: it clears the given MutableState, recycles the
 * bitmap, then asks the PttViewModel's session to upload the payload bytes and MIME type. The
 * upload runs as a ProfileUpdateJob launched on the session's coroutineScope. The view model's
 * errorState both gates and reports the attempt: nothing is launched while its
 * AvatarAppearanceUiState has saving set; it is set to AvatarAppearanceUiState(null, 2) before
 * launching; and it becomes an error state with a no-connection message when there is no session.
 */
package app.chat3;

import aa.Function1;
import android.graphics.Bitmap;
import app.chat2.ChatRepository;
import app.tasks.ProfileUpdateJob;
import ba.Intrinsics;
import kotlin.Unit;
import w0.MutableState;

public final class BitmapPayloadHandler implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    public final Bitmap bitmap;
    public final PttViewModel viewModel;
    public final MutableState state;

    public BitmapPayloadHandler(Bitmap bitmap, PttViewModel apiRepository, MutableState mutableState, int i) {
        this.kind = i;
        this.bitmap = bitmap;
        this.viewModel = apiRepository;
        this.state = mutableState;
    }

    @Override // aa.Function1
    public final Object invoke(Object obj) {
        // Kind 0 passes ActionDispatcher kind 1 and ProfileUpdateJob kind 2, while any other kind
        // passes ActionDispatcher kind 0 and job kind 3; every other step is the same in both
        // branches.
        switch (this.kind) {
            case 0:
                ChatImagePayload payload = (ChatImagePayload) obj;
                Intrinsics.checkNotNullParameter(payload, "payload");
                // Clearing the state and recycling run even when the saving guard below skips the
                // upload, so a payload that arrives mid-save is not uploaded. The bitmap is not
                // read again after recycle, because the job receives only the payload bytes.
                this.state.setValue(null);
                this.bitmap.recycle();
                byte[] bytes = payload.bytes;
                String mimeType = payload.mimeType;
                PttViewModel apiRepository = this.viewModel;
                apiRepository.getClass();
                if (!((AvatarAppearanceUiState) apiRepository.errorState.getValue()).saving) {
                    oa.u0_2 authState = apiRepository.errorState;
                    authState.k(null, new AvatarAppearanceUiState(null, 2));
                    ChatRepository session = apiRepository.session;
                    // A null session means no upload: the error state is written instead, and no
                    // ActionDispatcher is created.
                    if (session != null) {
                        ActionDispatcher callback = new ActionDispatcher(apiRepository, 1);
                        la.c0_2.v(session.coroutineScope, null, null, new ProfileUpdateJob(session, callback, bytes, mimeType, null, 2), 3);
                    } else {
                        apiRepository.errorState.k(null, new AvatarAppearanceUiState("Нет соединения с сервером", 1));
                    }
                }
                return Unit.INSTANCE;
            default:
                ChatImagePayload payload2 = (ChatImagePayload) obj;
                Intrinsics.checkNotNullParameter(payload2, "payload");
                this.state.setValue(null);
                this.bitmap.recycle();
                byte[] bytes2 = payload2.bytes;
                String mimeType2 = payload2.mimeType;
                PttViewModel apiRepository2 = this.viewModel;
                apiRepository2.getClass();
                if (!((AvatarAppearanceUiState) apiRepository2.errorState.getValue()).saving) {
                    oa.u0_2 authState2 = apiRepository2.errorState;
                    authState2.k(null, new AvatarAppearanceUiState(null, 2));
                    ChatRepository session2 = apiRepository2.session;
                    if (session2 != null) {
                        ActionDispatcher callback2 = new ActionDispatcher(apiRepository2, 0);
                        la.c0_2.v(session2.coroutineScope, null, null, new ProfileUpdateJob(session2, callback2, bytes2, mimeType2, null, 3), 3);
                    } else {
                        apiRepository2.errorState.k(null, new AvatarAppearanceUiState("Нет соединения с сервером", 1));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
