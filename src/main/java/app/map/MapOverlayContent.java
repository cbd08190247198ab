/*
 * Supplies four small composable bodies chosen by caseIndex, and each one uses alternate to pick a
 * variant. Case 0 draws a full-size background box holding a circular progress indicator. Case 1
 * is a button body that switches between a spinner and a text label. Case 2 is an icon whose size
 * depends on alternate, and the default case is an icon, spacer and text row. Cases 0 and 2 take
 * an AnimatedVisibility scope and ignore the third argument. Case 1 and the default take a Button
 * scope, read changed flags from the third argument and skip their content when shouldExecute
 * declines.
 */
package app.map;

import measure.MeasurePolicy;

import icons.IceConfigResult;

import material.ProgressIndicator;
import material.Text;
import material.Divider;

import layout.ButtonScope;
import layout.SizeModifiers;

import runtime.CompositionContext;

public final class MapOverlayContent implements functions.Function3 {
    public final int caseIndex;
    public final boolean alternate;

    public MapOverlayContent(int caseIndex, boolean alternate) {
        this.caseIndex = caseIndex;
        this.alternate = alternate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (caseIndex) {
            case 0: {
                app.ui.transition.AnimatedVisibilityScope scope = (app.ui.transition.AnimatedVisibilityScope) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // alternate picks one of two background colors, and the box fills all available
                // size.
                ui.Modifier modifier = foundation.Box.background(SizeModifiers.fillWholeMaxSize, alternate ? graphics.Alignment.color(4293325561L) : graphics.Alignment.color(4278653212L), graphics.Alignment.rectangle);
                MeasurePolicy measurePolicy = layout.BoxKt.boxMeasurePolicy(ui.Alignments.topStart, false);
                // The key hash, composition locals and materialized modifier are read before the
                // node starts. They are then applied in a fixed order: measure policy, locals, key
                // hash, modifier.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext localContext = composer.currentContext();
                ui.Modifier modifierMaterialize = ui.ModifierLayout.materialize(modifier, composer);
                node.NodeFactory factory = node.ComposeNodeFactories.constructor;
                composer.startReusableNode();
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                runtime.Composables.set(node.ComposeNodeFactories.setMeasurePolicy, measurePolicy, composer);
                runtime.Composables.set(node.ComposeNodeFactories.setLocals, localContext, composer);
                Integer keyHashValue = keyHash;
                runtime.Composables.set(node.ComposeNodeFactories.setKeyHash, keyHashValue, composer);
                runtime.Composables.init(composer, node.ComposeNodeFactories.applyKeyHash);
                runtime.Composables.set(node.ComposeNodeFactories.setModifier, modifierMaterialize, composer);
                ProgressIndicator.circular(null, graphics.Alignment.color(4279890842L), 0.0f, 0L, 0, 0.0f, composer, 48, 61);
                // end(true) closes the reusable node opened by startReusableNode, so the two calls
                // must stay paired.
                composer.end(true);
                break;
            }
            case 1: {
                ButtonScope scope = (ButtonScope) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                int changed = (Integer) obj3;
                internal.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // The second argument is false only when changed & 17 equals 16: changed 16 gives
                // false, while 17 or 0 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    if (alternate) {
                        // Each branch has its own replace-group key, so flipping alternate swaps
                        // the group's content rather than reusing the other branch's slots.
                        composer.startReplaceGroup(-1521782407);
                        ProgressIndicator.circular(SizeModifiers.size(ui.ModifierCompanion.INSTANCE, 18), 0L, 2, 0L, 0, 0.0f, composer, 390, 58);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1521597647);
                        Text.text("Повторить очистку", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                app.ui.transition.AnimatedVisibilityScope scope = (app.ui.transition.AnimatedVisibilityScope) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                vector.ImageVector icon = IceConfigResult.icon();
                long tint = graphics.ColorFactory.tint;
                // The icon side is 23 when alternate is set, otherwise 28.
                float iconSize = alternate ? 23 : 28;
                Divider.icon(icon, "Удерживайте для записи голосового сообщения", SizeModifiers.size(ui.ModifierCompanion.INSTANCE, iconSize), tint, composer, 3120, 0);
                break;
            }
            default: {
                ButtonScope scope = (ButtonScope) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                int changed = (Integer) obj3;
                internal.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    vector.ImageVector icon = ids.IdValidator.icon();
                    ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
                    Divider.icon(icon, null, SizeModifiers.size(companion, 15), 0L, composer, 432, 8);
                    layout.PaddingModifiers.spacer(SizeModifiers.width(companion, 4), composer);
                    // The label text switches with alternate and is drawn at 10 sp, after a
                    // 15-size icon and a 4-wide spacer.
                    Text.text(alternate ? "Запрашиваем" : "Обновить", null, 0L, null, units.ResultKt.sp(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // Cases 0 and 2 break out of the switch and reach this shared return of Unit.
        return kotlin.Unit.INSTANCE;
    }
}
