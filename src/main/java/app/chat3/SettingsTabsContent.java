/*
 * A composable body, run inside an AnimatedVisibility scope, that lays out five collapsible
 * settings sections in one column: messages, signal, calls, effects and application. One string
 * MutableState kept by the composer names the open section. Each section draws a
 * ChatComponents.NotificationSection header with its title, whether it is open, and a click
 * action. It then draws an animated body that is shown only while the state equals that section's
 * key. The constructor fields are not read here except to be forwarded to the section bodies.
 */
package app.chat3;

import aa.Function0;
import aa.Function1;
import aa.Function3;
import android.content.Context;
import app.call.CallReadiness;
import app.call.ui.StateAction;
import ba.Intrinsics;
import app.ui.transition.AnimatedVisibilityScope;
import kotlin.Unit;
import w0.MutableState;

public final class SettingsTabsContent implements Function3 {
    /**
     * The fields are grouped by where they go. compact reaches the messages, signal, calls and
     * application bodies; headerContent reaches every body except effects; hasSound and context
     * reach both the calls and effects bodies.
     */
    public final boolean compact;
    public final boolean expanded;
    public final Function1 messagesContent;
    public final boolean showMessages;
    public final boolean showSignal;
    public final Function1 signalContent;
    public final boolean showCalls;
    public final boolean showEffects;
    public final Function1 callsContent;
    public final boolean hasCallsTab;
    public final Function1 effectsContent;
    public final boolean showApplication;
    public final Function1 applicationContent;
    public final Function0 selectedTab;
    public final boolean landscape;
    public final Function1 headerContent;
    public final String selectedCallChat;
    public final Function0 onTabSelected;
    public final boolean darkTheme;
    public final boolean showHeader;
    public final Function1 iconContent;
    public final Function0 onClose;
    public final boolean hasSound;
    public final CallReadiness ringtone;
    public final Context context;
    public final String profileImage;
    public final float icon;
    public final Function1 attachmentUri;
    public final boolean iconRes;
    public final Function1 soundContent;
    public final Function0 expiresAt;
    public final Function0 onAccept;
    public final boolean onReject;
    public final Function1 enabled;
    public final boolean soundEnabled;
    public final boolean showSubtitle;
    public final boolean vibrateOn;
    public final Function1 ringOn;
    public final float mutedOn;
    public final Function1 listContent;
    public final Integer vibrationContent;
    public final String soundLabel;
    public final Function1 badgeContent;
    public final String badgeText;
    public final float initialSubtitle;
    public final Function1 subtitleContent;
    public final Function0 onReset;
    public final boolean enableNotifications;
    public final boolean notificationSound;
    public final Function1 notificationsContent;
    public final boolean showBadge;
    public final boolean isTablet;

    /**
     * The constructor only stores its 52 arguments, in the same order as the fields. Two boolean
     * or Function1 arguments swapped at a call site would still compile, so check positions
     * against the field list.
     */
    public SettingsTabsContent(boolean compact, boolean expanded, Function1 messagesContent, boolean showMessages, boolean showSignal, Function1 signalContent, boolean showCalls, boolean showEffects, Function1 callsContent, boolean hasCallsTab, Function1 effectsContent, boolean showApplication, Function1 applicationContent, Function0 selectedTab, boolean landscape, Function1 headerContent, String selectedCallChat, Function0 onTabSelected, boolean darkTheme, boolean showHeader, Function1 iconContent, Function0 onClose, boolean hasSound, CallReadiness ringtone, Context context, String profileImage, float icon, Function1 attachmentUri, boolean iconRes, Function1 soundContent, Function0 expiresAt, Function0 onAccept, boolean onReject, Function1 enabled, boolean soundEnabled, boolean showSubtitle, boolean vibrateOn, Function1 ringOn, float mutedOn, Function1 listContent, Integer vibrationContent, String soundLabel, Function1 badgeContent, String badgeText, float initialSubtitle, Function1 subtitleContent, Function0 onReset, boolean enableNotifications, boolean notificationSound, Function1 notificationsContent, boolean showBadge, boolean isTablet) {
        this.compact = compact;
        this.expanded = expanded;
        this.messagesContent = messagesContent;
        this.showMessages = showMessages;
        this.showSignal = showSignal;
        this.signalContent = signalContent;
        this.showCalls = showCalls;
        this.showEffects = showEffects;
        this.callsContent = callsContent;
        this.hasCallsTab = hasCallsTab;
        this.effectsContent = effectsContent;
        this.showApplication = showApplication;
        this.applicationContent = applicationContent;
        this.selectedTab = selectedTab;
        this.landscape = landscape;
        this.headerContent = headerContent;
        this.selectedCallChat = selectedCallChat;
        this.onTabSelected = onTabSelected;
        this.darkTheme = darkTheme;
        this.showHeader = showHeader;
        this.iconContent = iconContent;
        this.onClose = onClose;
        this.hasSound = hasSound;
        this.ringtone = ringtone;
        this.context = context;
        this.profileImage = profileImage;
        this.icon = icon;
        this.attachmentUri = attachmentUri;
        this.iconRes = iconRes;
        this.soundContent = soundContent;
        this.expiresAt = expiresAt;
        this.onAccept = onAccept;
        this.onReject = onReject;
        this.enabled = enabled;
        this.soundEnabled = soundEnabled;
        this.showSubtitle = showSubtitle;
        this.vibrateOn = vibrateOn;
        this.ringOn = ringOn;
        this.mutedOn = mutedOn;
        this.listContent = listContent;
        this.vibrationContent = vibrationContent;
        this.soundLabel = soundLabel;
        this.badgeContent = badgeContent;
        this.badgeText = badgeText;
        this.initialSubtitle = initialSubtitle;
        this.subtitleContent = subtitleContent;
        this.onReset = onReset;
        this.enableNotifications = enableNotifications;
        this.notificationSound = notificationSound;
        this.notificationsContent = notificationsContent;
        this.showBadge = showBadge;
        this.isTablet = isTablet;
    }

