/*
 * Two-argument function that captures twenty-three values at construction. When invoked with a
 * w0.e0_2 composer and an Integer, it passes those values unchanged, in the same order, to
 * ChatComposablesKt.ChatContent, followed by the composer and w0.p_2.I(1). The kind field picks a
 * switch branch, but both branches make the identical call. The Integer is unboxed only for its
 * type; its value is not used. invoke returns Unit.INSTANCE after the call.
 */
package app.chat3;

import app.chat2.ContactInfo;
import app.chat2.FamilyRoomState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaA implements Function2 {

    /**
     * Set by the last constructor argument. 0 takes the first switch branch; any other value, such
     * as 1 or -3, takes the default branch, which passes the same arguments.
     */
    public final /* synthetic */ int kind;

    /**
     * Passed as the first argument of ChatContent. Every captured value is passed by position, so
     * the field order used in invoke must match that function's parameter order.
     */
    public final /* synthetic */ m1.q_2 modifier;

    public final /* synthetic */ FamilyRoomState state;

    public final /* synthetic */ ContactInfo snapshot;

    public final /* synthetic */ ContactSharedTransitionContext layout;

    /**
     * The one captured primitive. It is copied at construction, so a later change at the creating
     * site does not reach an instance already built.
     */
    public final /* synthetic */ boolean showMembers;

    public final /* synthetic */ Function0 onSend;

    public final /* synthetic */ aa.c_2 title;

    public final /* synthetic */ aa.c_2 subtitle;

    public final /* synthetic */ Function2 showUnreadSeparator;

    public final /* synthetic */ Function0 leadingContent;

    public final /* synthetic */ Function2 secondaryContent;

    public final /* synthetic */ aa.f_2 unreadSeparatorItems;

    public final /* synthetic */ aa.g_2 draft;

    public final /* synthetic */ aa.h_2 quotedMessages;

    public final /* synthetic */ aa.f_2 conversationMessages;

    public final /* synthetic */ aa.c_2 drafts;

    public final /* synthetic */ Function0 quotedMessagePreviews;

    public final /* synthetic */ Function0 selectedMessageIds;

    public final /* synthetic */ Function0 canSend;

    public final /* synthetic */ Function0 sending;

    public final /* synthetic */ aa.c_2 inReplyTo;

    public final /* synthetic */ Function2 onCancelReply;

    public final /* synthetic */ Function2 trailingContent;

    /**
     * Stores each argument in the field of the same name without checks, so a null argument
     * reaches ChatContent unchanged.
     */
    public /* synthetic */ ContentLambdaA(
            m1.q_2 modifier,
            FamilyRoomState state,
            ContactInfo snapshot,
            ContactSharedTransitionContext layout,
            boolean showMembers,
            Function0 onSend,
            aa.c_2 title,
            aa.c_2 subtitle,
            Function2 showUnreadSeparator,
            Function0 leadingContent,
            Function2 secondaryContent,
            aa.f_2 unreadSeparatorItems,
            aa.g_2 draft,
            aa.h_2 quotedMessages,
            aa.f_2 conversationMessages,
            aa.c_2 drafts,
            Function0 quotedMessagePreviews,
            Function0 selectedMessageIds,
            Function0 canSend,
            Function0 sending,
            aa.c_2 inReplyTo,
            Function2 onCancelReply,
            Function2 trailingContent,
            int i,
            int kind) {

        this.kind = kind;

        this.modifier = modifier;
        this.state = state;
        this.snapshot = snapshot;
        this.layout = layout;
        this.showMembers = showMembers;
        this.onSend = onSend;
        this.title = title;
        this.subtitle = subtitle;
        this.showUnreadSeparator = showUnreadSeparator;
        this.leadingContent = leadingContent;
        this.secondaryContent = secondaryContent;
        this.unreadSeparatorItems = unreadSeparatorItems;
        this.draft = draft;
        this.quotedMessages = quotedMessages;
        this.conversationMessages = conversationMessages;
        this.drafts = drafts;
        this.quotedMessagePreviews = quotedMessagePreviews;
        this.selectedMessageIds = selectedMessageIds;
        this.canSend = canSend;
        this.sending = sending;
        this.inReplyTo = inReplyTo;
        this.onCancelReply = onCancelReply;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(
            Object arg1,
            Object arg2) {

        // Read once into a local so the switch tests a single value.
        int kind = this.kind;

        switch (kind) {

            case 0 -> {

                // arg1 must be a w0.e0_2; any other type makes this cast throw ClassCastException
                // before ChatContent is reached.
                w0.e0_2 composer = (w0.e0_2) arg1;

                ((Integer) arg2).intValue();

                // Each field is copied to a local of the same name and passed on with no other
                // logic. A field added to this class must be copied and passed here and again in
                // the default branch.
                m1.q_2 modifier =
                        this.modifier;

                FamilyRoomState state =
                        this.state;

                ContactInfo snapshot =
                        this.snapshot;

                ContactSharedTransitionContext layout =
                        this.layout;

                boolean showMembers =
                        this.showMembers;

                Function0 onSend =
                        this.onSend;

                aa.c_2 title =
                        this.title;

                aa.c_2 subtitle =
                        this.subtitle;

                Function2 showUnreadSeparator =
                        this.showUnreadSeparator;

                Function0 leadingContent =
                        this.leadingContent;

                Function2 secondaryContent =
                        this.secondaryContent;

                aa.f_2 unreadSeparatorItems =
                        this.unreadSeparatorItems;

                aa.g_2 draft =
                        this.draft;

                aa.h_2 quotedMessages =
                        this.quotedMessages;

                aa.f_2 conversationMessages =
                        this.conversationMessages;

                aa.c_2 drafts =
                        this.drafts;

                Function0 quotedMessagePreviews =
                        this.quotedMessagePreviews;

                Function0 selectedMessageIds =
                        this.selectedMessageIds;

                Function0 canSend =
                        this.canSend;

                Function0 sending =
                        this.sending;

                aa.c_2 inReplyTo =
                        this.inReplyTo;

                Function2 onCancelReply =
                        this.onCancelReply;

                Function2 trailingContent =
                        this.trailingContent;

                // Computed again on every invoke from the constant 1, and passed to ChatContent as
                // its last argument.
                int unreadSeparatorText =
                        w0.p_2.I(1);

                // Passes the twenty-three captured values, then the composer, then the computed
                // int, in exactly this order.
                ChatComposablesKt.ChatContent(
                        modifier,
                        state,
                        snapshot,
                        layout,
                        showMembers,
                        onSend,
                        title,
                        subtitle,
                        showUnreadSeparator,
                        leadingContent,
                        secondaryContent,
                        unreadSeparatorItems,
                        draft,
                        quotedMessages,
                        conversationMessages,
                        drafts,
                        quotedMessagePreviews,
                        selectedMessageIds,
                        canSend,
                        sending,
                        inReplyTo,
                        onCancelReply,
                        trailingContent,
                        composer,
                        unreadSeparatorText);
            }

            // Runs for every kind other than 0 and repeats the body of case 0 line for line. The
            // two branches stay alike only if they are edited together.
            default -> {

                // Same cast as in case 0: a non-w0.e0_2 arg1 throws here.
                w0.e0_2 composer = (w0.e0_2) arg1;

                ((Integer) arg2).intValue();

                m1.q_2 modifier =
                        this.modifier;

                FamilyRoomState state =
                        this.state;

                ContactInfo snapshot =
                        this.snapshot;

                ContactSharedTransitionContext layout =
                        this.layout;

                boolean showMembers =
                        this.showMembers;

                Function0 onSend =
                        this.onSend;

                aa.c_2 title =
                        this.title;

                aa.c_2 subtitle =
                        this.subtitle;

                Function2 showUnreadSeparator =
                        this.showUnreadSeparator;

                Function0 leadingContent =
                        this.leadingContent;

                Function2 secondaryContent =
                        this.secondaryContent;

                aa.f_2 unreadSeparatorItems =
                        this.unreadSeparatorItems;

                aa.g_2 draft =
                        this.draft;

                aa.h_2 quotedMessages =
                        this.quotedMessages;

                aa.f_2 conversationMessages =
                        this.conversationMessages;

                aa.c_2 drafts =
                        this.drafts;

                Function0 quotedMessagePreviews =
                        this.quotedMessagePreviews;

                Function0 selectedMessageIds =
                        this.selectedMessageIds;

                Function0 canSend =
                        this.canSend;

                Function0 sending =
                        this.sending;

                aa.c_2 inReplyTo =
                        this.inReplyTo;

                Function2 onCancelReply =
                        this.onCancelReply;

                Function2 trailingContent =
                        this.trailingContent;

                // Same value as in case 0, from w0.p_2.I(1).
                int unreadSeparatorText =
                        w0.p_2.I(1);

                // Identical to the call in case 0.
                ChatComposablesKt.ChatContent(
                        modifier,
                        state,
                        snapshot,
                        layout,
                        showMembers,
                        onSend,
                        title,
                        subtitle,
                        showUnreadSeparator,
                        leadingContent,
                        secondaryContent,
                        unreadSeparatorItems,
                        draft,
                        quotedMessages,
                        conversationMessages,
                        drafts,
                        quotedMessagePreviews,
                        selectedMessageIds,
                        canSend,
                        sending,
                        inReplyTo,
                        onCancelReply,
                        trailingContent,
                        composer,
                        unreadSeparatorText);
            }
        }

        // Whichever branch ran, the caller gets Unit once ChatContent returns normally.
        return Unit.INSTANCE;
    }
}
