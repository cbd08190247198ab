/*
 * Captures one ChatComponents.MessageMetadata call and replays it whenever e is invoked with a
 * w0.e0_2 composer as its first argument. Ten fields go through exactly as they were stored.
 * maxLines only feeds the flags value, and minLines is passed last, after the composer and the
 * flags.
 */
package app.chat3;

import app.chat2.ChatMessage2;

public final class MessageRowContent implements aa.e_2 {
    public final ChatMessage2 session;
    public final boolean isSelected;
    public final String text;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final aa.a_2 onClick;
    public final aa.a_2 onLongClick;
    public final aa.a_2 onDelete;
    public final m1.q_2 modifier;
    public final boolean isPinned;
    public final int maxLines;
    public final int minLines;

    public MessageRowContent(ChatMessage2 chatMessage2, boolean z, String str, boolean z3, boolean z7, aa.a_2 function0, aa.a_2 function02, aa.a_2 function03, m1.q_2 modifier, boolean z8, int i, int i8) {
        this.session = chatMessage2;
        this.isSelected = z;
        this.text = str;
        this.isEnabled = z3;
        this.isExpanded = z7;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onDelete = function03;
        this.modifier = modifier;
        this.isPinned = z8;
        this.maxLines = i;
        this.minLines = i8;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        // maxLines, with its lowest bit set, is what goes to w0.p_2.I. For example, maxLines 4
        // becomes 5, and maxLines 5 stays 5.
        int flags = w0.p_2.I(this.maxLines | 1);
        ChatComponents.MessageMetadata(this.session, this.isSelected, this.text, this.isEnabled, this.isExpanded, this.onClick, this.onLongClick, this.onDelete, this.modifier, this.isPinned, composer, flags, this.minLines);
        return kotlin.Unit.INSTANCE;
    }
}
