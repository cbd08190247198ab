/*
 * Runs one of six bodies from d, chosen by kind, using the four captured values and the three call
 * arguments. Kind 0 returns a modifier with a TextLinkClick tap handler when the link conditions
 * hold, and kind 1 shows a contact link through UiScreensKt.showContactLink. Kind 2 builds the
 * update-download status text and its progress surface, kind 3 updates zoom and offset state from
 * a gesture, and kind 4 adds one dropdown item per MenuEntry. Any other kind builds a labelled
 * control through q.b_2.a.i. Callback objects are kept in composer slots and rebuilt only when a
 * change check on their inputs reports true.
 */
package app.call.ui;

import android.graphics.Bitmap;

import app.chat2.AppUpdateDownloadState;
import app.chat2.ContactLink;
import app.chat2.DownloadState;
import app.chat2.EmojiComposable;
import app.chat2.FoundContact;
import chat.MenuEntryContent;
import app.chat2.RoomMutation;
import chatui.ChatComposablesKt;
import chatui.ContactActions;
import app.chat3.ContactConnectionsUiState;
import chatui.ContactSyncer;
import chatui.MenuEntryClick;
import app.chat3.UiScreensKt;
import dispatch.TextLinkClick;
import menu.MenuEntry;

import java.util.ArrayList;
import java.util.List;

