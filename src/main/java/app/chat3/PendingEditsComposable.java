/*
 * Draws the pending-edits panel: a heading with the long textProvider appended, an explanation and
 * a toggle button. When busyState is true it also lists each PendingChatEdit with its sender
 * label, text, creation time and buttons to copy, open the chat and discard. After the list come
 * an empty notice, the error with a retry button, a resume button for a pending id, and an
 * indicator from t0.d3_2.d. Callback objects are stored in the composer and reused until the
 * inputs compared for them change. enabledState acts as the busy flag that disables the toggle,
 * discard and resume buttons.
 */
package app.chat3;

import app.actions.EditStateAction;
import app.chat2.PendingChatEdit;
import java.util.List;

public final class PendingEditsComposable implements aa.e_2 {
    public final t0.q_2 amountState;
    public final w0.w0_2 busyState;
    public final w0.w0_2 enabledState;
    public final w0.w0_2 errorState;
    public final FamilyPalette listState;
    public final w0.w0_2 modifier;
    public final aa.c_2 onDiscardCallback;
    public final aa.e_2 onEditAction;
    public final n2.h1_2 onOpenUrl;
    public final w0.w0_2 pendingState;
    public final w0.w0_2 editsState;
    public final w0.w0_2 pendingIdState;
    public final long textProvider;

