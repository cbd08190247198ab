/*
 * Draws the framing around a chat message text field. The frame is a full-width rounded box with a
 * fill and a border. Inside it sit an emoji button, a text slot that shows a placeholder while the
 * field is empty, and an area with animated visibility that holds the attachment controls. invoke
 * receives the inner text field, the Composer and a set of change flags. It runs the whole body
 * only when composer.S(force, changed) returns true. Otherwise it calls composer.V(). The
 * constructor fields supply the compact sizing, the callbacks and the state objects that are read.
 * The emoji vector is built on first use and then kept in the static field PainterResources.g.
 */
package app.chat3;

import animation.AnimationSpecs;
import app.alert.ContentLambda;
import app.lambdas.SelectionUpdate;
import app.strings.LogFormat;
import app.strings.TestTags;
import app.ui.transition.TransitionSpecs;
import composable.ComposableLambdaKt;
import kotlin.Unit;
import draw.ClipModifiers;
import foundation.BackgroundModifiers;
import foundationlayout.Arrangement;
import foundationlayout.Box;
import foundationlayout.BoxMeasure;
import foundationlayout.BoxMeasurePolicies;
import foundationlayout.ButtonScope;
import foundationlayout.PaddingModifiers;
import foundationlayout.SizeModifiers;
import functions.Callback;
import functions.Function0;
import functions.Function2;
import functions.Function3;
import graphics.Alignment;
import graphics.ColorFactory;
import graphics.SolidColor;
import helpers.ComposeHelpers;
import icons.PainterResources;
import internal.Intrinsics;
import internal.PathBuilder;
import java.util.ArrayList;
import layout.MeasurePolicy;
import material.Divider;
import material.Text;
import node.Applier;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.DensityScope;
import node.NodeSetter;
import node.NodeUpdater;
import runtime.ComposerEmpty;
import runtime.Composables;
import runtime.Composer;
import runtime.CompositionContext;
import semantics.ProgressModifier;
import shapes.Colors;
import ui.Alignment2;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import units.ResultKt;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;
import vector.MoveTo;
import vector.RelativeArcTo;
import vector.RelativeHorizontalTo;
import visibility.TimeUtils;

/**
 * Acts as a three-argument function: the inner text field content, the Composer and an Integer of
 * change flags, cast in that order. invoke always returns Unit.
 */
public final class ChatComposerContent implements Function3 {
    /**
     * When true, the smaller sizes are chosen everywhere: height 48 instead of 54, icon 21 instead
     * of 25, and vertical text padding 3 instead of 13. The value is also passed to the attachment
     * area.
     */
    public final boolean compact;
    public final Function0 onEmojiToggle;
    /**
     * Only attachmentVisible is read from this object, to decide whether the attachment area is
     * shown.
     */
    public final ComposerUiState host;
    /**
     * The length of text.text decides whether the placeholder is drawn: length 0 shows it.
     */
    public final SelectionUpdate theme;
    /**
     * onAttachClick and showSend are not used here directly; they go unchanged into
     * AnimatedAttachmentVisibility.
     */
    public final Function0 onAttachClick;
    public final boolean showSend;

