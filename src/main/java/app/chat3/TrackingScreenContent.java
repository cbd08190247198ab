/*
 * Chooses and renders one screen, based on tab, through the w0.e0_2 composer passed to e. With a
 * contact set: TRACKING builds a column of header, bottom bar and settings row; MAP shows the map
 * only when the contact's location is visible to the current account; SIGNALS, HISTORY and PTT
 * each call their own ChatComponents screen. Anything else, including a null contact, falls
 * through to the chat screen. SIGNALS, HISTORY and the chat screen receive a FamilyRoomState.copy
 * result instead of state itself. The callbacks built here are reused across calls unless an input
 * check reports a change.
 */
package app.chat3;

import android.content.Context;

import app.chat2.ChatCall;
import app.chat2.ChatMessage2;
import app.chat2.ContactInfo;
import app.chat2.FamilyRoomState;
import app.chat2.SignalEvent;
import app.signals.ContactSignalsAction;

import java.util.ArrayList;
import java.util.List;

/** Screen content for the selected navigation tab of a contact, or the general chat when no contact is set. */
public final class TrackingScreenContent implements aa.e_2 {
    /**
     * Null means no contact is selected. Every contact-specific branch is then skipped, and the
     * chat screen shows all messages and calls of state unfiltered.
     */
    public final ContactInfo contact;
    /**
     * Only TRACKING, MAP, SIGNALS, HISTORY and PTT have a branch of their own; any other tab value
     * goes to the chat screen.
     */
    public final NavTab tab;
    public final m1.q_2 modifier;
    /**
     * Source of the per-contact lists (chatMessages, chatCalls, signalHistory) and of
     * currentOwnerId, which the filters and SettingsRow use.
     */
    public final FamilyRoomState state;
    public final boolean mapEnabled;
    public final aa.a_2 onBack;
    public final aa.a_2 onOpenMap;
    public final aa.a_2 onOpenSignals;
    public final aa.a_2 onOpenHistory;
    public final aa.a_2 onOpenPtt;
    public final aa.a_2 onMapAction;
    /**
     * Goes into the state copy for the SIGNALS branch and into that branch's ContactSignalsAction.
     */
    public final SignalEvent signal;
    public final aa.e_2 pSigners;
    public final Context context;
    public final aa.c_2 onSignalClick;
    public final aa.f_2 onPttEvent;
    public final aa.e_2 onPttSend;
    public final aa.c_2 onPttPlay;
    public final aa.c_2 onPttStop;
    /**
     * pttState and pttText reach only renderPttChat, in the PTT branch.
     */
    public final int pttState;
    public final String pttText;
    public final ContactSharedTransitionContext transitionContext;
    /**
     * chatEnabled and transitionContext go only to ChatContent, in the fallback branch.
     */
    public final boolean chatEnabled;
    public final aa.a_2 onOpenChat;
    public final aa.c_2 onMessageClick;
    public final aa.c_2 onMessageLongClick;
    public final aa.e_2 onMessageAction;
    public final aa.a_2 onLoadMore;
    public final aa.e_2 onSendText;
    public final aa.f_2 onSendMedia;
    public final aa.g_2 onReaction;
    public final aa.h_2 onEditMessage;
    public final aa.c_2 onCopyMessage;
    public final aa.e_2 onDeleteMessage;
    public final aa.e_2 onCallAction;
    public final aa.e_2 onRetry;