    public PendingEditsComposable(long j, FamilyPalette familyPalette, aa.e_2 function2, t0.q_2 buttonColors, w0.w0_2 mutableState2, w0.w0_2 mutableState22, w0.w0_2 mutableState23, w0.w0_2 mutableState24, w0.w0_2 mutableState25, w0.w0_2 mutableState26, n2.h1_2 clipboard, aa.c_2 callback, w0.w0_2 mutableState27) {
        this.textProvider = j;
        this.listState = familyPalette;
        this.onEditAction = function2;
        this.amountState = buttonColors;
        this.enabledState = mutableState2;
        this.busyState = mutableState22;
        this.errorState = mutableState23;
        this.pendingState = mutableState24;
        this.editsState = mutableState25;
        this.pendingIdState = mutableState26;
        this.onOpenUrl = clipboard;
        this.onDiscardCallback = callback;
        this.modifier = mutableState27;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        int changed = (Integer) obj2;
        m1.g_2 alignment = m1.b_2.p;
        // Example: changed = 2 gives 2 & 3 = 2, so shouldRun is false and forceFlag is 0. Changed
        // = 3 gives shouldRun true and forceFlag 1. If composer.S returns false, nothing below is
        // emitted and only composer.V() runs.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        m2.l2_2 applier = composer.a;
        if (composer.S(forceFlag, shouldRun)) {
            m1.n_2 modifierCompanion = m1.n_2.a;
            m1.q_2 columnModifier = v.b_2.s(v.f1_2.d(modifierCompanion, 1.0F), 16);
            v.v_2 columnPolicy = v.t_2.a(v.h_2.g(8), alignment, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            w0.k1_2 localMap = composer.l();
            m1.q_2 materialized = m1.a_2.c(columnModifier, composer);
            m2.g_2.a.getClass();
            m2.d0_2 constructor = m2.f_2.b;
            // The outer column node is set up in a fixed sequence: e0, then k with the constructor
            // when composer.S is true or o0 otherwise, then the policy, locals, key hash and
            // modifier. The item column and its row repeat this sequence.
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            w0.p_2.G(m2.f_2.e, columnPolicy, composer);
            w0.p_2.G(m2.f_2.d, localMap, composer);
            Integer keyHashValue = keyHash;
            w0.p_2.G(m2.f_2.f, keyHashValue, composer);
            w0.p_2.C(composer, m2.f_2.g);
            w0.p_2.G(m2.f_2.c, materialized, composer);
            // The Russian heading ends with " · " followed by the decimal textProvider, so 3 shows
            // as "... · 3".
            String pendingEdits = "Правки требуют проверки · ".concat(String.valueOf(this.textProvider));
            FamilyPalette theme = this.listState;
            t0.e5_2.b(pendingEdits, null, theme.textColor, null, 0L, b3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
            t0.e5_2.b("Их текст сохранён на телефоне. Автоматическая отправка остановлена только для этих правок; остальные сообщения отправляются.",
                    null, theme.secondaryTextColor, null, c8.b_2.z(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            w0.w0_2 busy = this.enabledState;
            boolean toggleEnabled = !(Boolean) busy.getValue();
            m1.q_2 toggleModifier = n2.l0_2.v(modifierCompanion, "pending-edits-toggle");
            aa.e_2 onEdit = this.onEditAction;
            boolean changedEdit = composer.f(onEdit);
            Object remembered = composer.P();
            w0.w0_2 expanded = this.busyState;
            w0.w0_2 error = this.errorState;
            w0.w0_2 pending = this.pendingState;
            w0.w0_2 edits = this.editsState;
            w0.w0_2 pendingId = this.pendingIdState;
            w0.c_2 empty = w0.j_2.a;
            // The toggle action is rebuilt only when onEditAction changes or the slot still holds
            // w0.j_2.a. The seven states it captures are not compared, so replacing a state object
            // alone keeps the old action.
            if (changedEdit || remembered == empty) {
                ToggleEditsAction toggleAction = new ToggleEditsAction(expanded, onEdit, busy, error, pending, edits, pendingId);
                composer.l0(toggleAction);
                remembered = toggleAction;
            }
            aa.a_2 onToggle = (aa.a_2) remembered;
            g1.f_2 toggleLabel = g1.l_2.d(230773389, new ButtonLabelContent(expanded, 7), composer);
            t0.q_2 buttonColors = this.amountState;
            t0.f3_2.h(onToggle, toggleModifier, toggleEnabled, null, buttonColors, null, toggleLabel, composer, 805306416, 488);
            // busyState serves as the expanded flag. When it is false, only an empty group with
            // key -1094672296 is emitted.
            if ((Boolean) expanded.getValue()) {
                composer.b0(-1096773042);
                composer.b0(-451021475);
                // Each item's group is keyed by its id through composer.Z. The same id also
                // appears in the item's test tag and in the discard button's tag.
                for (PendingChatEdit edit : (List<PendingChatEdit>) edits.getValue()) {
                    String editId = edit.id;
                    String text = edit.text;
                    composer.Z(-1706310645, editId);
                    m1.q_2 itemModifier = n2.l0_2.v(v.f1_2.d(modifierCompanion, 1.0F), "pending-edit-" + edit.id);
                    v.v_2 itemPolicy = v.t_2.a(v.h_2.g(4), alignment, composer, 6);
                    int itemKeyHash = Long.hashCode(composer.T);
                    w0.k1_2 itemLocalMap = composer.l();
                    m1.q_2 itemMaterialized = m1.a_2.c(itemModifier, composer);
                    m2.g_2.a.getClass();
                    m2.d0_2 itemConstructor = m2.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(itemConstructor);
                    } else {
                        composer.o0();
                    }
                    m2.e_2 setPolicy = m2.f_2.e;
                    w0.p_2.G(setPolicy, itemPolicy, composer);
                    m2.e_2 setLocals = m2.f_2.d;
                    w0.p_2.G(setLocals, itemLocalMap, composer);
                    Integer itemKeyHashValue = itemKeyHash;
                    m2.e_2 setKeyHash = m2.f_2.f;
                    w0.p_2.G(setKeyHash, itemKeyHashValue, composer);
                    m2.d_2 applyKeyHash = m2.f_2.g;
                    w0.p_2.C(composer, applyKeyHash);
                    m2.e_2 setModifier = m2.f_2.c;
                    w0.p_2.G(setModifier, itemMaterialized, composer);
                    t0.f3_2.c(null, 0.0F, theme.dividerColor, composer, 0, 3);
                    t0.e5_2.b(edit.peerLabel, null, theme.titleColor, null, 0L, b3.l_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864,
                            0, 262074);
                    // Text choice: null shows the not-yet-decryptable notice, an empty string
                    // shows the empty-caption label, and anything else shows the text itself.
                    t0.e5_2.b(text != null
                            ? text.length() == 0
                            ? "Пустая подпись" : text
                            : "Текст пока недоступен для расшифровки. Зашифрованная копия сохранена.",
                            null, theme.textColor, null, c8.b_2.z(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262122);
                    t0.e5_2.b(edit.createdAt, null, theme.secondaryTextColor, null, c8.b_2.z(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262122);
                    t0.e5_2.b("Не применяем повторно без вашего решения. Можно скопировать текст и проверить сообщение в чате.",
                            null, theme.secondaryTextColor, null, c8.b_2.z(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                            262122);
                    // The row holding the copy and open buttons follows the same node sequence.
                    // Here c.l_2.u receives the key hash and both key-hash setters, which the
                    // columns instead pass to w0.p_2.G and w0.p_2.C separately.
                    v.c1_2 rowPolicy = v.b1_2.a(v.h_2.a, m1.b_2.m, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.T);
                    w0.k1_2 rowLocalMap = composer.l();
                    m1.q_2 rowMaterialized = m1.a_2.c(modifierCompanion, composer);
                    composer.e0();
                    if (composer.S) {
                        composer.k(itemConstructor);
                    } else {
                        composer.o0();
                    }
                    w0.p_2.G(setPolicy, rowPolicy, composer);
                    w0.p_2.G(setLocals, rowLocalMap, composer);
                    c.l_2.u(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    w0.p_2.G(setModifier, rowMaterialized, composer);
                    String chatId = null;
                    // An empty text is turned into null only after it has been displayed. As a
                    // result, both null and "" leave the row without a copy button.
                    if (text == null || text.length() <= 0) {
                        text = null;
                    }
                    // Each optional button sits in a b0 group whose key differs by one between the
                    // absent and present branch, and each branch is closed by p(false). Keep these
                    // pairs matched when adding branches.
                    if (text == null) {
                        composer.b0(477001719);
                        composer.p(false);
                    } else {
                        composer.b0(477001720);
                        n2.h1_2 clipboard = this.onOpenUrl;
                        // The copy action is rebuilt when the clipboard object or the text
                        // changes; EditAction mode 1 receives both.
                        boolean changedCopy = composer.h(clipboard) | composer.f(text);
                        Object copyAction = composer.P();
                        if (changedCopy || copyAction == empty) {
                            copyAction = new EditAction(1, clipboard, text);
                            composer.l0(copyAction);
                        }
                        t0.f3_2.h((aa.a_2) copyAction, null, false, null, buttonColors, null, ComposableLabels.copyLabel, composer, 805306368, 494);
                        composer.p(false);
                    }
                    String link = edit.peerOwnerId;
                    // The open button appears only when peerOwnerId is non-null and canOpenChat is
                    // true. For example, a null owner id with canOpenChat true shows no button.
                    if (link != null && edit.canOpenChat) {
                        chatId = link;
                    }
                    if (chatId == null) {
                        composer.b0(477258926);
                        composer.p(false);
                    } else {
                        composer.b0(477258927);
                        aa.c_2 onOpen = this.onDiscardCallback;
                        boolean changedOpen = composer.f(onOpen) | composer.f(chatId);
                        Object openAction = composer.P();
                        if (changedOpen || openAction == empty) {
                            // The chat id goes to the callback held in onDiscardCallback, wrapped
                            // by ArgumentAction with mode 4.
                            openAction = new ArgumentAction(onOpen, chatId, 4);
                            composer.l0(openAction);
                        }
                        t0.f3_2.h((aa.a_2) openAction, null, false, null, buttonColors, null, ComposableLabels.openChatLabel, composer, 805306368, 494);
                        composer.p(false);
                    }
                    // Closes the button row. The next p(true) closes the item column, and the
                    // p(false) after it closes the id group opened by composer.Z.
                    composer.p(true);
                    boolean discardEnabled = !(Boolean) busy.getValue();
                    m1.q_2 discardModifier = n2.l0_2.v(modifierCompanion, "pending-edit-discard-" + edit.id);
                    // The discard action is compared only on the edit, so replacing the modifier
                    // state object keeps the old EditAction mode 2.
                    boolean changedDiscard = composer.f(edit);
                    Object discardAction = composer.P();
                    if (changedDiscard || discardAction == empty) {
                        discardAction = new EditAction(2, edit, this.modifier);
                        composer.l0(discardAction);
                    }
                    t0.f3_2.h((aa.a_2) discardAction, discardModifier, discardEnabled, null, buttonColors, null, ComposableLabels.discardLabel, composer, 805306368, 488);
                    composer.p(true);
                    composer.p(false);
                }
                // Closes the list group opened with key -451021475.
                composer.p(false);
                // The empty notice needs all three conditions: no edits, not busy and no error. An
                // empty list while busy shows nothing here.
                if (((List) edits.getValue()).isEmpty() && !(Boolean) busy.getValue() && (String) error.getValue() == null) {
                    composer.b0(-450968129);
                    t0.e5_2.b("Сохранённых правок нет",
                            null, theme.secondaryTextColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.b0(-1095059176);
                }
                composer.p(false);
                String errorText = (String) error.getValue();
                if (errorText == null) {
                    composer.b0(-1095031215);
                    composer.p(false);
                } else {
                    composer.b0(-1095031214);
                    t0.e5_2.b(errorText, null, ((t0.f0_2) composer.j(t0.h0_2.a)).w, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262138);
                    // Retry builds EditStateAction mode 10 with the same states as the toggle and,
                    // like the toggle, is compared only on onEditAction.
                    boolean changedRetry = composer.f(onEdit);
                    Object retryAction = composer.P();
                    if (changedRetry || retryAction == empty) {
                        EditStateAction stateAction = new EditStateAction(onEdit, busy, error, pending, edits, pendingId, 10);
                        composer.l0(stateAction);
                        retryAction = stateAction;
                    }
                    t0.f3_2.h((aa.a_2) retryAction, null, false, null, buttonColors, null, ComposableLabels.retryLabel, composer, 805306368, 494);
                    composer.p(false);
                }
                // pendingId must hold a Long or null. The resume action is rebuilt when
                // onEditAction or the id value changes, and the button is enabled only while not
                // busy.
                Number pendingValue = (Long) pendingId.getValue();
                if (pendingValue == null) {
                    composer.b0(-1094875905);
                    composer.p(false);
                } else {
                    composer.b0(-1094875904);
                    long pendingLong = pendingValue.longValue();
                    boolean changedPending = composer.f(onEdit) | composer.e(pendingLong);
                    Object pendingAction = composer.P();
                    if (changedPending || pendingAction == empty) {
                        PendingIdAction idAction = new PendingIdAction(pendingLong, onEdit, busy, error, pending, edits, pendingId);
                        composer.l0(idAction);
                        pendingAction = idAction;
                    }
                    t0.f3_2.h((aa.a_2) pendingAction, null, !(Boolean) busy.getValue(), null, buttonColors, null, ComposableLabels.resumeLabel, composer, 805306368, 490);
                    composer.p(false);
                }
                // The indicator is shown only while busy. The two p(false) calls after it close
                // this group and then the outer expanded group.
                if ((Boolean) busy.getValue()) {
                    composer.b0(-450955942);
                    t0.d3_2.d(v.f1_2.d(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                } else {
                    composer.b0(-1094686184);
                }
                composer.p(false);
                composer.p(false);
            } else {
                composer.b0(-1094672296);
                composer.p(false);
            }
            // Closes the outer column node.
            composer.p(true);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
