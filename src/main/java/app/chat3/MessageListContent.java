/*
 * Declares the LazyColumn items of a message list from a list of ItemHolder entries, giving most
 * of them string keys. An optional earlier-history item leads when the local user's owner id is
 * among the room's earlier history peers. For each entry it first asks
 * MessageText.formatDateLabelIfChanged whether a date header is due, comparing the entry's time
 * with the previous entry's, and adds a sticky header item when one is. It then adds a call row
 * for CallEntry values, or a MessageRowItem for message values, which carries most of the captured
 * states and callbacks onward unchanged. A typing tail item closes the list when userContent is
 * true.
 */
package app.chat3;

import android.content.Context;

import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;

import actions.ChatActions;
import app.battery.ComposeContentLambda;
import app.chat2.CallEntry;
import app.chat2.ChatMessage2;
import app.chat2.ContactInfo;
import app.chat2.FamilyRoomState;
import app.chat2.ItemHolder;
import app.chat2.LocalTimelineKey;
import app.chat2.MessageItem;
import border.Border;
import collections.CallMerger;
import composelambda.ButtonColors;
import kotlin.Unit;
import datelabel.DateLabelLambda;
import functions.Callback;
import functions.Function0;
import functions.Function2;
import intlist.ItemKeyCache;
import intrinsics.Intrinsics;
import lazylist.ImageLoader;
import lazylist.LazyListScope;
import lazylist.StickyHeaderIntervalContent;
import runtime.MutableState2;
import util.IceConfigResult;

