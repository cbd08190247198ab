/*
 * Renders one chat message as a full-width column node holding a full-width box whose content is a
 * ProfileScreen lambda. When the composer says the group must run, it builds or reuses the layout
 * node and sets its measure policy, composition locals, key hash and modifier in that order. It
 * then decides from the sender whether the message is the current owner's, keeps a per-message
 * remembered state, picks a bubble shape, and hands all of that, with the captured states and
 * callbacks, to ProfileScreen. When the group can be skipped, nothing is emitted and the composer
 * jumps past it.
 */
package app.chat3;

import android.content.Context;

import actions.ChatActions;
import app.chat2.ChatMessage2;
import app.chat2.ContactInfo;
import app.chat2.FamilyRoomState;
import border.Border;
import composelambda.ComposableLambdaKt;
import kotlin.Unit;
import functions.Callback;
import functions.Function0;
import functions.Function2;
import functions.Function3;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.BoxContainer;
import layout.BoxLayout;
import layout.ColumnMeasurePolicy;
import layout.SizeModifiers;
import lazylist.ImageLoader;
import lazylist.ItemScope;
import modifier.Alignments;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierLayout;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.NodeFactory;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionContext;
import runtime.MutableState2;
import shape.Colors;
import shape.CornerShape;

public final class MessageRowItem implements Function3 {
    /**
     * The message shown; its id keys the remembered state and its sender decides which bubble
     * shape is used.
     */
    public final ChatMessage2 $message;
    public final FamilyRoomState $chat;
    /**
     * Like most fields below, this is only forwarded to ProfileScreen; this class itself reads
     * just $message and $chat.
     */
    public final MutableState2 $component3;
    public final MutableState2 $component4;
    public final MutableState2 $bucket;
    public final MutableState2 $component6;
    public final MutableState2 $selected;
    public final MutableState2 $slotId;
    public final ChatActions $conversationMessageCursor;
    public final MutableState2 $conversationDependenciesOwnerKey;
    public final MutableState2 $missionObject;
    public final Callback $avatarFallbackHasStorage;
    public final Border $border;
    public final MutableState2 $updateMode;
    public final Context $context;
    public final MutableState2 $contahe;
    public final Callback $onItemActionsLongClick;
    public final Callback $messageToReactTo;
    public final Function0 $offset;
    public final ContactInfo $localUser;
    public final MutableState2 $title;
    public final ImageLoader $listState;
    public final MutableState2 $showMedia;
    public final Function2 $onRetry;
    public final MutableState2 $pendingBlock;
    public final MutableState2 $component2;
    public final Function2 $finished;
    public final Function2 $openIntoBuilder;

    public MessageRowItem(ChatMessage2 message, FamilyRoomState chat, MutableState2 component3, MutableState2 component4, MutableState2 bucket, MutableState2 component6, MutableState2 selected, MutableState2 slotId, ChatActions conversationMessageCursor, MutableState2 conversationDependenciesOwnerKey, MutableState2 missionObject, Callback avatarFallbackHasStorage, Border border, MutableState2 updateMode, Context context, MutableState2 contahe, Callback onItemActionsLongClick, Callback messageToReactTo, Function0 offset, ContactInfo localUser, MutableState2 title, ImageLoader listState, MutableState2 showMedia, Function2 onRetry, MutableState2 pendingBlock, MutableState2 component2, Function2 finished, Function2 openIntoBuilder) {
        this.$message = message;
        this.$chat = chat;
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
        this.$localUser = localUser;
        this.$title = title;
        this.$listState = listState;
        this.$showMedia = showMedia;
        this.$onRetry = onRetry;
        this.$pendingBlock = pendingBlock;
        this.$component2 = component2;
        this.$finished = finished;
        this.$openIntoBuilder = openIntoBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope item = (ItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The low bit of the flags, and whether the bits masked by 17 differ from 16, decide if
        // the body runs. For example, flags of 16 mask to 16 and pass false, while flags of 17 or
        // 0 pass true.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierFillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            ColumnMeasurePolicy columnMeasurePolicy = BoxLayout.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0);
            // Taken from the composer's compoundKeyHash before the node starts, and applied to the
            // node below through setCompositeKeyHash.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.currentCompositionContext();
            Modifier modifierMaterialize = ModifierLayout.materialize(modifierFillMaxWidth, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeConstructor = ComposeNodeFactories.nodeConstructor;
            composer.startReusableNode();
            // A node is created only while the composer is inserting; otherwise the existing node
            // at this position is reused, and the setters below apply to whichever one it is.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Each property goes through Composables.setImpl with its own setter; after the key
            // hash, updateKeyHash runs with applyCompositeKeyHash before the modifier is set.
            Composables.setImpl(ComposeNodeFactories.setMeasurePolicy, columnMeasurePolicy, composer);
            Composables.setImpl(ComposeNodeFactories.setCompositionLocals, compositionContext, composer);
            Integer compoundKeyHash = hashCode;
            Composables.setImpl(ComposeNodeFactories.setCompositeKeyHash, compoundKeyHash, composer);
            Composables.updateKeyHash(composer, ComposeNodeFactories.applyCompositeKeyHash);
            Composables.setImpl(ComposeNodeFactories.setModifier, modifierMaterialize, composer);
            ChatMessage2 chatMessage2 = this.$message;
            FamilyRoomState familyRoomState = this.$chat;
            // True when the sender's owner id equals the room's current owner id; it picks the
            // bubble shape and is passed on to ProfileScreen.
            boolean isOwnMessage = Intrinsics.areEqual(chatMessage2.senderOwnerId, familyRoomState.currentOwnerId);
            boolean zChanged = composer.changed(chatMessage2.id);
            Object objRememberedValue = composer.rememberedValue();
            // The remembered state starts as null and is replaced with a fresh null state whenever
            // the message id changes or nothing has been remembered yet, so a row reused for
            // another message does not keep the old value.
            if (zChanged || objRememberedValue == ComposerEmpty.EMPTY) {
                objRememberedValue = Composables.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState2 rememberedState = (MutableState2) objRememberedValue;
            CornerShape bubbleShape;
            // Both shapes use 16 for three corners and 5 for one: own messages put the 5 in the
            // third argument, and others put it in the fourth.
            if (isOwnMessage) {
                float radius = 16;
                bubbleShape = Colors.roundedCorners(radius, radius, 5, radius);
            } else {
                float radius = 16;
                bubbleShape = Colors.roundedCorners(radius, radius, radius, 5);
            }
            // The ProfileScreen content is held through rememberComposableLambda under a fixed int
            // key and placed in a full-width box.
            BoxContainer.box(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), null,
                    ComposableLambdaKt.rememberComposableLambda(-974205565,
                    new ProfileScreen(isOwnMessage, chatMessage2, this.$component3, rememberedState, this.$component4, this.$bucket, bubbleShape, this.$component6, this.$selected, this.$slotId, this.$conversationMessageCursor, this.$conversationDependenciesOwnerKey, this.$missionObject, this.$avatarFallbackHasStorage, this.$border, this.$updateMode, this.$context, this.$contahe, this.$onItemActionsLongClick, this.$messageToReactTo, this.$offset, familyRoomState, this.$localUser, this.$title, this.$listState, this.$showMedia, this.$onRetry, this.$pendingBlock, this.$component2, this.$finished, this.$openIntoBuilder), composer), composer, 3078, 6);
            // Closes the node opened by startReusableNode; it runs only on the executing path,
            // which is the only path that opened it.
            composer.end(true);
        } else {
            // Moves the composer past this group without reading any captured value.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
