/*
 * Composes a centred row for picking a distance threshold: a minus round button, a distance label
 * that fills the remaining width, and a plus button. threshold is compared with the indices of
 * TrackingMath.distanceThresholdsMeters to enable the buttons, while the label text comes from
 * distanceMeters. Each button's action is a NeighborSelector over threshold and onClick, mode 1
 * for minus and 2 for plus, remembered in the composer and rebuilt only when either value changes.
 * Border and label alpha are stronger when highlighted is set.
 */
package app.chat3;

import aa.Callback;
import aa.Function0;
import aa.Function2;
import app.tracking.TrackingMath;
import app.core.FontWeight;
import c0.Colors;
import c0.CornerShape;
import c8.ResultKt;
import g1.ComposableLambdaKt;
import i3.TextIndent;
import java.util.List;
import m1.Alignment2;
import m1.Alignments;
import m1.Modifier;
import m1.ModifierCompanion;
import m1.ModifierLayout;
import m2.ComposeNodeCompanion;
import m2.ComposeNodeFactories;
import m2.NodeConstructor;
import kotlin.Unit;
import app.strings.LogFormat;
import app.strings.TestTags;
import p.BackgroundModifiers;
import p.BorderStroke;
import q5.Lists;
import t0.IconButtonComposables;
import t0.Text;
import t1.ColorFactory;
import v.Arrangement;
import v.BoxMeasurePolicies;
import v.LayoutWeight;
import v.PaddingModifiers;
import v.RowMeasurePolicy;
import v.SizeModifiers;
import w.Checks;
import w0.Composables;
import w0.Composer;
import w0.ComposerEmpty;
import w0.CompositionContext;
import w0.EmptyMarker;

public final class ThresholdIndicator implements Function2 {
    public final Callback onClick;
    public final FamilyPalette item;
    /**
     * distanceMeters is only displayed; the buttons act through threshold and onClick.
     */
    public final int distanceMeters;
    public final int threshold;
    public final boolean highlighted;

    public ThresholdIndicator(int i, FamilyPalette familyPalette, boolean z, Callback callback, int i2) {
        this.threshold = i;
        this.item = familyPalette;
        this.highlighted = z;
        this.onClick = callback;
        this.distanceMeters = i2;
    }

