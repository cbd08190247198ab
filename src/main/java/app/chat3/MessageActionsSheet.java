/*
 * Composable wrapper that passes a message and its reply, edit, delete, reaction and dismiss
 * callbacks to CallComponents.CallControlsBar. The fields are set once in the constructor and
 * forwarded in the same order on every call to e.
 */
package app.chat3;

public final class MessageActionsSheet implements aa.e_2 {
    public final boolean $isOwn;
    public final app.call.AudioRoute $message;
    public final aa.c_2 $onReply;
    public final aa.a_2 $onEdit;
    public final aa.a_2 $onDelete;
    public final boolean $isEditable;
    public final boolean $canDelete;
    public final aa.c_2 $onReaction;
    public final aa.a_2 $onDismiss;

    /**
     * changedFlags is accepted but not stored.
     */
    public MessageActionsSheet(boolean isOwn, app.call.AudioRoute message, aa.c_2 onReply, aa.a_2 onEdit, aa.a_2 onDelete,
            boolean isEditable, boolean canDelete, aa.c_2 onReaction, aa.a_2 onDismiss, int changedFlags) {
        this.$isOwn = isOwn;
        this.$message = message;
        this.$onReply = onReply;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$isEditable = isEditable;
        this.$canDelete = canDelete;
        this.$onReaction = onReaction;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object e(Object o, Object o1) {
        w0.e0_2 composer = (w0.e0_2) o;
        // The flags given to CallControlsBar come from w0.p_2.I with the constant 1. The caller's
        // changed bits in o1 are never read.
        int updatedFlags = w0.p_2.I(1);
        CallComponents.CallControlsBar(this.$isOwn, this.$message, this.$onReply, this.$onEdit, this.$onDelete,
                this.$isEditable, this.$canDelete, this.$onReaction, this.$onDismiss, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