    public TrackingScreenContent(ContactInfo contact, NavTab tab, m1.q_2 modifier, FamilyRoomState state, boolean mapEnabled, aa.a_2 onBack, aa.a_2 onOpenMap, aa.a_2 onOpenSignals, aa.a_2 onOpenHistory, aa.a_2 onOpenPtt, aa.a_2 onMapAction, SignalEvent signal, aa.e_2 pSigners, Context context, aa.c_2 onSignalClick, aa.f_2 onPttEvent, aa.e_2 onPttSend, aa.c_2 onPttPlay, aa.c_2 onPttStop, int pttState, String pttText, ContactSharedTransitionContext transitionContext, boolean chatEnabled, aa.a_2 onOpenChat, aa.c_2 onMessageClick, aa.c_2 onMessageLongClick, aa.e_2 onMessageAction, aa.a_2 onLoadMore, aa.e_2 onSendText, aa.f_2 onSendMedia, aa.g_2 onReaction, aa.h_2 onEditMessage, aa.c_2 onCopyMessage, aa.e_2 onDeleteMessage, aa.e_2 onCallAction, aa.e_2 onRetry) {
        this.contact = contact;
        this.tab = tab;
        this.modifier = modifier;
        this.state = state;
        this.mapEnabled = mapEnabled;
        this.onBack = onBack;
        this.onOpenMap = onOpenMap;
        this.onOpenSignals = onOpenSignals;
        this.onOpenHistory = onOpenHistory;
        this.onOpenPtt = onOpenPtt;
        this.onMapAction = onMapAction;
        this.signal = signal;
        this.pSigners = pSigners;
        this.context = context;
        this.onSignalClick = onSignalClick;
        this.onPttEvent = onPttEvent;
        this.onPttSend = onPttSend;
        this.onPttPlay = onPttPlay;
        this.onPttStop = onPttStop;
        this.pttState = pttState;
        this.pttText = pttText;
        this.transitionContext = transitionContext;
        this.chatEnabled = chatEnabled;
        this.onOpenChat = onOpenChat;
        this.onMessageClick = onMessageClick;
        this.onMessageLongClick = onMessageLongClick;
        this.onMessageAction = onMessageAction;
        this.onLoadMore = onLoadMore;
        this.onSendText = onSendText;
        this.onSendMedia = onSendMedia;
        this.onReaction = onReaction;
        this.onEditMessage = onEditMessage;
        this.onCopyMessage = onCopyMessage;
        this.onDeleteMessage = onDeleteMessage;
        this.onCallAction = onCallAction;
        this.onRetry = onRetry;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        int intValue = (Integer) obj2;
        // obj2 carries an int. The first argument is its lowest bit, and the second is false only
        // when its low two bits equal 2: for example, 2 gives false and 3 gives true. When
        // composer.S returns false, no branch runs and composer.V() is called instead.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            ContactInfo contactInfo = this.contact;
            NavTab navTab = this.tab;
            m1.q_2 modifier = this.modifier;
            FamilyRoomState familyRoomState = this.state;
            aa.a_2 onBack = this.onBack;
            aa.a_2 onOpenMap = this.onOpenMap;
            aa.a_2 onOpenSignals = this.onOpenSignals;
            aa.a_2 onOpenHistory = this.onOpenHistory;
            aa.a_2 onOpenPtt = this.onOpenPtt;
            // TRACKING is tested first and returns early, so the chained checks below never see it
            // with a contact set. With a null contact, TRACKING reaches the chat fallback.
            if (contactInfo != null) {
                NavTab trackingTab = NavTab.TRACKING;
                if (navTab == trackingTab) {
                    composer.b0(-1428293082);
                    // The column's modifier extends the given modifier with v.f1_2.c and the color
                    // from ChatComponents.backgroundColor.
                    m1.q_2 background = p.n_2.f(modifier.d(v.f1_2.c), ChatComponents.backgroundColor(composer), t1.d0_2.b);
                    v.v_2 columnPolicy = v.t_2.a(v.h_2.c, m1.b_2.p, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    w0.k1_2 locals = composer.l();
                    m1.q_2 materialized = m1.a_2.c(background, composer);
                    m2.d0_2 factory = m2.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    w0.p_2.G(m2.f_2.e, columnPolicy, composer);
                    w0.p_2.G(m2.f_2.d, locals, composer);
                    Integer keyHashValue = keyHash;
                    w0.p_2.G(m2.f_2.f, keyHashValue, composer);
                    w0.p_2.C(composer, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, materialized, composer);
                    // The header gets the back callback and a fixed back label. The bottom bar
                    // gets the TRACKING tab, the contact's locationVisibleToCurrentAccount flag
                    // and the same open callbacks that the other tabs use.
                    ChatComponents.ContactHeader(contactInfo, onBack, "Вернуться к переписке", false, null, null, composer, 384, 120);
                    ChatComponents.bottomBar(trackingTab, contactInfo.locationVisibleToCurrentAccount, onOpenMap, onOpenSignals, onOpenHistory, onOpenPtt, false, composer, 6, 64);
                    // The current account's owner id, not the contact's, is passed to SettingsRow
                    // together with the contact.
                    String selfId = familyRoomState.currentOwnerId;
                    if (!(1.0F > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    SharingUi.SettingsRow(contactInfo, selfId, new v.n0_2(1.0F, true), onBack, composer, 0);
                    composer.p(true);
                    composer.p(false);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // MAP also requires locationVisibleToCurrentAccount. When it is false, none of the
            // checks below match MAP, so the chat fallback renders instead.
            if (contactInfo != null && navTab == NavTab.MAP && contactInfo.locationVisibleToCurrentAccount) {
                composer.b0(-1428275448);
                ChatComponents.MapContent(modifier, contactInfo, familyRoomState, mapEnabled, onBack, onOpenMap, onOpenSignals, onOpenHistory, onOpenPtt, onMapAction, composer, 0);
                composer.p(false);
            } else {
                w0.c_2 empty = w0.j_2.a;
                if (contactInfo != null && navTab == NavTab.SIGNALS) {
                    composer.b0(-1428260546);
                    SignalEvent signalEvent = this.signal;
                    // ResendBar gets a FamilyRoomState.copy made with this.signal as its second
                    // argument, rather than state itself.
                    FamilyRoomState copy = FamilyRoomState.copy(familyRoomState, null, signalEvent, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null,
                            null, 536870907);
                    aa.e_2 pSigners = this.pSigners;
                    // The ContactSignalsAction is rebuilt only when a check on pSigners, signal or
                    // context returns true, or when the stored value equals empty. Otherwise the
                    // stored instance is reused.
                    boolean changed = composer.f(pSigners) | composer.f(signalEvent);
                    Context context = this.context;
                    boolean changed2 = changed | composer.h(context);
                    Object rememberedValue = composer.P();
                    if (changed2 || rememberedValue == empty) {
                        rememberedValue = new ContactSignalsAction(pSigners, signalEvent, context, 16);
                        composer.l0(rememberedValue);
                    }
                    ChatComponents.ResendBar(modifier, contactInfo, copy, onBack, onOpenMap, onOpenSignals, onOpenHistory, onOpenPtt, (aa.c_2) rememberedValue, this.onSignalClick, composer, 0);
                    composer.p(false);
                } else if (contactInfo != null && navTab == NavTab.HISTORY) {
                    composer.b0(-1428239112);
                    // Keeps only the signal events that ChatComponents.matchesContact accepts for
                    // the contact's ownerId and the current owner id. The filtered list goes into
                    // the state copy given to ChatHistory.
                    Iterable iterable = familyRoomState.signalHistory;
                    ArrayList arrayList = new ArrayList<>();
                    for (Object next : iterable) {
                        if (ChatComponents.matchesContact((SignalEvent) next, contactInfo.ownerId, familyRoomState.currentOwnerId)) {
                            arrayList.add(next);
                        }
                    }
                    ChatComponents.ChatHistory(modifier, contactInfo,
                            FamilyRoomState.copy(familyRoomState, null, null, null, arrayList, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                            536870895), onBack, onOpenMap, onOpenSignals, onOpenHistory, onOpenPtt, composer, 0);
                    composer.p(false);
                } else {
                    // Read before the PTT test because both the PTT screen and the chat fallback
                    // receive it.
                    aa.f_2 onPttEvent = this.onPttEvent;
                    if (contactInfo != null && navTab == NavTab.PTT) {
                        composer.b0(-1428220879);
                        ChatComponents.renderPttChat(modifier, contactInfo, familyRoomState, onBack, onOpenMap, onOpenSignals, onOpenHistory, onOpenPtt, onPttEvent, this.onPttSend, this.onPttPlay, this.onPttStop, this.pttState, this.pttText, composer, 0);
                        composer.p(false);
                    } else {
                        // Fallback, reached for a null contact, for any tab without its own
                        // branch, or for MAP without visible location.
                        composer.b0(-1324548583);
                        List list;
                        // With a contact, messages are kept when ChatComponents.matchesEither
                        // accepts them for the contact's ownerId and the current owner id. Without
                        // a contact, the full chatMessages list is used as it is.
                        if (contactInfo != null) {
                            String str3 = contactInfo.ownerId;
                            Iterable iterable2 = familyRoomState.chatMessages;
                            ArrayList filteredMessages = new ArrayList<>();
                            list = filteredMessages;
                            for (Object obj4 : iterable2) {
                                if (ChatComponents.matchesEither((ChatMessage2) obj4, str3, familyRoomState.currentOwnerId)) {
                                    filteredMessages.add(obj4);
                                }
                            }
                        } else {
                            list = familyRoomState.chatMessages;
                        }
                        List list2;
                        // Calls are kept when their peerOwnerId passes ba.k_2.b against the
                        // contact's ownerId. Without a contact, the full chatCalls list is used.
                        if (contactInfo != null) {
                            String str5 = contactInfo.ownerId;
                            Iterable iterable3 = familyRoomState.chatCalls;
                            ArrayList filteredCalls = new ArrayList<>();
                            list2 = filteredCalls;
                            for (Object obj5 : iterable3) {
                                if (ba.k_2.b(((ChatCall) obj5).peerOwnerId, str5)) {
                                    filteredCalls.add(obj5);
                                }
                            }
                        } else {
                            list2 = familyRoomState.chatCalls;
                        }
                        // Both lists, filtered or not, go into the FamilyRoomState.copy handed to
                        // ChatContent.
                        FamilyRoomState copy2 = FamilyRoomState.copy(familyRoomState, null, null, null, null, list, list2, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L,
                                null, null, 536870815);
                        // The ActionDispatcher2 built from the contact and onDeleteMessage follows
                        // the same rule as the signal action. It is rebuilt when either check
                        // returns true or nothing is stored yet, and reused otherwise.
                        boolean contactChanged = composer.h(contactInfo);
                        aa.e_2 onDeleteMessage = this.onDeleteMessage;
                        boolean changed = contactChanged | composer.f(onDeleteMessage);
                        Object rememberedValue2 = composer.P();
                        if (changed || rememberedValue2 == empty) {
                            rememberedValue2 = new ActionDispatcher2(6, contactInfo, onDeleteMessage);
                            composer.l0(rememberedValue2);
                        }
                        aa.c_2 dispatcher = (aa.c_2) rememberedValue2;
                        ChatComponents.ChatContent(modifier, copy2, contactInfo, this.transitionContext, this.chatEnabled, this.onOpenChat, this.onMessageClick, this.onMessageLongClick, this.onMessageAction, this.onLoadMore, this.onSendText, this.onSendMedia, this.onReaction, this.onEditMessage, onPttEvent, this.onCopyMessage, onOpenMap, onOpenSignals, onOpenHistory, onOpenPtt, dispatcher, this.onCallAction, this.onRetry, composer, 0);
                        composer.p(false);
                    }
                }
            }
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