    @Override // aa.Function2
    public final Object invoke(Object obj, Object obj2) {
        FamilyPalette familyPalette = this.item;
        long cardBorder = familyPalette.cardBorder;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The second argument of shouldExecute is false only when the low two bits of changed
        // equal 2; otherwise the row is composed.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierFillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            float padding = 8;
            // The same 8 is passed for both padding arguments.
            Modifier modifierPadding = PaddingModifiers.padding(modifierFillMaxWidth, padding, padding);
            Alignment2 vertical = Alignments.CenterVertically;
            RowMeasurePolicy rowMeasurePolicy = BoxMeasurePolicies.rowMeasurePolicy(Arrangement.Center, vertical, composer, 48);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext currentCompositionLocalScope = composer.getCurrentCompositionLocalScope();
            Modifier modifierMaterialize = ModifierLayout.materialize(modifierPadding, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeFactories.Constructor;
            // The row node is created only while inserting and reused otherwise. Its measure
            // policy, locals, key hash and modifier are set before the three children are
            // composed.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.enableReusing();
            }
            Composables.set(ComposeNodeFactories.SetMeasurePolicy, rowMeasurePolicy, composer);
            Composables.set(ComposeNodeFactories.SetLocalMap, currentCompositionLocalScope, composer);
            Integer hashKey = iHashCode;
            Composables.set(ComposeNodeFactories.SetCompositeKeyHash, hashKey, composer);
            Composables.applyBlock(composer, ComposeNodeFactories.ApplyKeyHash);
            Composables.set(ComposeNodeFactories.SetModifier, modifierMaterialize, composer);
            int threshold = this.threshold;
            // The minus button is enabled only for a threshold above 0, so it is disabled at 0.
            boolean canDecrease = threshold > 0;
            float buttonSize = 44;
            Modifier minusModifier = TestTags.testTag(SizeModifiers.size(modifierCompanion, buttonSize), "tracking-threshold-minus");
            CornerShape shapeDefault = Colors.shapeDefault;
            long secondaryText = familyPalette.secondaryText;
            float borderWidth = 1;
            boolean highlighted = this.highlighted;
            // The border alpha over the card border colour is 0.34 when highlighted and 0.18
            // otherwise; the plus button builds the same stroke.
            BorderStroke minusBorder = BackgroundModifiers.borderStroke(borderWidth, ColorFactory.withAlpha(highlighted ? 0.34F : 0.18F, cardBorder));
            Callback callback = this.onClick;
            // The non-short-circuit | runs both changed calls, so each key is recorded on every
            // pass.
            boolean minusChanged = composer.changed(callback) | composer.changed(threshold);
            Object minusAction = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (minusChanged || minusAction == empty) {
                minusAction = new NeighborSelector(threshold, 1, callback);
                composer.updateRememberedValue(minusAction);
            }
            // The icon content is DistanceAdjustButton variant 0, wrapped with
            // rememberComposableLambda under a fixed key so the lambda instance survives
            // recomposition.
            IconButtonComposables.roundButton((Function0) minusAction, minusModifier, canDecrease, shapeDefault, secondaryText, 0L, 0.0F, minusBorder, null, ComposableLambdaKt.rememberComposableLambda(-1574429936, new DistanceAdjustButton(threshold, familyPalette, 0), composer), composer, 48, 736);
            List intervals = TrackingMath.intervalsSeconds;
            int distance = this.distanceMeters;
            // Exactly 1000 shows "1 км" and exactly 5000 shows "5 км". Any other value, for
            // example 2000, is not abbreviated and becomes LogFormat.joinNumber(2000, " м").
            String label = distance != 1000 ? distance != 5000 ? LogFormat.joinNumber(distance, " м") : "5 км" : "1 км";
            // The label alpha is 1.0 when highlighted and 0.72 otherwise.
            long textColor = ColorFactory.withAlpha(highlighted ? 1.0F : 0.72F, familyPalette.text);
            FontWeight fontWeight = FontWeight.Medium;
            long fontSize = ResultKt.getSp(20);
            // The weight check tests the constant 1.0, so it passes on every run; the LayoutWeight
            // below uses that same weight with fill set to true.
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // The weighted label takes the row width left after the two 44-size buttons and
            // carries the test tag "tracking-threshold-value".
            Text.text(label, TestTags.testTag(new LayoutWeight(1.0F, true), "tracking-threshold-value"), textColor, null, fontSize, fontWeight, 0L, new TextIndent(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261032);
            // The plus button is enabled only below the last index of distanceThresholdsMeters;
            // with four thresholds, for example, the last index is 3 and threshold 3 disables
            // plus.
            boolean canIncrease = threshold < Lists.lastIndex(TrackingMath.distanceThresholdsMeters);
            Modifier plusModifier = TestTags.testTag(SizeModifiers.size(modifierCompanion, buttonSize), "tracking-threshold-plus");
            long secondaryText2 = familyPalette.secondaryText;
            BorderStroke plusBorder = BackgroundModifiers.borderStroke(borderWidth, ColorFactory.withAlpha(highlighted ? 0.34F : 0.18F, cardBorder));
            boolean plusChanged = composer.changed(callback) | composer.changed(threshold);
            Object plusAction = composer.rememberedValue();
            if (plusChanged || plusAction == empty) {
                plusAction = new NeighborSelector(threshold, 2, callback);
                composer.updateRememberedValue(plusAction);
            }
            IconButtonComposables.roundButton((Function0) plusAction, plusModifier, canIncrease, shapeDefault, secondaryText2, 0L, 0.0F, plusBorder, null, ComposableLambdaKt.rememberComposableLambda(267086201, new DistanceAdjustButton(threshold, familyPalette, 1), composer), composer, 48, 736);
            // endNode(true) closes the row node opened above, after its three children.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
