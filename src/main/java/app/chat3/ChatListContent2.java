/*
 * Fills a LazyColumn with a fixed sequence of unkeyed items each time invoke runs on a
 * LazyListScope. A ScreenLambda item and a StorageClearSection item always come first. A
 * ListItemRenderer item follows only when the chat room state holds an AccountInfo with a positive
 * count. Then comes a second StorageClearSection item, a ConnectionsItemLambda item only while the
 * draft text state is non-null, and the shared lambda6 item only while the typing state is true.
 * The states are read while the items are declared, so which optional items appear depends on
 * their values at the moment of the call.
 */
package app.chat3;

import android.content.Context;

import app.chat2.AccountInfo;
import composelambda.ButtonColors;
import kotlin.Unit;
import dialog.AlertDialogState;
import functions.Callback;
import functions.Function0;
import functions.Function2;
import functions.Function3;
import intrinsics.Intrinsics;
import lazylist.LazyListScope;
import runtime.MutableState2;

public final class ChatListContent2 implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final Context $context;
    public final Callback $emptyContent;
    public final Function0 $onLoadMore;
    public final Function0 $onRefresh;
    public final Function2 $onItemClick;
    public final Function2 $onItemLongClick;
    public final Function3 $messageContent;
    public final MutableState2 $chatRoomState;
    public final MutableState2 $draftTextState;
    public final MutableState2 $showDatesState;
    public final MutableState2 $showTypingState;
    public final AlertDialogState $scrollState;
    public final MutableState2 $unreadCountState;
    /**
     * Held as FamilyPalette for the ScreenLambda item and cast to ChatTheme for both
     * StorageClearSection items.
     */
    public final FamilyPalette $session;

    public ChatListContent2(FamilyPalette session, Function0 onLoadMore, Function0 onRefresh, MutableState2 chatRoomState, AlertDialogState scrollState, Context context, MutableState2 unreadCountState, Function2 onItemClick, Function2 onItemLongClick, Callback emptyContent, Function3 messageContent, MutableState2 showTypingState, MutableState2 draftTextState, MutableState2 showDatesState) {
        this.$session = session;
        this.$onLoadMore = onLoadMore;
        this.$onRefresh = onRefresh;
        this.$chatRoomState = chatRoomState;
        this.$scrollState = scrollState;
        this.$context = context;
        this.$unreadCountState = unreadCountState;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$emptyContent = emptyContent;
        this.$messageContent = messageContent;
        this.$showTypingState = showTypingState;
        this.$draftTextState = draftTextState;
        this.$showDatesState = showDatesState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // Each item's content is wrapped in a ButtonColors carrying its own fixed int and true,
        // and every item here passes a null key.
        LazyListScope.item$default(LazyColumn, null, new ButtonColors(548652165, true, new ScreenLambda(this.$session, this.$onLoadMore, this.$onRefresh, 2)), 3);
        StorageClearSection storageClearSection = new StorageClearSection((ChatTheme) this.$session, this.$chatRoomState, this.$scrollState, this.$context, this.$unreadCountState);
        LazyListScope.item$default(LazyColumn, null, new ButtonColors(-898709970, true, storageClearSection), 3);
        AccountInfo accountInfoValue = (AccountInfo) this.$chatRoomState.getValue();
        // A null AccountInfo counts as zero, so with no room state or a count of 0 the
        // ListItemRenderer item is left out.
        long count = accountInfoValue != null ? accountInfoValue.count : 0L;
        if (count > 0L) {
            ListItemRenderer listItemRenderer = new ListItemRenderer(this.$onItemClick, this.$onItemLongClick, this.$emptyContent, this.$messageContent, this.$chatRoomState, this.$showTypingState, this.$draftTextState);
            LazyListScope.item$default(LazyColumn, null, new ButtonColors(1060112522, true, listItemRenderer), 3);
        }
        // Same StorageClearSection type as the second item, but built with the scroll, typing,
        // room and dates states rather than the room, scroll, context and unread count states.
        StorageClearSection storageClearSection2 = new StorageClearSection((ChatTheme) this.$session, this.$scrollState, this.$showTypingState, this.$chatRoomState, this.$showDatesState);
        LazyListScope.item$default(LazyColumn, null, new ButtonColors(-1935720371, true, storageClearSection2), 3);
        String strValue = (String) this.$draftTextState.getValue();
        // The string read here is passed alongside the draft state itself, so the item gets both
        // the value seen at this moment and the state.
        if (strValue != null) {
            LazyListScope.item$default(LazyColumn, null, new ButtonColors(1222876581, true, new ConnectionsItemLambda(strValue, this.$messageContent, this.$scrollState, this.$showTypingState, this.$draftTextState, this.$chatRoomState)), 3);
        }
        // The typing item reuses the single lambda6 instance from
        // ComposableSingletons$ChatListScreenKt instead of building new content.
        if ((Boolean) this.$showTypingState.getValue()) {
            LazyListScope.item$default(LazyColumn, null, ComposableSingletons$ChatListScreenKt.lambda6, 3);
        }
        return Unit.INSTANCE;
    }
}