public final class UpdateProgressLambda implements aa.f_2 {
    /**
     * Selects the body of d. Kinds 0 to 4 have their own cases, and every other value, including
     * the 5 set by the four-argument constructor, runs the default case.
     */
    public final int kind;
    /**
     * The four captured values are untyped and each case casts them to its own types, so the order
     * given to the general constructor must match what that kind's case reads. A mismatch fails
     * with ClassCastException when d runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets kind 5, which runs the default case with the label, debug state, tone label and mute
     * action in that order.
     */
    public UpdateProgressLambda(aa.e_2 label, q.d_2 state, aa.f_2 content, aa.a_2 action) {
        this.kind = 5;
        this.first = label;
        this.second = state;
        this.third = content;
        this.fourth = action;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                {
                    t1.r0 color = (t1.r0) this.first;
                    TextInputState textState = (TextInputState) this.second;
                    c3.a0_2 value = (c3.a0_2) this.third;
                    c3.r_2 mapping = (c3.r_2) this.fourth;
                    m1.q_2 modifier = (m1.q_2) p1;
                    w0.e0_2 composer = (w0.e0_2) p2;
                    ((Integer) p3).getClass();
                    composer.b0(-84507373);
                    // The m0.g_2 handler is rebuilt only when g reports a change in the boolean
                    // read from n2.p1_2.x, or when P returns the empty marker w0.j_2.a.
                    boolean hideVisualHit = (Boolean) composer.j(n2.p1_2.x);
                    boolean changed = composer.g(hideVisualHit);
                    Object cached = composer.P();
                    w0.c_2 empty = w0.j_2.a;
                    if (changed || cached == empty) {
                        cached = new m0.g_2(hideVisualHit);
                        composer.l0(cached);
                    }
                    m0.g_2 linkHandler = (m0.g_2) cached;
                    // A color.a of exactly 16L gives hasColor 0, and that alone rules out the link
                    // branch below.
                    int hasColor = color.a == 16L ? 0 : 1;
                    m1.q_2 result;
                    // All four conditions must hold: the flag read from n2.p1_2.u, an enabled text
                    // state, x2.m0_2.c returning true for value.b, and a color. Otherwise the
                    // plain m1.n_2.a is returned.
                    if ((Boolean) ((n2.c2_2) composer.j(n2.p1_2.u)).a.getValue() && textState.isEnabled()
                            && x2.m0_2.c(value.b) && hasColor != 0) {
                        composer.b0(-707487962);
                        x2.f_2 text = value.a;
                        long selection = value.b;
                        x2.m0_2 range = new x2.m0_2(selection);
                        boolean handlerChanged = composer.h(linkHandler);
                        Object effect = composer.P();
                        // The effect depends only on linkHandler, so a change to the text or
                        // selection reuses the stored effect while w0.p_2.h still receives the
                        // current text and range.
                        if (handlerChanged || effect == empty) {
                            effect = new TextLinkHandlerEffect(linkHandler, null, 0);
                            composer.l0(effect);
                        }
                        w0.p_2.h(text, range, (aa.e_2) effect, composer);
                        // Bitwise | evaluates all five checks on every call instead of stopping at
                        // the first true one. The TextLinkClick is recreated when any of them
                        // reports a change.
                        boolean dirty = composer.h(linkHandler) | composer.h(mapping) | composer.f(value)
                                | composer.h(textState) | composer.f(color);
                        Object onTap = composer.P();
                        if (dirty || onTap == empty) {
                            TextLinkClick click = new TextLinkClick(linkHandler, mapping, value, textState, color, 1);
                            composer.l0(click);
                            onTap = click;
                        }
                        result = q1.g_2.e(modifier, (aa.c_2) onTap);
                        composer.p(false);
                    } else {
                        composer.b0(-705473241);
                        composer.p(false);
                        result = m1.n_2.a;
                    }
                    composer.p(false);
                    return result;
                }
            case 1:
                {
                    FoundContact contact = (FoundContact) this.first;
                    String nzDomain = (String) this.second;
                    ContactSyncer onConnectContact = (ContactSyncer) this.third;
                    w0.k2_2 uiState$delegate = (w0.k2_2) this.fourth;
                    x.c_2 itemScope = (x.c_2) p1;
                    w0.e0_2 composer = (w0.e0_2) p2;
                    int changed = (Integer) p3;
                    ba.k_2.f(itemScope, "$this$item");
                    // Under the 0x11 mask, changed 16 makes the second argument false; if S then
                    // returns false, V is called and no link is shown.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        ContactLink link = contact.link;
                        // The link is disabled while the state is busy or needs a refresh; the
                        // delegate is read once for each flag.
                        boolean enabled = !((ContactConnectionsUiState) uiState$delegate.getValue()).busy
                                && !((ContactConnectionsUiState) uiState$delegate.getValue()).needsRefresh;
                        boolean dirty = composer.h(onConnectContact) | composer.f(contact);
                        Object onConnect = composer.P();
                        // ContactActions is rebuilt only when h or f reports a change in the
                        // callback or the contact.
                        if (dirty || onConnect == w0.j_2.a) {
                            onConnect = new ContactActions(2, onConnectContact, contact);
                            composer.l0(onConnect);
                        }
                        UiScreensKt.showContactLink(link, nzDomain, enabled, (aa.c_2) onConnect, composer, 0);
                    } else {
                        composer.V();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    AppUpdateDownloadState state = (AppUpdateDownloadState) this.first;
                    String fallbackVersion = (String) this.second;
                    aa.a_2 onDownload = (aa.a_2) this.third;
                    aa.a_2 onRetry = (aa.a_2) this.fourth;
                    m.f0_2 visibilityScope = (m.f0_2) p1;
                    w0.e0_2 composer = (w0.e0_2) p2;
                    ((Integer) p3).getClass();
                    ba.k_2.f(visibilityScope, "$this$AnimatedVisibility");
                    Float progress = state.getDownloadProgress();
                    DownloadState status = state.phase;
                    String versionSuffix = null;
                    Integer percent;
                    // Progress is scaled to a whole number before being passed with bounds 0 and
                    // 100 to cb.l_2.k; for example, 0.456 gives 45. A missing progress leaves
                    // percent null.
                    if (progress != null) {
                        percent = cb.l_2.k((int) (progress.floatValue() * 100.0F), 0, 100);
                    } else {
                        percent = null;
                    }
                    String statusText = "";
                    // IDLE keeps the empty text. FAILED uses the error message, falling back to a
                    // fixed literal when it is null. Any state without a case throws b9.p_2.
                    switch (status) {
                        case IDLE:
                            break;
                        case READY:
                            statusText = "\u0424\u0430\u0439\u043b \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d \u00b7 \u043e\u0442\u043a\u0440\u044b\u0432\u0430\u0435\u043c \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0443";
                            break;
                        case FAILED:
                            statusText = state.errorMessage;
                            if (statusText == null) {
                                statusText = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435";
                            }
                            break;
                        case PREPARING:
                            // With a fallback version, the suffix is that version after a fixed
                            // literal. Without one, statusText stays empty, so the PREPARING text
                            // is only its fixed prefix.
                            if (fallbackVersion != null) {
                                versionSuffix = " \u0432\u0435\u0440\u0441\u0438\u0438 ".concat(fallbackVersion);
                            }
                            if (versionSuffix != null) {
                                statusText = versionSuffix;
                            }
                            statusText = "\u041f\u043e\u0434\u0433\u043e\u0442\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u043c \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0443"
                                    .concat(statusText);
                            break;
                        case DOWNLOADING:
                            statusText = "\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u043c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u043d\u0430 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e";
                            break;
                        case VERIFYING:
                            statusText = "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0430 \u00b7 \u043f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c \u0444\u0430\u0439\u043b";
                            break;
                        default:
                            throw new b9.p_2();
                    }
                    StringBuilder builder = new StringBuilder();
                    builder.append(statusText);
                    // The percentage is appended only while downloading with a known percent; for
                    // example, percent 45 adds a comma, 45 and a fixed literal. The
                    // EmojiComposable below still receives statusText without this suffix.
                    if (status == DownloadState.DOWNLOADING && percent != null) {
                        builder.append(", " + percent + " \u043f\u0440\u043e\u0446\u0435\u043d\u0442\u043e\u0432");
                    }
                    String description = builder.toString();
                    long drawingColor = ChatComposablesKt.getBodyColor(composer);
                    m1.q_2 progressModifier = v.f1_2.d(m1.n_2.a, 1.0F);
                    boolean descriptionChanged = composer.f(description);
                    Object semantics = composer.P();
                    // The RoomMutation built from the full description is reused until f reports a
                    // new description. It is then given to u2.n_2.a with the modifier from
                    // v.f1_2.d.
                    if (descriptionChanged || semantics == w0.j_2.a) {
                        semantics = new RoomMutation(description, 19);
                        composer.l0(semantics);
                    }
                    t0.r4_2.a(n2.l0_2.v(u2.n_2.a(progressModifier, false, (aa.c_2) semantics), "app-update-progress"),
                            null, drawingColor, 0L, 0.0F, 0.0F, null,
                            g1.l_2.d(-18222106, new EmojiComposable(state, progress, statusText, percent, onDownload, onRetry), composer),
                            composer, 12582912, 122);
                    break;
                }
            case 3:
                {
                    w0.b1_2 zoom$delegate = (w0.b1_2) this.first;
                    w0.w0_2 offset$delegate = (w0.w0_2) this.second;
                    Bitmap bitmap = (Bitmap) this.third;
                    w0.w0_2 imageSize$delegate = (w0.w0_2) this.fourth;
                    float zoomChange = (Float) p1;
                    s1.b_2 panChange = (s1.b_2) p2;
                    ((Float) p3).getClass();
                    // The new zoom is the old zoom times zoomChange, passed with bounds 1.0 and
                    // 4.0 to cb.l_2.j. It is stored before the offset is computed, so the offset
                    // uses the new zoom.
                    float newZoom = cb.l_2.j(zoom$delegate.g() * zoomChange, 1.0F, 4.0F);
                    zoom$delegate.h(newZoom);
                    // s1.b_2.f combines the pan with the current packed offset.
                    // computeClampedOffset then takes the bitmap, the image size and the new zoom
                    // to produce the offset that is stored.
                    long clamped = ChatComposablesKt.computeClampedOffset(bitmap, imageSize$delegate,
                            s1.b_2.f(ChatComposablesKt.readPackedOffset(offset$delegate), panChange.a), newZoom);
                    offset$delegate.setValue(new s1.b_2(clamped));
                    break;
                }
            case 4:
                {
                    ArrayList tabs = (ArrayList) this.first;
                    w0.w0_2 detailState$delegate = (w0.w0_2) this.second;
                    aa.c_2 onRequest = (aa.c_2) this.third;
                    List contacts = (List) this.fourth;
                    v.w_2 menuScope = (v.w_2) p1;
                    w0.e0_2 composer = (w0.e0_2) p2;
                    int changed = (Integer) p3;
                    ba.k_2.f(menuScope, "$this$DropdownMenu");
                    int i = 0;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        int size = tabs.size();
                        // Each entry in tabs gets its own text lambda and click object; an empty
                        // list adds no items but still returns Unit.
                        while (i < size) {
                            Object element = tabs.get(i);
                            i++;
                            MenuEntry entry = (MenuEntry) element;
                            g1.f_2 text = g1.l_2.d(880913723, new MenuEntryContent(14, entry, contacts), composer);
                            boolean dirty = composer.f(detailState$delegate) | composer.f(onRequest) | composer.f(entry);
                            Object onClick = composer.P();
                            // The click object is rebuilt when the detail state, onRequest or the
                            // entry reports a change, and the bitwise | makes all three checks
                            // run.
                            if (dirty || onClick == w0.j_2.a) {
                                onClick = new MenuEntryClick(onRequest, entry, detailState$delegate, 2);
                                composer.l0(onClick);
                            }
                            t0.l_2.b(text, (aa.a_2) onClick, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.V();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    aa.e_2 label = (aa.e_2) this.first;
                    q.d_2 debugState$delegate = (q.d_2) this.second;
                    aa.f_2 toneLabel = (aa.f_2) this.third;
                    aa.a_2 muteAllPressureTones = (aa.a_2) this.fourth;
                    q.c_2 clearAllPressureTones = (q.c_2) p1;
                    w0.e0_2 composer = (w0.e0_2) p2;
                    int changed = (Integer) p3;
                    // When neither the 2 nor the 4 bit of changed is set, f is called on the
                    // parameter and 4 or 2 is added, so the mask test below sees a value.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(clearAllPressureTones) ? 4 : 2;
                    }
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        String labelText = (String) label.e(composer, 0);
                        // A label for which ja.h_2.k0 returns true is passed with a message to
                        // u.a_2.c before the control is built.
                        if (ja.h_2.k0(labelText)) {
                            u.a_2.c("Label must not be blank");
                        }
                        debugState$delegate.getClass();
                        // The control is always enabled; debugState is only null-checked.
                        Boolean enabled = Boolean.TRUE;
                        // The shift moves the low flag bits into the 0x1C00 range; for example,
                        // changed 4 becomes 2048, which passes the mask unchanged.
                        Integer flags = changed << 9 & 0x1C00;
                        q.b_2.a.i(labelText, enabled, clearAllPressureTones, toneLabel, muteAllPressureTones, composer, flags);
                    } else {
                        composer.V();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    public UpdateProgressLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
