/*
 * Bundles an IncomingMessageAlert with two flags, showPreview and allowQuickReply, and two
 * callbacks, onOpen and onReply. equals compares all five fields, callbacks included. So two
 * requests with equal alerts and flags are still unequal when their callback objects do not
 * compare equal. toString prints every field in declaration order.
 */
package app.alert;

import app.hashing.HashUtils;

public final class OverlayRequest {
    public final IncomingMessageAlert alert;
    public final boolean showPreview;
    public final boolean allowQuickReply;
    public final aa.a_2 onOpen;
    public final aa.c_2 onReply;

    public OverlayRequest(IncomingMessageAlert alert, boolean showPreview, boolean allowQuickReply, aa.a_2 onOpen, aa.c_2 onReply) {

        this.alert = alert;
        this.showPreview = showPreview;
        this.allowQuickReply = allowQuickReply;
        this.onOpen = onOpen;
        this.onReply = onReply;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayRequest)) {
            return false;
        }
        OverlayRequest overlayRequest = (OverlayRequest) other;
        if (!ba.k_2.b(this.alert, overlayRequest.alert)
                || this.showPreview != overlayRequest.showPreview
                || this.allowQuickReply != overlayRequest.allowQuickReply
                || !ba.k_2.b(this.onOpen, overlayRequest.onOpen)
                || !ba.k_2.b(this.onReply, overlayRequest.onReply)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // hashCode dereferences alert, onOpen and onReply directly, so all three must be non-null.
        // The booleans are mixed in between alert and the callbacks.
        return this.onReply.hashCode() + ((this.onOpen.hashCode() + HashUtils.mixBooleanHash(HashUtils.mixBooleanHash(this.alert.hashCode() * 31, 31, this.showPreview), 31, this.allowQuickReply)) * 31);
    }

    public final String toString() {
        return "OverlayRequest(alert=" + this.alert + ", showPreview=" + this.showPreview + ", allowQuickReply=" + this.allowQuickReply + ", onOpen=" + this.onOpen + ", onReply=" + this.onReply + ")";
    }
}
