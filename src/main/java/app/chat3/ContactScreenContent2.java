/*
 * Draws the contact screen inside a constrained box and picks one of two layouts from two size
 * comparisons on the box. The invoke method first settles its change flags. It then either draws
 * nothing further, calling composer.V(), or takes one of two branches. The first branch builds a
 * row holding the contact list, a border-coloured element and the contact content, and feeds the
 * content 24 handlers built from repository; each handler is kept on the composer until
 * repository, and for two of them also context or onContactClick, reports a change. The other
 * branch passes every captured value to a ContactChatTransition shown through
 * TransitionHost.Content.
 */
package app.chat3;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.call.UiActionFunction;
import app.call.ui.CallbackRouter;
import app.chat2.BridgeFunction;
import app.chat2.ContactInfo;
import app.chat2.FamilyRoomState;
import app.chat2.SignalEvent;
import app.ui.transition.TransitionHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds every value that either layout reads, so invoke itself takes only the box scope, the
 * composer and an int of change flags.
 */
public final class ContactScreenContent2 implements Function3 {
    public final Function1 onContactClick;
    public final Context context;
    public final ContactInfo contactInfo;
    public final SignalEvent signalEvent;
    public final ApiRepository repository;
    /**
     * selectedIndex is passed unchanged to whichever layout is drawn.
     */
    public final int selectedIndex;
    public final Function2 onEvent;
    /**
     * roomState is read separately for the list and for the content pane, so each pane gets
     * whatever value its own read returns.
     */
    public final MutableState roomState;
    public final MutableState selectedIdState;
    public final MutableState mapTabState;
    /**
     * enabledState is only read here; in the two-pane branch its value is unboxed to a boolean, so
     * it must not hold null there.
     */
    public final State enabledState;
    /**
     * The two-pane branch reads textState's String value once per pass, while the single-pane
     * branch passes the state object itself.
     */
    public final MutableState textState;
    /**
     * Only the single-pane branch reads detailState; the two-pane row never touches it.
     */
    public final MutableState detailState;

