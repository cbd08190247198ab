/*
 * A two-argument callback that takes a message id and a peer owner id as strings and passes them
 * to PttViewModel.markPttListened on the held view model.
 */
package app.chat3;

import aa.Function2;
import ba.Intrinsics;
import kotlin.Unit;

public final class MessageActionHandler implements Function2 {
    public final int kind;
    public final PttViewModel viewModel;

    public MessageActionHandler(PttViewModel pttViewModel, int i) {
        this.kind = i;
        this.viewModel = pttViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same work, so kind does not change the result.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                // A null id fails here, before the view model is reached.
                Intrinsics.checkNotNullParameter(str, "messageId");
                Intrinsics.checkNotNullParameter(str2, "peerOwnerId");
                PttViewModel.markPttListened(this.viewModel, str, str2);
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                Intrinsics.checkNotNullParameter(str3, "messageId");
                Intrinsics.checkNotNullParameter(str4, "peerOwnerId");
                PttViewModel.markPttListened(this.viewModel, str3, str4);
                return Unit.INSTANCE;
        }
    }
}