    @Override // aa.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the AnimatedVisibilityScope, obj2 the composer, and obj3 an Integer that is only
        // checked non-null: getClass throws NullPointerException if it is null.
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
        w0.e0_2 composer = (w0.e0_2) obj2;
        ((Integer) obj3).getClass();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        // The column modifier is built from m1.n_2.a with fixed arguments, then materialized
        // against the composer before the node is emitted.
        m1.q_2 modifierPadding = v.b_2.w(v.f1_2.d(m1.n_2.a, 1.0f), 0.0f, 12, 0.0f, 0.0f, 13);
        v.v_2 layoutDirectionColumnPolicy = v.t_2.a(v.h_2.c, m1.b_2.p, composer, 0);
        Integer numValueOf = Integer.valueOf(Long.hashCode(composer.T));
        w0.k1_2 rememberCompositionContext = composer.l();
        m1.q_2 modifierMaterializeModifier = m1.a_2.c(modifierPadding, composer);
        m2.g_2.a.getClass();
        m2.d0_2 constructor = m2.f_2.b;
        // Opens the column node: when composer.S is true, a node is built with m2.f_2.b; otherwise
        // o0 is called. The G and C calls that follow set the column policy, composition context,
        // hash key and modifier on it. The later composer.p(true) ends it, so everything emitted
        // in between belongs to this column.
        composer.e0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.o0();
        }
        w0.p_2.G(m2.f_2.e, layoutDirectionColumnPolicy, composer);
        w0.p_2.G(m2.f_2.d, rememberCompositionContext, composer);
        w0.p_2.G(m2.f_2.f, numValueOf, composer);
        w0.p_2.C(composer, m2.f_2.g);
        w0.p_2.G(m2.f_2.c, modifierMaterializeModifier, composer);
        // The selected-section state is created once. A slot holding the empty marker w0.j_2.a
        // gets a new state stored with l0, and later passes read the same object back with P.
        Object objRememberedValue = composer.P();
        w0.c_2 emptyMarker = w0.j_2.a;
        if (objRememberedValue == emptyMarker) {
            // The state is created by w0.p_2.z from "calls", which is the key of the third section
            // below.
            objRememberedValue = w0.p_2.z("calls");
            composer.l0(objRememberedValue);
        }
        MutableState mutableState2 = (MutableState) objRememberedValue;
        String str = (String) mutableState2.getValue();
        // Each header's open flag and its body's visibility compare the state with the same key.
        // The five keys differ, so at most one body is visible at a time.
        boolean zAreEqual = Intrinsics.areEqual(str, "messages");
        Object objRememberedValue2 = composer.P();
        if (objRememberedValue2 == emptyMarker) {
            // Click handlers follow the same create-once pattern. Each header gets a StateAction
            // over the shared state with its own kind (21, 22, 24, 25 or 26); this method itself
            // only reads the state.
            objRememberedValue2 = new StateAction(mutableState2, 21);
            composer.l0(objRememberedValue2);
        }
        ChatComponents.NotificationSection("Сообщения", zAreEqual, (Function0) objRememberedValue2, composer, 390);
        // The messages body re-reads the state for its visibility instead of reusing zAreEqual.
        // Its content is a NotificationSettingsContent wrapped by g1.l_2.d under a fixed integer
        // key, and it receives the first eighteen fields in declaration order.
        o7.a_2.d(Intrinsics.areEqual((String) mutableState2.getValue(), "messages"), null, null, null, null, g1.l_2.d(1609608534, new NotificationSettingsContent(this.compact, this.expanded, this.messagesContent, this.showMessages, this.showSignal, this.signalContent, this.showCalls, this.showEffects, this.callsContent, this.hasCallsTab, this.effectsContent, this.showApplication, this.applicationContent, this.selectedTab, this.landscape, this.headerContent, this.selectedCallChat, this.onTabSelected), composer), composer, 1572870, 30);
        // v.b_2.f with a modifier built from 8 follows every section except the last, separating
        // adjacent sections.
        v.b_2.f(v.f1_2.f(m1.n_2.a, 8), composer);
        String str2 = (String) mutableState2.getValue();
        boolean zAreEqual2 = Intrinsics.areEqual(str2, "signal");
        Object objRememberedValue3 = composer.P();
        if (objRememberedValue3 == emptyMarker) {
            objRememberedValue3 = new StateAction(mutableState2, 22);
            composer.l0(objRememberedValue3);
        }
        ChatComponents.NotificationSection("Сигнал", zAreEqual2, (Function0) objRememberedValue3, composer, 390);
        // The signal body is a SystemSignalCard built from compact, darkTheme, showHeader,
        // iconContent and headerContent.
        o7.a_2.d(Intrinsics.areEqual((String) mutableState2.getValue(), "signal"), null, null, null, null, g1.l_2.d(-2106486771, new SystemSignalCard(this.compact, this.darkTheme, this.showHeader, this.iconContent, this.headerContent), composer), composer, 1572870, 30);
        v.b_2.f(v.f1_2.f(m1.n_2.a, 8), composer);
        String str3 = (String) mutableState2.getValue();
        boolean zAreEqual3 = Intrinsics.areEqual(str3, "calls");
        Object objRememberedValue4 = composer.P();
        if (objRememberedValue4 == emptyMarker) {
            objRememberedValue4 = new StateAction(mutableState2, 24);
            composer.l0(objRememberedValue4);
        }
        ChatComponents.NotificationSection("Звонки", zAreEqual3, (Function0) objRememberedValue4, composer, 390);
        // The calls body is a CallRingtoneSettingsContent given onClose, hasSound, compact,
        // selectedTab, ringtone, context, headerContent, profileImage, icon and attachmentUri, so
        // it shares selectedTab and headerContent with the messages body.
        o7.a_2.d(Intrinsics.areEqual((String) mutableState2.getValue(), "calls"), null, null, null, null, g1.l_2.d(778514638, new CallRingtoneSettingsContent(this.onClose, this.hasSound, this.compact, this.selectedTab, this.ringtone, this.context, this.headerContent, this.profileImage, this.icon, this.attachmentUri), composer), composer, 1572870, 30);
        v.b_2.f(v.f1_2.f(m1.n_2.a, 8), composer);
        String str4 = (String) mutableState2.getValue();
        boolean zAreEqual4 = Intrinsics.areEqual(str4, "effects");
        Object objRememberedValue5 = composer.P();
        if (objRememberedValue5 == emptyMarker) {
            objRememberedValue5 = new StateAction(mutableState2, 25);
            composer.l0(objRememberedValue5);
        }
        ChatComponents.NotificationSection("Звук и эффекты", zAreEqual4, (Function0) objRememberedValue5, composer, 390);
        // The effects body is a SoundSettingsContent given the nineteen fields from iconRes
        // through onReset, plus hasSound and context inserted among them. It is the only body that
        // receives neither headerContent nor compact.
        o7.a_2.d(Intrinsics.areEqual((String) mutableState2.getValue(), "effects"), null, null, null, null, g1.l_2.d(-631451249, new SoundSettingsContent(this.iconRes, this.soundContent, this.expiresAt, this.onAccept, this.onReject, this.hasSound, this.enabled, this.soundEnabled, this.showSubtitle, this.vibrateOn, this.ringOn, this.mutedOn, this.listContent, this.context, this.vibrationContent, this.soundLabel, this.badgeContent, this.badgeText, this.initialSubtitle, this.subtitleContent, this.onReset), composer), composer, 1572870, 30);
        v.b_2.f(v.f1_2.f(m1.n_2.a, 8), composer);
        String str5 = (String) mutableState2.getValue();
        boolean zAreEqual5 = Intrinsics.areEqual(str5, "application");
        Object objRememberedValue6 = composer.P();
        if (objRememberedValue6 == emptyMarker) {
            objRememberedValue6 = new StateAction(mutableState2, 26);
            composer.l0(objRememberedValue6);
        }
        ChatComponents.NotificationSection("Приложение", zAreEqual5, (Function0) objRememberedValue6, composer, 390);
        // The application body is a NotificationsCard given compact, enableNotifications,
        // notificationSound, notificationsContent, headerContent, showBadge and isTablet.
        o7.a_2.d(Intrinsics.areEqual((String) mutableState2.getValue(), "application"), null, null, null, null, g1.l_2.d(-2041417136, new NotificationsCard(this.compact, this.enableNotifications, this.notificationSound, this.notificationsContent, this.headerContent, this.showBadge, this.isTablet), composer), composer, 1572870, 30);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