    public ContactScreenContent2(Function1 onContactClick, Context context, ContactInfo contactInfo, SignalEvent signalEvent, ApiRepository repository, int selectedIndex, Function2 onEvent, MutableState roomState, MutableState selectedIdState, MutableState mapTabState, State enabledState, MutableState textState, MutableState detailState) {
        this.onContactClick = onContactClick;
        this.context = context;
        this.contactInfo = contactInfo;
        this.signalEvent = signalEvent;
        this.repository = repository;
        this.selectedIndex = selectedIndex;
        this.onEvent = onEvent;
        this.roomState = roomState;
        this.selectedIdState = selectedIdState;
        this.mapTabState = mapTabState;
        this.enabledState = enabledState;
        this.textState = textState;
        this.detailState = detailState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are cast to the box scope, the composer and the flag int, so an
        // argument of any other type throws ClassCastException.
        v.s_2 BoxWithConstraints = (v.s_2) obj;
        w0.e0_2 composer = (w0.e0_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When neither bit of mask 6 is set, the flags gain 4 if composer.f reports a change for
        // the box scope and 2 otherwise, so the check below always sees one of these bits set.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(BoxWithConstraints) ? 4 : 2;
        }
        // The body runs only if composer.S returns true, given bit 0 and whether (flags & 0x13)
        // differs from 18. Trace: caller flags 16 with composer.f false give 16|2 = 18, which
        // masks to 18, so false is passed; with composer.f true, 16|4 = 20 masks to 16 and true is
        // passed.
        if (composer.S(intValue & 1, (intValue & 0x13) != 18)) {
            // widthCompare compares the box's b() with 720, and the two-pane branch needs it to be
            // zero or more as well as the second comparison to be positive.
            int widthCompare = j3.f_2.a(BoxWithConstraints.b(), 720);
            // Fields are copied to locals before branching; both branches use these copies, except
            // detailState, which the else branch reads straight from the field.
            Function1 onContactClick = this.onContactClick;
            Context context = this.context;
            ContactInfo contactInfo = this.contactInfo;
            SignalEvent signalEvent = this.signalEvent;
            ApiRepository repository = this.repository;
            int selectedIndex = this.selectedIndex;
            Function2 onEvent = this.onEvent;
            MutableState roomState = this.roomState;
            MutableState selectedIdState = this.selectedIdState;
            MutableState mapTabState = this.mapTabState;
            State enabledState = this.enabledState;
            MutableState textState = this.textState;
            // Two panes side by side on wide boxes, otherwise a single pane
            if (widthCompare >= 0 && j3.f_2.a(BoxWithConstraints.b(), BoxWithConstraints.a()) > 0) {
                // Each branch opens with b0 and its own integer and ends with composer.p(false),
                // so the two branches never share that opening call.
                composer.b0(1275026257);
                v.z_2 fillModifier = v.f1_2.c;
                v.c1_2 rowPolicy = v.b1_2.a(v.h_2.a, m1.b_2.m, composer, 0);
                State textValueState = textState;
                // The hash of composer.T is stored below as compositeKey, next to the row policy,
                // the local map and the row modifier.
                int hashCode = Long.hashCode(composer.T);
                w0.k1_2 localMap = composer.l();
                m1.q_2 rowModifier = m1.a_2.c(fillModifier, composer);
                m2.g_2.a.getClass();
                m2.d0_2 nodeFactory = m2.f_2.b;
                // e0() pairs with composer.p(true) after ContactListContent; the list, the
                // border-coloured element and the content are all emitted between these two calls.
                composer.e0();
                // composer.S decides whether the node is created with nodeFactory or o0() is
                // called instead; exactly one of them runs before the stores below.
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                w0.p_2.G(m2.f_2.e, rowPolicy, composer);
                w0.p_2.G(m2.f_2.d, localMap, composer);
                // The hash is boxed into an Integer so it can be passed to w0.p_2.G like the other
                // stored values.
                Integer compositeKey = hashCode;
                w0.p_2.G(m2.f_2.f, compositeKey, composer);
                w0.p_2.C(composer, m2.f_2.g);
                w0.p_2.G(m2.f_2.c, rowModifier, composer);
                v.d1_2 rowScope = v.d1_2.a;
                // The list takes the 0.37 fraction and the content pane later takes 0.63, which
                // together make 1.0 of the row; both panes also pass 1.0 to v.f1_2.b.
                m1.q_2 listModifier = v.f1_2.b(v.d1_2.a(rowScope, 0.37F), 1.0F);
                FamilyRoomState familyRoomState = (FamilyRoomState) roomState.getValue();
                // The select handler closes over onContactClick and context, so it is rebuilt when
                // either is reported changed; the non-short-circuit | makes both composer checks
                // run on every pass.
                boolean contactChanged = composer.f(onContactClick) | composer.h(context);
                Object cachedSelect = composer.P();
                State selectedIdValueState = selectedIdState;
                // A cached object equal to this empty sentinel forces a new handler to be built
                // and stored with l0, just as a reported change does.
                w0.c_2 empty = w0.j_2.a;
                if (contactChanged || cachedSelect == empty) {
                    cachedSelect = new OwnerReadyHandler(onContactClick, context, 1);
                    composer.l0(cachedSelect);
                }
                // The list receives the cached select handler rather than onContactClick itself,
                // and the selected id is cast to String, which stays null if the state holds null.
                ChatComposablesKt.ContactList(listModifier, familyRoomState, (Function1) cachedSelect, (String) selectedIdValueState.getValue(), null, composer, 0, 16);
                // The element between the panes takes its colour from
                // ChatComposablesKt.getBorderColor.
                v.n_2.a(p.n_2.f(v.f1_2.p(v.f1_2.b(m1.n_2.a, 1.0F), 1), ChatComposablesKt.getBorderColor(composer), t1.d0_2.b), composer, 0);
                m1.q_2 contentModifier = v.f1_2.b(v.d1_2.a(rowScope, 0.63F), 1.0F);
                FamilyRoomState familyRoomState2 = (FamilyRoomState) roomState.getValue();
                // mapTab and the enabled flag are read before the handlers are built, so every
                // value-type input of the content pane comes from the same pass.
                NavTab mapTab = (NavTab) mapTabState.getValue();
                boolean booleanValue = (Boolean) enabledState.getValue();
                // Each of the following blocks follows one pattern: composer.h checks repository,
                // composer.P() returns the cached object, and a new reference is built and stored
                // only on a change or an empty slot. Each reference carries the repository
                // method's name and JVM signature as strings, plus a trailing integer that differs
                // among references of the same class.
                boolean backChanged = composer.h(repository);
                Object cachedBack = composer.P();
                if (backChanged || cachedBack == empty) {
                    UiActionFunction reference = new UiActionFunction(0, repository, ApiRepository.class, "backFromContactSection", "backFromContactSection()V", 0, 0, 11);
                    composer.l0(reference);
                    cachedBack = reference;
                }
                Function0 onBack = (Function0) cachedBack;
                boolean closeChanged = composer.h(repository);
                Object cachedClose = composer.P();
                if (closeChanged || cachedClose == empty) {
                    cachedClose = new UiActionFunction(0, repository, ApiRepository.class, "closeContact", "closeContact()V", 0, 0, 16);
                    composer.l0(cachedClose);
                }
                Function0 onClose = (Function0) cachedClose;
                boolean pressChanged = composer.h(repository);
                Object cachedPress = composer.P();
                if (pressChanged || cachedPress == empty) {
                    BridgeFunction reference = new BridgeFunction(2, repository, ApiRepository.class, "pressSignal", "pressSignal(Lcom/rennolia/app/data/SignalType;Ljava/lang/String;)V", 0, 0, 9);
                    composer.l0(reference);
                    cachedPress = reference;
                }
                Function2 onPressSignal = (Function2) cachedPress;
                boolean cancelChanged = composer.h(repository);
                Object cachedCancel = composer.P();
                if (cancelChanged || cachedCancel == empty) {
                    DevicesCallbackAdapter reference = new DevicesCallbackAdapter(1, repository, ApiRepository.class, "cancelSignal", "cancelSignal(Ljava/lang/String;)Lkotlin/Unit;", 8, 1);
                    composer.l0(reference);
                    cachedCancel = reference;
                }
                Function1 onCancelSignal = (Function1) cachedCancel;
                boolean sendChanged = composer.h(repository);
                Object cachedSend = composer.P();
                if (sendChanged || cachedSend == empty) {
                    RoomActionHandler reference = new RoomActionHandler(1, repository, ApiRepository.class, "sendChatMessage", "sendChatMessage(Ljava/lang/String;)V", 0, 0, 0);
                    composer.l0(reference);
                    cachedSend = reference;
                }
                Function1 onSendMessage = (Function1) cachedSend;
                boolean replyChanged = composer.h(repository);
                Object cachedReply = composer.P();
                if (replyChanged || cachedReply == empty) {
                    BridgeFunction reference = new BridgeFunction(2, repository, ApiRepository.class, "replyToChatMessage", "replyToChatMessage(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 10);
                    composer.l0(reference);
                    cachedReply = reference;
                }
                Function2 onReply = (Function2) cachedReply;
                boolean reactChanged = composer.h(repository);
                Object cachedReact = composer.P();
                if (reactChanged || cachedReact == empty) {
                    BridgeFunction reference = new BridgeFunction(2, repository, ApiRepository.class, "reactToChatMessage", "reactToChatMessage(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 11);
                    composer.l0(reference);
                    cachedReact = reference;
                }
                Function2 onReact = (Function2) cachedReact;
                boolean editChanged = composer.h(repository);
                Object cachedEdit = composer.P();
                if (editChanged || cachedEdit == empty) {
                    BridgeFunction reference = new BridgeFunction(2, repository, ApiRepository.class, "editChatMessage", "editChatMessage(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0, 0, 12);
                    composer.l0(reference);
                    cachedEdit = reference;
                }
                Function2 onEdit = (Function2) cachedEdit;
                boolean loadChanged = composer.h(repository);
                Object cachedLoad = composer.P();
                if (loadChanged || cachedLoad == empty) {
                    UiActionFunction reference = new UiActionFunction(0, repository, ApiRepository.class, "loadEarlierChatMessages", "loadEarlierChatMessages()V", 0, 0, 10);
                    composer.l0(reference);
                    cachedLoad = reference;
                }
                Function0 onLoadEarlier = (Function0) cachedLoad;
                boolean deleteChanged = composer.h(repository);
                Object cachedDelete = composer.P();
                if (deleteChanged || cachedDelete == empty) {
                    BridgeFunction reference = new BridgeFunction(2, repository, ApiRepository.class, "deleteChatMessage", "deleteChatMessage(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 0, 8);
                    composer.l0(reference);
                    cachedDelete = reference;
                }
                Function2 onDelete = (Function2) cachedDelete;
                boolean imageChanged = composer.h(repository);
                Object cachedImage = composer.P();
                if (imageChanged || cachedImage == empty) {
                    ContactActionReference reference = new ContactActionReference(3, repository, ApiRepository.class, "sendChatImage", "sendChatImage([BLjava/lang/String;Ljava/lang/String;)V", 0, 0, 0);
                    composer.l0(reference);
                    cachedImage = reference;
                }
                Function3 onSendImage = (Function3) cachedImage;
                boolean fileChanged = composer.h(repository);
                Object cachedFile = composer.P();
                if (fileChanged || cachedFile == empty) {
                    DataWriteReference reference = new DataWriteReference(4, repository, ApiRepository.class, "sendChatFile", "sendChatFile([BLjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 0);
                    composer.l0(reference);
                    cachedFile = reference;
                }
                Function4 onSendFile = (Function4) cachedFile;
                boolean audioChanged = composer.h(repository);
                Object cachedAudio = composer.P();
                if (audioChanged || cachedAudio == empty) {
                    ByteSendFunction reference = new ByteSendFunction(5, repository, ApiRepository.class, "sendChatAudio", "sendChatAudio([BLjava/lang/String;ILjava/util/List;Lkotlin/jvm/functions/Function1;)V", 0, 0, 0);
                    composer.l0(reference);
                    cachedAudio = reference;
                }
                Function5 onSendAudio = (Function5) cachedAudio;
                boolean pttChanged = composer.h(repository);
                Object cachedPtt = composer.P();
                if (pttChanged || cachedPtt == empty) {
                    ContactActionReference reference = new ContactActionReference(3, repository, ApiRepository.class, "sendPttRecording", "sendPttRecording$app_release(Lcom/rennolia/app/ui/PttRecording;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 0, 1);
                    composer.l0(reference);
                    cachedPtt = reference;
                }
                Function3 onSendPtt = (Function3) cachedPtt;
                boolean messageActionChanged = composer.h(repository);
                Object cachedMessageAction = composer.P();
                if (messageActionChanged || cachedMessageAction == empty) {
                    // MessageActionHandler needs repository as a PttViewModel, so if repository is
                    // of another class the cast throws ClassCastException when the handler is
                    // first built.
                    cachedMessageAction = new MessageActionHandler((PttViewModel) repository, 1);
                    composer.l0(cachedMessageAction);
                }
                Function2 onMessageAction = (Function2) cachedMessageAction;
                boolean storageChanged = composer.h(repository);
                Object cachedStorage = composer.P();
                if (storageChanged || cachedStorage == empty) {
                    CallbackRouter reference = new CallbackRouter(1, repository, ApiRepository.class, "loadPttStorage", "loadPttStorage$app_release(Lkotlin/jvm/functions/Function1;)V", 0, 0, 28);
                    composer.l0(reference);
                    cachedStorage = reference;
                }
                Function1 onLoadPttStorage = (Function1) cachedStorage;
                boolean clearChanged = composer.h(repository);
                Object cachedClear = composer.P();
                if (clearChanged || cachedClear == empty) {
                    CallbackRouter reference = new CallbackRouter(1, repository, ApiRepository.class, "clearLocalPttMessages", "clearLocalPttMessages$app_release(Lkotlin/jvm/functions/Function1;)V", 0, 0, 29);
                    composer.l0(reference);
                    cachedClear = reference;
                }
                Function1 onClearPtt = (Function1) cachedClear;
                // The text comes from textValueState, the State alias of textState taken before
                // the row, and is passed on as a plain String.
                String str = (String) textValueState.getValue();
                boolean listenedChanged = composer.h(repository);
                Object cachedListened = composer.P();
                if (listenedChanged || cachedListened == empty) {
                    DevicesCallbackAdapter reference = new DevicesCallbackAdapter(1, repository, ApiRepository.class, "markChatMessageListened", "markChatMessageListened(Ljava/lang/String;)Lkotlin/Unit;", 8, 0);
                    composer.l0(reference);
                    cachedListened = reference;
                }
                Function1 onMarkListened = (Function1) cachedListened;
                boolean trackingChanged = composer.h(repository);
                Object cachedTracking = composer.P();
                if (trackingChanged || cachedTracking == empty) {
                    UiActionFunction reference = new UiActionFunction(0, repository, ApiRepository.class, "openContactTracking", "openContactTracking()V", 0, 0, 12);
                    composer.l0(reference);
                    cachedTracking = reference;
                }
                Function0 onOpenTracking = (Function0) cachedTracking;
                // The context action captures both repository and context, so it combines both
                // change checks, again with | so that each check runs.
                boolean contextActionChanged = composer.h(repository) | composer.h(context);
                Object cachedContextAction = composer.P();
                if (contextActionChanged || cachedContextAction == empty) {
                    cachedContextAction = new ContactContextAction(repository, context, 1);
                    composer.l0(cachedContextAction);
                }
                Function0 onContextAction = (Function0) cachedContextAction;
                boolean identityChanged = composer.h(repository);
                Object cachedIdentity = composer.P();
                if (identityChanged || cachedIdentity == empty) {
                    // The same PttViewModel cast as for the message action applies here.
                    cachedIdentity = new DispatchAction3((PttViewModel) repository, 4);
                    composer.l0(cachedIdentity);
                }
                Function0 onIdentityAction = (Function0) cachedIdentity;
                boolean signalsChanged = composer.h(repository);
                Object cachedSignals = composer.P();
                if (signalsChanged || cachedSignals == empty) {
                    UiActionFunction reference = new UiActionFunction(0, repository, ApiRepository.class, "openContactSignals", "openContactSignals()V", 0, 0, 13);
                    composer.l0(reference);
                    cachedSignals = reference;
                }
                Function0 onOpenSignals = (Function0) cachedSignals;
                boolean openPttChanged = composer.h(repository);
                Object cachedOpenPtt = composer.P();
                if (openPttChanged || cachedOpenPtt == empty) {
                    UiActionFunction reference = new UiActionFunction(0, repository, ApiRepository.class, "openContactPtt", "openContactPtt()V", 0, 0, 14);
                    composer.l0(reference);
                    cachedOpenPtt = reference;
                }
                Function0 onOpenPtt = (Function0) cachedOpenPtt;
                boolean historyChanged = composer.h(repository);
                Object cachedHistory = composer.P();
                if (historyChanged || cachedHistory == empty) {
                    UiActionFunction reference = new UiActionFunction(0, repository, ApiRepository.class, "openContactHistory", "openContactHistory()V", 0, 0, 15);
                    composer.l0(reference);
                    cachedHistory = reference;
                }
                Function0 onOpenHistory = (Function0) cachedHistory;
                // The content pane gets the 24 cached handlers, onContactClick without caching,
                // selectedIndex, the text and onEvent; the literals false, false and null fill
                // three parameters that this screen always passes with fixed values.
                ChatComposablesKt.ContactListContent(contentModifier, familyRoomState2, contactInfo, mapTab, signalEvent, booleanValue, false, false, null, onBack, onClose, onContactClick, onPressSignal, onCancelSignal, onSendMessage, onReply, onReact, onEdit, onLoadEarlier, onDelete, onSendImage, onSendFile, onSendAudio, onSendPtt, onMessageAction, onLoadPttStorage, onClearPtt, selectedIndex, str, onMarkListened, onOpenTracking, onContextAction, onIdentityAction, onOpenSignals, onOpenPtt, onOpenHistory, onEvent, composer, 14155776, 256);
                // p(true) matches the e0() before the row and p(false) matches the b0 at the start
                // of the branch, so the inner call is closed first.
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(1279300971);
                // The state fields are cast to the w0 state types, enabledState to w0.k2_2 and
                // repository to PttViewModel; a value of any other type throws ClassCastException
                // here.
                TransitionHost.Content(null, g1.l_2.d(-1802974960, new ContactChatTransition((w0.MutableState) selectedIdState, signalEvent, (PttViewModel) repository, aa.Functions.of(onContactClick), context, selectedIndex, aa.Functions.of(onEvent), (w0.MutableState) roomState, (w0.MutableState) this.detailState, (w0.MutableState) mapTabState, (w0.k2_2) enabledState, (w0.MutableState) textState), composer), composer, 48);
                composer.p(false);
            }
        } else {
            // When composer.S returns false, nothing is drawn and composer.V() runs instead.
            composer.V();
        }
        // Unit is returned on every path, because a Function3 must return an object.
        return Unit.INSTANCE;
    }
}
