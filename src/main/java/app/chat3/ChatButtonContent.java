/*
 * Packs many small Compose content blocks and two layout measure blocks into one Lambda3, and the
 * int kind chosen at construction selects which branch invoke runs. Kinds 0 to 24 read their three
 * arguments as a receiver scope, the Composer and the changed flags. They emit button labels,
 * icon-spacer-text groups, a slider track, an overlay or a divider line, and return Unit. Kind 25
 * and every other value read them as a MeasureScope, a Measurer and constraints, and return the
 * layout result. Each branch casts its arguments, so the caller must pass the types that match the
 * kind it built.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import app.ui.transition.AnimatedVisibilityScope;
import background.BackgroundModifiers;
import checks.ParameterChecks;
import collections.EmptyMap;
import kotlin.Unit;
import foundation.ModifierCompanion;
import functions.Lambda3;
import graphics.Alignment;
import ice.IceConfigResult;
import layout.Box;
import layout.ButtonScope;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import material.Divider;
import material.ScrollArea;
import material.Slider;
import material.Text;
import measure.MeasureScope;
import measure.Measurer;
import measure.Placeable;
import outline.InsetPlacement;
import outline.OutlineDefaults;
import state.ChatDimens;
import state.ChatState;
import app.core.DefaultTextStyle;
import ui.UiKit;
import units.ConstraintsOps;
import units.LayoutConstraints;
import validation.IdValidator;

public final class ChatButtonContent implements Lambda3 {
    /**
     * Fixed for the object's lifetime, so one instance always produces the same content or
     * measurement; values 0 to 25 have their own branch.
     */
    public final int kind;

    public ChatButtonContent(int kind) {
        this.kind = kind;
    }

    /**
     * Every composable branch returns Unit.INSTANCE, and the two measure branches return whatever
     * measureScope.layout returns, so the caller must know which kind it built before using the
     * result.
     */
    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                // The ButtonScope receiver is only handed to the null check and is not otherwise
                // used, here and in every other ButtonScope branch.
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                // The composer decides whether this group must run from bit 0 of changed and from
                // whether the bits under mask 17 differ from 16. For example, changed = 16 gives
                // 16 & 17 = 16, so the second argument is false, while changed = 0 gives true.
                // Every ButtonScope branch below uses this same guard.
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Plain Cancel label ("Отмена") with every optional argument passed as null,
                    // 0L, 0 or false; cases 2, 3 and 21 make the identical call, so editing one of
                    // them leaves the others unchanged.
                    Text.text("Отмена", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    // Skipping keeps what the last run of this group emitted instead of emitting
                    // nothing.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Same Cancel text as case 0, but coloured with the accent colour read from
                    // the composer during composition and styled with DefaultTextStyle.emphasis.
                    Text.text("Отмена", null, ChatComposablesKt.accentColor($composer), null, 0L, DefaultTextStyle.emphasis, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1572870, 0, 262074);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Text.text("Отмена", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Text.text("Отмена", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Retry ("Повторить") in the accent colour and emphasis style, whereas case 18
                    // shows the same word with default arguments.
                    Text.text("Повторить", null, ChatComposablesKt.accentColor($composer), null, 0L, DefaultTextStyle.emphasis, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1572870, 0, 262074);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Install label ("Установить"), styled exactly like case 4.
                    Text.text("Установить", null, ChatComposablesKt.accentColor($composer), null, 0L, DefaultTextStyle.emphasis, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1572870, 0, 262074);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$Button");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The clear icon, an 8-unit wide spacer and the text are emitted in this
                    // order, so the icon comes before the label with a fixed gap between them.
                    Divider.draw(UiKit.clearIcon(), null, null, 0L, $composer, 48, 12);
                    PaddingModifiers.spacer(SizeModifiers.width(ModifierCompanion.INSTANCE, 8), $composer);
                    Text.text("Очистить PTT на этом устройстве", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$Button");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Cancel-signal label in capitals, emphasised and sized with UiKit.sp(19), the
                    // largest text size used in this class.
                    Text.text("ОТМЕНИТЬ СИГНАЛ", null, 0L, null, UiKit.sp(19), DefaultTextStyle.emphasis, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262062);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$Button");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The history icon is constrained to size 17 and followed by a 7-unit spacer
                    // and the emphasised 14 sp label, a smaller gap than the 8 units in case 6.
                    Divider.draw(IceConfigResult.historyIcon(), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 17), 0L, $composer, 432, 8);
                    PaddingModifiers.spacer(SizeModifiers.width(ModifierCompanion.INSTANCE, 7), $composer);
                    Text.text("История сигналов", null, 0L, null, UiKit.sp(14), DefaultTextStyle.emphasis, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262062);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ScrollArea sliderState = (ScrollArea) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // Unlike the button branches, the receiver here is the slider state, and it is
                // forwarded to the track, so its changes must be recorded in $dirty.
                ParameterChecks.checkNotNull(sliderState, "sliderState");
                int $dirty = changed;
                // The composer compares sliderState only when the caller left bits 1 and 2 of
                // changed unset (changed & 6 == 0). Bit 3 picks changedInstance over changed, and
                // the result ORs in 4 when it changed or 2 when it did not. For example, changed =
                // 0 with an unchanged state gives $dirty = 2.
                if (($dirty & 6) == 0) $dirty |= (($dirty & 8) == 0 ? $composer.changed(sliderState) : $composer.changedInstance(sliderState)) ? 4 : 2;
                // The guard uses mask 19 here, so the recorded state bits take part in it; with
                // $dirty = 2, 2 & 19 = 2, which is not 18, so the track is still drawn.
                if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
                    // Only the state bits ($dirty & 14) are passed on to the track, ORed with a
                    // fixed constant.
                    Slider.INSTANCE.track(sliderState, null, false, null, null, null, 0.0f, 0.0f, $composer, ($dirty & 14) | 100687880, 238);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Load-earlier-history label with the accent colour and a 13 sp size; it is
                    // the only accent-coloured label in this class without the emphasis style.
                    Text.text("Загрузить более раннюю историю", null, ChatComposablesKt.accentColor($composer), null, UiKit.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 262122);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // The cast of arg3 only forces it to be an Integer: a wrong type throws
                // ClassCastException and null throws NullPointerException. The flags are never
                // read, so this branch has no skip guard and calls ButtonLabels.overlay, with the
                // fill modifier and the fixed value 6, on every invocation.
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg1;
                Composer $composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                ParameterChecks.checkNotNull(scope, "$this$AnimatedVisibility");
                ButtonLabels.overlay(SizeModifiers.FILL, $composer, 6);
                return Unit.INSTANCE;
            }
            case 12: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$OutlinedButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Outlined-button content: the stop icon, a 10-unit spacer and then the
                    // stop-transmission label, emitted in that order.
                    Divider.draw(IdValidator.stopIcon(), null, null, 0L, $composer, 48, 12);
                    PaddingModifiers.spacer(SizeModifiers.width(ModifierCompanion.INSTANCE, 10), $composer);
                    Text.text("Остановить передачу", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Retry-download label with default arguments; cases 13 to 23 differ only in
                    // their text, except case 14.
                    Text.text("Повторить загрузку", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$Button");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Profile-edit label on a plain Button, given a 16 sp size and no emphasis.
                    Text.text("Редактировать профиль", null, 0L, null, UiKit.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 262126);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Text.text("Копировать", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Text.text("Открыть чат", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // From here to case 23 the labels use the same default arguments and flag
                    // constants as case 0, so only the string changes between them.
                    Text.text("Удалить сохранённую правку", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Text.text("Повторить", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Text.text("Показать ещё правки", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Text.text("Удалить правку", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // A further copy of the plain Cancel call from case 0.
                    Text.text("Отмена", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Text.text("Сбросить", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ButtonScope scope = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                ParameterChecks.checkNotNull(scope, "$this$TextButton");
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Text.text("Продолжить редактирование", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ChatState style = (ChatState) arg1;
                Composer $composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // Same change detection as case 9, but always through changed(), with no bit-3
                // alternative; for example, changed = 0 with a new style sets flags to 4.
                int flags = changed;
                if ((flags & 6) == 0) {
                    flags |= $composer.changed(style) ? 4 : 2;
                }
                // With flags = 4, 4 & 19 = 4, which is not 18, so the line is drawn.
                if ($composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Builds a full-width box of height ChatDimens.dividerThickness, padded with
                    // ChatDimens.dividerPadding, whose background takes style.color with
                    // Alignment.RECTANGLE, so the line's colour follows the ChatState passed in.
                    Box.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, ChatDimens.dividerPadding, 1), 1.0f), ChatDimens.dividerThickness), style.color, Alignment.RECTANGLE), $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Measures the content narrowed by the outline stroke on the left and right.
                MeasureScope measureScope = (MeasureScope) arg1;
                Measurer measurer = (Measurer) arg2;
                LayoutConstraints layoutConstraints = (LayoutConstraints) arg3;
                // Converts the stroke dimension to whole pixels using the scope's density, so all
                // the arithmetic that follows is in integer pixels.
                int strokePx = measureScope.roundToPx(OutlineDefaults.horizontalStroke);
                long constraints = layoutConstraints.packed;
                // The stroke counts once per side, so the padding is twice the stroke; a 2 px
                // stroke gives 4.
                int horizontalPadding = strokePx * 2;
                // The child is measured with the constraints offset by that padding horizontally
                // and left as they are vertically.
                Placeable placeable = measurer.measure(ConstraintsOps.offset(constraints, horizontalPadding, 0));
                int height = placeable.height;
                // The reported width is the child's measured width minus the padding, so a 104 px
                // child with 4 px padding gives 100; the height passes through unchanged.
                int width = placeable.width - horizontalPadding;
                // The placement receives the stroke in pixels and the measured child, with 1 as
                // its middle argument where the vertical branch passes 0.
                InsetPlacement placement = new InsetPlacement(strokePx, 1, placeable);
                // The empty map means no alignment lines are reported, and the placement object
                // runs when this layout is placed.
                return measureScope.layout(width, height, EmptyMap.INSTANCE, placement);
            }
            // Reached by every kind outside 0 to 25, negative values included.
            default: {
                // Measures the content narrowed by the outline stroke on the top and bottom.
                MeasureScope measureScope = (MeasureScope) arg1;
                Measurer measurer = (Measurer) arg2;
                LayoutConstraints layoutConstraints = (LayoutConstraints) arg3;
                // Mirror of case 25 using the vertical stroke: the padding applies only to the
                // height, and the width passes through unchanged.
                int strokePx = measureScope.roundToPx(OutlineDefaults.verticalStroke);
                long constraints = layoutConstraints.packed;
                int verticalPadding = strokePx * 2;
                Placeable placeable = measurer.measure(ConstraintsOps.offset(constraints, 0, verticalPadding));
                // For example, a 2 px stroke and a 54 px tall child give padding 4 and a reported
                // height of 50.
                int height = placeable.height - verticalPadding;
                int width = placeable.width;
                // Same placement type as case 25, but with 0 as its middle argument.
                InsetPlacement placement = new InsetPlacement(strokePx, 0, placeable);
                return measureScope.layout(width, height, EmptyMap.INSTANCE, placement);
            }
        }
    }
}