public final class MessageListContent implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final Callback $avatarFallbackHasStorage;
    public final MutableState2 $bucket;
    public final MutableState2 $contahe;
    public final FamilyRoomState $chat;
    public final MutableState2 $component2;
    public final MutableState2 $component3;
    public final MutableState2 $component4;
    public final MutableState2 $component6;
    public final ChatActions $conversationMessageCursor;
    public final Context $context;
    public final MutableState2 $conversationDependenciesOwnerKey;
    public final Function2 $finished;
    public final ContactInfo $localUser;
    public final Callback $messageToReactTo;
    /**
     * Each element must be an ItemHolder, and each one that is not a CallEntry must be a
     * MessageItem, or the casts in invoke throw ClassCastException.
     */
    public final List $messages;
    public final MutableState2 $missionObject;
    public final Function0 $offset;
    public final Callback $onItemActionsLongClick;
    public final Function2 $openIntoBuilder;
    public final Function2 $onRetry;
    public final Function0 $onVisiblePreviewLongClick;
    public final MutableState2 $pendingBlock;
    public final MutableState2 $selected;
    public final MutableState2 $showMedia;
    public final MutableState2 $slotId;
    public final MutableState2 $title;
    public final MutableState2 $updateMode;
    public final ChatMessage2 $user;
    public final boolean $userContent;
    public final boolean $watchStorage;
    public final ZoneId $timeZone;
    public final Border $border;
    public final ImageLoader $listState;

    public MessageListContent(FamilyRoomState chat, ContactInfo localUser, List messages, boolean userContent, Function0 onVisiblePreviewLongClick, ZoneId timeZone, MutableState2 component2, MutableState2 component3, MutableState2 component4, MutableState2 bucket, MutableState2 component6, MutableState2 selected, MutableState2 slotId, ChatActions conversationMessageCursor, MutableState2 conversationDependenciesOwnerKey, MutableState2 missionObject, Callback avatarFallbackHasStorage, Border border, MutableState2 updateMode, Context context, MutableState2 contahe, Callback onItemActionsLongClick, Callback messageToReactTo, Function0 offset, MutableState2 title, ImageLoader listState, MutableState2 showMedia, Function2 onRetry, MutableState2 pendingBlock, Function2 finished, Function2 openIntoBuilder, ChatMessage2 user, boolean watchStorage) {
        this.$chat = chat;
        this.$localUser = localUser;
        this.$messages = messages;
        this.$userContent = userContent;
        this.$onVisiblePreviewLongClick = onVisiblePreviewLongClick;
        this.$timeZone = timeZone;
        this.$component2 = component2;
        this.$component3 = component3;
        this.$component4 = component4;
        this.$bucket = bucket;
        this.$component6 = component6;
        this.$selected = selected;
        this.$slotId = slotId;
        this.$conversationMessageCursor = conversationMessageCursor;
        this.$conversationDependenciesOwnerKey = conversationDependenciesOwnerKey;
        this.$missionObject = missionObject;
        this.$avatarFallbackHasStorage = avatarFallbackHasStorage;
        this.$border = border;
        this.$updateMode = updateMode;
        this.$context = context;
        this.$contahe = contahe;
        this.$onItemActionsLongClick = onItemActionsLongClick;
        this.$messageToReactTo = messageToReactTo;
        this.$offset = offset;
        this.$title = title;
        this.$listState = listState;
        this.$showMedia = showMedia;
        this.$onRetry = onRetry;
        this.$pendingBlock = pendingBlock;
        this.$finished = finished;
        this.$openIntoBuilder = openIntoBuilder;
        this.$user = user;
        this.$watchStorage = watchStorage;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        FamilyRoomState familyRoomState = this.$chat;
        ContactInfo localUser = this.$localUser;
        // This is checked before any message, so the earlier-history item, keyed
        // earlier-local-history, sits at the top.
        if (familyRoomState.earlierHistoryPeerIds.contains(localUser.ownerId)) {
            RowContentLambda rowContentLambda = new RowContentLambda(0, this.$onVisiblePreviewLongClick);
            LazyListScope.item$default(LazyColumn, "earlier-local-history", new ButtonColors(1418010654, true, rowContentLambda), 2);
        }
        List list = this.$messages;
        Iterator iterator = list.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index only goes negative after incrementing past Integer.MAX_VALUE, which is
            // reported through IceConfigResult.throwIndexOverflow; the throw null after it ends
            // the branch in case that call returns.
            if (index < 0) {
                IceConfigResult.throwIndexOverflow();
                throw null;
            }
            ItemHolder itemHolder = (ItemHolder) next;
            long time = itemHolder.getKey().time;
            int previousIndex = index - 1;
            // The previous entry is looked up by index rather than carried over from the last
            // pass; for the first entry the index is -1, and when no entry comes back previousTime
            // stays null.
            ItemHolder previousItem = (ItemHolder) CallMerger.getOrNull(previousIndex, list);
            LocalTimelineKey key = previousItem != null ? previousItem.getKey() : null;
            Long previousTime = key != null ? Long.valueOf(key.time) : null;
            MutableState2 component2 = this.$component2;
            // component2 supplies a long as the third argument; only a non-null ChatDayKey leads
            // to a header, so entries that get null add none.
            ChatDayKey chatDayKey = MessageText.formatDateLabelIfChanged(time, previousTime, ((Number) component2.getValue()).longValue(), this.$timeZone);
            if (chatDayKey != null) {
                // Header keys take the form chat-date- plus the day key; for example, a day key d1
                // gives chat-date-d1.
                String strConcat = "chat-date-".concat(chatDayKey.key);
                ButtonColors headerContent = new ButtonColors(-1486963256, true, new DateLabelLambda(3, chatDayKey));
                d2.a_2 intervals = LazyColumn.intervals;
                ItemKeyCache keyCache = LazyColumn.keyCache;
                // The scope's key cache is created on the first header and stored back on the
                // scope, so later headers share it.
                if (keyCache == null) {
                    keyCache = new ItemKeyCache();
                    LazyColumn.keyCache = keyCache;
                }
                // remember the header's position before it is added as an item
                keyCache.add(intervals.b);
                // The same intervals.b value goes into the cache and into
                // StickyHeaderIntervalContent, so both refer to one position.
                int headerIndex = intervals.b;
                StickyHeaderIntervalContent stickyHeaderIntervalContent = new StickyHeaderIntervalContent(headerContent, headerIndex);
                // Unlike the other items, the header is added with item directly and its key, not
                // through item$default.
                LazyColumn.item(strConcat, new ButtonColors(-1588696110, true, stickyHeaderIntervalContent));
            }
            // Call entries go through ComposeContentLambda with 6 and the entry itself; every
            // other entry is unwrapped to its ChatMessage2.
            if (itemHolder instanceof CallEntry) {
                String itemKey = itemHolder.keyLabel();
                ComposeContentLambda composeContentLambda = new ComposeContentLambda(6, itemHolder);
                LazyListScope.item$default(LazyColumn, itemKey, new ButtonColors(1846967357, true, composeContentLambda), 2);
            } else {
                ChatMessage2 chatMessage2 = ((MessageItem) itemHolder).message;
                String itemKey = itemHolder.keyLabel();
                // component2 goes to the row as well, so the row holds the same state that fed the
                // date check.
                MessageRowItem messageRowItem = new MessageRowItem(chatMessage2, familyRoomState, this.$component3, this.$component4, this.$bucket, this.$component6, this.$selected, this.$slotId, this.$conversationMessageCursor, this.$conversationDependenciesOwnerKey, this.$missionObject, this.$avatarFallbackHasStorage, this.$border, this.$updateMode, this.$context, this.$contahe, this.$onItemActionsLongClick, this.$messageToReactTo, this.$offset, localUser, this.$title, this.$listState, this.$showMedia, this.$onRetry, this.$pendingBlock, component2, this.$finished, this.$openIntoBuilder);
                LazyListScope.item$default(LazyColumn, itemKey, new ButtonColors(-2076433201, true, messageRowItem), 2);
            }
            // index advances only after the header and row for this entry are added, so the
            // previous-item lookup above always refers to the entry just before.
            index = nextIndex;
        }
        if (this.$userContent) {
            // The tail key contains the local owner id; for example, owner id u1 gives
            // typing-tail-u1.
            String strConcat2 = "typing-tail-".concat(localUser.ownerId);
            TypingTailItem typingTailItem = new TypingTailItem(this.$user, this.$watchStorage);
            LazyListScope.item$default(LazyColumn, strConcat2, new ButtonColors(1799046549, true, typingTailItem), 2);
        }
        return Unit.INSTANCE;
    }
}
