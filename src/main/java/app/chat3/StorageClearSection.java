/*
 * Builds one of two parts of a chat storage settings card, chosen by the constructor used. Kind 0
 * draws a rounded surface in the theme card color with a one-unit border and hands its body to
 * CardBodyContent. Kind 1 draws a title, a row of three outlined clear buttons for cache, media
 * and history, and a closing note. The extra field holds a Context for kind 0 and the clear-action
 * state holder for kind 1, and invoke casts it to match.
 */
package app.chat3;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import app.chat2.ClearTarget;
import collections.Lists;
import app.core.DefaultTextStyle;
import foundation.BorderStroke;
import foundation.BorderStrokes;
import functions.Function0;
import functions.Function3;
import lambdas.ComposableLambdas;
import lang.Pair;
import kotlin.Unit;
import layout.Arrangement;
import layout.Insets;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.SizeModifiers;
import layout.SpacerSize;
import material.AlertDialogState;
import material.Button;
import material.IconButtonComposables;
import material.Text;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.NodeFactory;
import node.NodeSetter;
import app.strings.TestTags;
import preconditions.Checks;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.LocalValues;
import runtime.MutableState2;
import shape.CornerShape;
import shape.RoundedCorners;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import units.TextUnits;
import widgets.AccountConfigActions;
import widgets.CardBodyContent;

public final class StorageClearSection implements Function3 {
    /**
     * Set only by the constructors: 1 by the constructor taking three state holders, and 0 by the
     * one taking a Context.
     */
    public final int kind;
    public final ChatTheme state;
    public final AlertDialogState colors;
    public final MutableState2 isLoading;
    public final MutableState2 selectedItem;
    /**
     * Typed Object because its content differs by kind. The cast in invoke relies on the
     * constructor that set kind.
     */
    public final Object extra;

    public StorageClearSection(ChatTheme chatTheme, AlertDialogState alertDialogState, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23) {
        this.kind = 1;
        this.state = chatTheme;
        this.colors = alertDialogState;
        this.isLoading = mutableState2;
        this.selectedItem = mutableState22;
        this.extra = mutableState23;
    }

    /**
     * The argument order differs from the other constructor: the state holder comes first, then
     * colors, the Context, and the selected-item holder.
     */
    public StorageClearSection(ChatTheme chatTheme, MutableState2 mutableState2, AlertDialogState alertDialogState, Context context, MutableState2 mutableState22) {
        this.kind = 0;
        this.state = chatTheme;
        this.isLoading = mutableState2;
        this.colors = alertDialogState;
        this.extra = context;
        this.selectedItem = mutableState22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChatTheme chatTheme = this.state;
        switch (this.kind) {
            case 0:
                Context context = (Context) this.extra;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear, as
                // with 16. Values such as 0, 1 or 17 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The corners are rounded at 16 percent.
                    CornerShape a10 = RoundedCorners.percent(16);
                    long j03 = chatTheme.cardColor;
                    BorderStroke border = BorderStrokes.of(1, chatTheme.borderColor);
                    // The body is remembered under a fixed key. CardBodyContent receives mode 2
                    // with the theme, colors, Context and both state holders.
                    IconButtonComposables.surface(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), a10, j03, 0L, 0.0f, 0.0f, border, ComposableLambdas.remember(-1508623117, new CardBodyContent(2, chatTheme, this.colors, context, this.selectedItem, this.isLoading), composer), composer, 12582918, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                MutableState2 clearAction = (MutableState2) this.extra;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The title uses the theme title color and the emphasis style.
                    Text.render("Очистка только на этом телефоне", null, chatTheme.titleColor, null, 0L, DefaultTextStyle.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572870, 0, 262074);
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    RowMeasurePolicy a11 = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(6), Alignments.rowAlignment, composer2, 6);
                    int i4 = Long.hashCode(composer2.compositeKeyHash);
                    LocalValues l10 = composer2.currentLocalMap();
                    Modifier c10 = ModifierLayout.materialize(rowModifier, composer2);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory obj4 = ComposeNodeFactories.constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(obj4);
                    } else {
                        composer2.useNode();
                    }
                    Composables.update(ComposeNodeFactories.setMeasurePolicy, a11, composer2);
                    Composables.update(ComposeNodeFactories.setLocalMap, l10, composer2);
                    Integer valueOf = Integer.valueOf(i4);
                    NodeSetter nodeSetterLambda = ComposeNodeFactories.setKeyHash;
                    Composables.update(nodeSetterLambda, valueOf, composer2);
                    Composables.applyUpdater(composer2, ComposeNodeFactories.onKeyHash);
                    Composables.update(ComposeNodeFactories.setModifier, c10, composer2);
                    // This replace group around the loop holds the per-button remembered values,
                    // and end(false) after the loop closes it.
                    composer2.startReplaceGroup(-2044794904);
                    // One clear button per storage target
                    for (Pair mVar : (List<Pair>) Lists.listOf(new Pair(ClearTarget.CACHE, "Кэш"), new Pair(ClearTarget.MEDIA, "Вложения"), new Pair(ClearTarget.HISTORY, "История"))) {
                        ClearTarget clearTarget = (ClearTarget) mVar.first;
                        String str = (String) mVar.second;
                        // A button is enabled only while isLoading is false and selectedItem holds
                        // a non-null value. The same inputs apply to all three buttons.
                        boolean z10 = !((Boolean) this.isLoading.getValue()).booleanValue() && this.selectedItem.getValue() != null;
                        BorderStroke k10 = BorderStrokes.of(1, chatTheme.borderColor);
                        // The content padding is 8, 10, 8, 10.
                        Insets aVar = new Insets(8, 10, 8, 10);
                        if (!(1.0F > 0.0)) {
                            Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill true splits the row width equally among the
                        // three buttons.
                        SpacerSize weight = new SpacerSize(1.0F, true);
                        // Locale.ROOT keeps the tag the same under any device locale, so MEDIA
                        // becomes "chat-storage-clear-media".
                        String targetName = clearTarget.name().toLowerCase(Locale.ROOT);
                        Modifier d10 = TestTags.testTag(weight, "chat-storage-clear-".concat(targetName));
                        // The callback is keyed on the target's ordinal, while the clearAction
                        // holder is not a key. Each loop pass uses its own remembered slot, in
                        // order, within the replace group.
                        boolean i10 = composer2.changedInt(clearTarget.ordinal());
                        Object P3 = composer2.rememberedValue();
                        if (i10 || P3 == ComposerEmpty.EMPTY) {
                            P3 = new AccountConfigActions(10, clearTarget, clearAction);
                            composer2.updateRememberedValue(P3);
                        }
                        // The label is a CallRecord over the label string, remembered under the
                        // same fixed key on each pass.
                        Button.outlinedButton((Function0) P3, d10, z10, null, this.colors, k10, aVar, ComposableLambdas.remember(133719714, new CallRecord(str, 0), composer2), composer2, 817889280, 296);
                    }
                    composer2.end(false);
                    // Closes the row node opened before the loop.
                    composer2.end(true);
                    // The closing note is drawn in the theme hint color at 12 sp.
                    Text.render("У собеседника и на других устройствах данные останутся. Удалённые здесь записи не появятся снова при синхронизации.", null, chatTheme.hintColor, null, TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24582, 0, 262122);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