    public ChatComposerContent(boolean compact, Function0 onEmojiToggle, ComposerUiState host, SelectionUpdate theme, Function0 onAttachClick, boolean showSend) {
        this.compact = compact;
        this.onEmojiToggle = onEmojiToggle;
        this.host = host;
        this.theme = theme;
        this.onAttachClick = onAttachClick;
        this.showSend = showSend;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Function2 innerTextField = (Function2) o;
        Composer composer = (Composer) o1;
        int num = (Integer) o2;
        Intrinsics.f(innerTextField, "innerTextField");
        // If bits 1 and 2 of num are both clear, 4 is added when composer.h(innerTextField)
        // returns true and 2 otherwise. Example: num 0 with h true gives i2 4. Example: num 2
        // already has bit 1 set, so i2 stays 2.
        int i2 = (num & 6) == 0 ? num | (composer.h(innerTextField) ? 4 : 2) : num;
        // The body counts as changed unless the bits under mask 0x13 equal exactly 18. Example: i2
        // 18 gives 18 & 0x13 = 18, so changed is false and force (bit 0) is 0. Example: i2 4 gives
        // 4, so changed is true.
        boolean changed = (i2 & 0x13) != 18;
        int force = i2 & 1;
        DensityScope density = composer.a;
        if (composer.S(force, changed)) {
            ModifierCompanion companion = ModifierCompanion.a;
            Modifier modifierD = SizeModifiers.d(companion, 1.0F);
            boolean f = this.compact;
            // Fills the full width, then applies a height of 48 in compact mode and 54 otherwise.
            Modifier modifierH = SizeModifiers.h(modifierD, f ? (float) 48 : 54, 0.0F, 2);
            // A value of 27 is half of the regular 54 height. The same value goes to both the clip
            // shape and the border shape.
            float cornerRadius = 27;
            // The clip is applied first, then the body-coloured background, then a border of width
            // 1 in the border colour. The clip and the border receive the same
            // Colors.a(cornerRadius), so the fill and the border outline use one radius.
            Modifier modifierB = BackgroundModifiers.h(BackgroundModifiers.f(ClipModifiers.a(modifierH, Colors.a(cornerRadius)), ChatComposablesKt.getBodyColor(composer), Alignment.b), 1, ChatComposablesKt.getBorderColor(composer),
                    Colors.a(cornerRadius));
            Alignment2 alignment2 = Alignments.n;
            BoxMeasure boxMeasureA = BoxMeasurePolicies.a(Arrangement.a, alignment2, composer, 48);
            // Each box below repeats one node sequence. First it reads the composite key hash and
            // the CompositionContext and resolves the modifier. Next it calls composer.k(applier)
            // or composer.o0(), depending on composer.S. Last it sets the measure policy, the
            // local context, the composite key and the modifier, always in that order.
            int hashCode = Long.hashCode(composer.T);
            CompositionContext compositionContextL = composer.l();
            Modifier modifierC = ModifierLayout.c(modifierB, composer);
            ComposeNodeCompanion.a.getClass();
            Applier applier = ComposeNodeFactories.b;
            composer.e0();
            if (composer.S) {
                composer.k(applier);
            } else {
                composer.o0();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.e;
            Composables.G(setMeasurePolicy, boxMeasureA, composer);
            NodeSetter setLocalMap = ComposeNodeFactories.d;
            Composables.G(setLocalMap, compositionContextL, composer);
            Integer compositeKey = hashCode;
            NodeSetter setCompositeKey = ComposeNodeFactories.f;
            Composables.G(setCompositeKey, compositeKey, composer);
            NodeUpdater updateCompositeKey = ComposeNodeFactories.g;
            Composables.C(composer, updateCompositeKey);
            NodeSetter setModifier = ComposeNodeFactories.c;
            Composables.G(setModifier, modifierC, composer);
            // The emoji button is a 48-unit square that calls onEmojiToggle when clicked. It
            // carries the test tag "chat-composer-emoji" for UI tests.
            Modifier modifierV = TestTags.v(BackgroundModifiers.l(SizeModifiers.l(companion, 48), false, null, null, this.onEmojiToggle, 15), "chat-composer-emoji");
            // ContentLambda(19) is built only when composer.P() yields the sentinel
            // ComposerEmpty.a. It is then handed to composer.l0. Any other value from P is used as
            // it is.
            Object oP = composer.P();
            if (oP == ComposerEmpty.a) {
                oP = new ContentLambda(19);
                composer.l0(oP);
            }
            Modifier modifierSemantics = ProgressModifier.a(modifierV, false, (Callback) oP);
            MeasurePolicy measurePolicyD = Box.d(Alignments.h, false);
            int hashCode2 = Long.hashCode(composer.T);
            CompositionContext compositionContextL2 = composer.l();
            Modifier modifierC2 = ModifierLayout.c(modifierSemantics, composer);
            composer.e0();
            if (composer.S) {
                composer.k(applier);
            } else {
                composer.o0();
            }
            Composables.G(setMeasurePolicy, measurePolicyD, composer);
            Composables.G(setLocalMap, compositionContextL2, composer);
            // ComposeHelpers.u stands in for the two composite-key steps that the outer box writes
            // out separately.
            ComposeHelpers.u(hashCode2, composer, setCompositeKey, composer, updateCompositeKey);
            Composables.G(setModifier, modifierC2, composer);
            // The vector is built only while PainterResources.g is null. After that, every
            // composition reuses the stored instance.
            ImageVector icon = PainterResources.g;
            if (icon == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.SentimentSatisfiedAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = ImageVectorDefaults.a;
                long j;
                SolidColor solidColor = new SolidColor(j = ColorFactory.b);
                ArrayList path = new ArrayList<>(32);
                // Each of these four small subpaths draws a circle of radius 1.5 around its
                // starting point. Example: start at (15.5, 9.5), step left to 14.0, arc 3 right to
                // 17.0, then arc 3 back to 14.0.
                path.add(new MoveTo(15.5F, 9.5F));
                path.add(new RelativeHorizontalTo(-1.5F, 0.0F));
                path.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                path.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                ImageVectorBuilder.a(imageVectorBuilder, path, solidColor, 1.0F, 2, 1.0F);
                SolidColor solidColor2 = new SolidColor(j);
                ArrayList path2 = new ArrayList<>(32);
                path2.add(new MoveTo(8.5F, 9.5F));
                path2.add(new RelativeHorizontalTo(-1.5F, 0.0F));
                path2.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                path2.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                ImageVectorBuilder.a(imageVectorBuilder, path2, solidColor2, 1.0F, 2, 1.0F);
                SolidColor solidColor3 = new SolidColor(j);
                ArrayList path3 = new ArrayList<>(32);
                path3.add(new MoveTo(15.5F, 9.5F));
                path3.add(new RelativeHorizontalTo(-1.5F, 0.0F));
                path3.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                path3.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                ImageVectorBuilder.a(imageVectorBuilder, path3, solidColor3, 1.0F, 2, 1.0F);
                SolidColor solidColor4 = new SolidColor(j);
                ArrayList path4 = new ArrayList<>(32);
                path4.add(new MoveTo(8.5F, 9.5F));
                path4.add(new RelativeHorizontalTo(-1.5F, 0.0F));
                path4.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                path4.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                ImageVectorBuilder.a(imageVectorBuilder, path4, solidColor4, 1.0F, 2, 1.0F);
                SolidColor solidColor5 = new SolidColor(j);
                // This subpath has an outer contour of radius about 10 around (12, 12) and an
                // inner contour of radius 8. It also has a curved stroke shape that starts at (12,
                // 17.5). Each contour is closed with e().
                PathBuilder pathBuilder5 = LogFormat.c(11.99F, 2.0F);
                pathBuilder5.f(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                pathBuilder5.o(4.47F, 10.0F, 9.99F, 10.0F);
                pathBuilder5.f(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                pathBuilder5.n(17.52F, 2.0F, 11.99F, 2.0F);
                pathBuilder5.e();
                pathBuilder5.m(12.0F, 20.0F);
                pathBuilder5.g(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                pathBuilder5.o(3.58F, -8.0F, 8.0F, -8.0F);
                pathBuilder5.o(8.0F, 3.58F, 8.0F, 8.0F);
                pathBuilder5.o(-3.58F, 8.0F, -8.0F, 8.0F);
                pathBuilder5.e();
                pathBuilder5.m(12.0F, 17.5F);
                pathBuilder5.g(2.33F, 0.0F, 4.32F, -1.45F, 5.12F, -3.5F);
                pathBuilder5.i(-1.67F);
                pathBuilder5.g(-0.69F, 1.19F, -1.97F, 2.0F, -3.45F, 2.0F);
                pathBuilder5.o(-2.75F, -0.81F, -3.45F, -2.0F);
                pathBuilder5.k(6.88F, 14.0F);
                pathBuilder5.g(0.8F, 2.05F, 2.79F, 3.5F, 5.12F, 3.5F);
                pathBuilder5.e();
                ImageVectorBuilder.a(imageVectorBuilder, pathBuilder5.a, solidColor5, 1.0F, 2, 1.0F);
                icon = imageVectorBuilder.b();
                PainterResources.g = icon;
            }
            long iconColor = ChatComposablesKt.getIconColor(composer);
            // The icon is tinted with the icon colour and drawn at size 21 in compact mode or 25
            // otherwise.
            Divider.b(icon, null, SizeModifiers.l(companion, f ? 21 : 25), iconColor, composer, 48, 0);
            // This p(true) follows the emoji icon. The text slot below is therefore started after
            // the emoji box has been closed, not inside it.
            composer.p(true);
            // The text slot gets ButtonScope.a with 1.0F. Its padding is 16 before and 22 after,
            // plus 3 above and below in compact mode or 13 otherwise. Example: regular mode uses
            // 26 of the 54 height for vertical padding.
            Modifier modifierV2 = TestTags.v(PaddingModifiers.v(ButtonScope.a(ButtonScope.a, 1.0F), 16, f ? (float) 3 : 13, 22, f ? (float) 3 : 13),
                    "chat-composer-text-slot");
            // The placeholder and the inner text field are both children of this one box, aligned
            // with Alignments.g, so they overlap.
            MeasurePolicy measurePolicyD2 = Box.d(Alignments.g, false);
            int hashCode3 = Long.hashCode(composer.T);
            CompositionContext compositionContextL3 = composer.l();
            Modifier modifierC3 = ModifierLayout.c(modifierV2, composer);
            composer.e0();
            if (composer.S) {
                composer.k(applier);
            } else {
                composer.o0();
            }
            Composables.G(setMeasurePolicy, measurePolicyD2, composer);
            Composables.G(setLocalMap, compositionContextL3, composer);
            ComposeHelpers.u(hashCode3, composer, setCompositeKey, composer, updateCompositeKey);
            Composables.G(setModifier, modifierC3, composer);
            // The placeholder is shown only while the field is empty.
            if (this.theme.text.text.length() == 0) {
                // Each branch opens a group with its own key and closes it with p(false). This
                // keeps the group structure balanced whichever branch runs.
                composer.b0(-805959268);
                Text.b("Сообщение", null, ChatComposablesKt.getIconColor(composer), null,
                        ResultKt.z(17), null, 0L, null, ResultKt.z(22), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                composer.p(false);
            } else {
                composer.b0(-805685383);
                composer.p(false);
            }
            // The field is drawn after the placeholder. Only bits 1 to 3 of the flags, which carry
            // the innerTextField state from above, are passed on. Example: i2 4 passes 4.
            innerTextField.invoke(composer, i2 & 0xe);
            // Closes the text slot box. The attachment area that follows is started after it.
            composer.p(true);
            // Entering combines a 150 fade-in with a 180 scale-in from 0.65. Exiting combines a
            // 100 fade-out with a 140 scale-out to 0.65. The content lambda is wrapped under a
            // fixed key and receives the attach callback, showSend and the compact flag.
            TimeUtils.c(this.host.attachmentVisible, null, TransitionSpecs.fadeIn(AnimationSpecs.spec(150, 0, null, 6), 2).a(TransitionSpecs.scaleIn(AnimationSpecs.spec(180, 0, null, 6), 0.65F, 4)),
                    TransitionSpecs.fadeOut(AnimationSpecs.spec(100, 0, null, 6), 2).a(TransitionSpecs.scaleOut(AnimationSpecs.spec(140, 0, null, 6), 0.65F, 4)), null,
                    ComposableLambdaKt.d(-160586460, new AnimatedAttachmentVisibility(this.onAttachClick, this.showSend, f), composer), composer, 1600518, 18);
            // Closes the outer rounded box that was opened at the start of the body.
            composer.p(true);
        } else {
            // Reached when composer.S(force, changed) returned false. No nodes are emitted on this
            // path.
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
