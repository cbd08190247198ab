/*
 * A BoxWithConstraints content lambda for one profile item. It captures many state holders,
 * callbacks and helpers, and most of them are passed unchanged to a MessageBubble content lambda.
 * On each call it emits a layout node that fills the available space, with an arrangement chosen
 * by showAvatar. Inside that node it shows the bubble with a combined fade, scale and expand enter
 * transition, sized to 84 percent of the scope's maximum width, visible while nameState's value
 * differs from the profile's id. The composer calls follow a fixed order: start the node, create
 * or reuse it, set its properties, show the content, then end it.
 */
package app.chat3;

import android.content.Context;
import actions.ChatActions;
import animated.TimeUtils;
import animation.AnimationSpecs;
import app.chat2.ChatMessage2;
import app.chat2.ContactInfo;
import app.chat2.FamilyRoomState;
import app.ui.transition.EnterExitTransitions;
import kotlin.Unit;
import composable.ComposableLambdas;
import drawing.Border;
import functions.Callback;
import functions.Function0;
import functions.Function2;
import functions.Function3;
import intrinsics.Intrinsics;
import layout.Arrangements;
import layout.BoxMeasurePolicies;
import layout.BoxWithConstraintsScope;
import layout.LayoutPolicy;
import layout.SizeModifiers;
import lazylist.ImageLoader;
import modifier.Alignments;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierLayout;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.NodeConstructor;
import runtime.Composables;
import runtime.Composer;
import runtime.CompositionLocals;
import runtime.MutableState2;
import shapes.CornerShape;

/**
 * Implemented as Function3 so the BoxWithConstraints scope, the composer and the change flags
 * arrive in that order.
 */
public final class ProfileScreen implements Function3 {
    /**
     * Chooses the box arrangement and is passed on to the bubble as well.
     */
    public final boolean showAvatar;
    public final ChatMessage2 profile;
    /**
     * Its value is compared with the profile id to decide whether the bubble is shown, and the
     * holder itself is also passed to the bubble.
     */
    public final MutableState2 nameState;
    public final MutableState2 emailState;
    public final MutableState2 phoneState;
    public final MutableState2 addressState;
    public final CornerShape avatarLoader;
    public final MutableState2 birthdayState;
    public final MutableState2 genderState;
    public final MutableState2 bioState;
    public final ChatActions dateFormatter;
    public final MutableState2 statusState;
    public final MutableState2 errorState;
    public final Callback onSave;
    public final Border navController;
    public final MutableState2 savingState;
    public final Context context;
    public final MutableState2 pickerState;
    public final Callback onBack;
    public final Callback onPickImage;
    public final Function0 onNavigate;
    public final FamilyRoomState photoRepository;
    public final ContactInfo settingsRepository;
    public final MutableState2 focusState;
    public final ImageLoader scrollState;
    public final MutableState2 dialogState;
    public final Function2 titleContent;
    public final MutableState2 sheetState;
    public final MutableState2 snackbarState;
    public final Function2 bottomBarContent;
    public final Function2 fabContent;

    /**
     * Only stores the references; nothing is checked or copied.
     */
    public ProfileScreen(boolean showAvatar, ChatMessage2 profile, MutableState2 nameState, MutableState2 emailState, MutableState2 phoneState, MutableState2 addressState, CornerShape avatarLoader, MutableState2 birthdayState, MutableState2 genderState, MutableState2 bioState, ChatActions dateFormatter, MutableState2 statusState, MutableState2 errorState, Callback onSave, Border navController, MutableState2 savingState, Context context, MutableState2 pickerState, Callback onBack, Callback onPickImage, Function0 onNavigate, FamilyRoomState photoRepository, ContactInfo settingsRepository, MutableState2 focusState, ImageLoader scrollState, MutableState2 dialogState, Function2 titleContent, MutableState2 sheetState, MutableState2 snackbarState, Function2 bottomBarContent, Function2 fabContent) {
        this.showAvatar = showAvatar;
        this.profile = profile;
        this.nameState = nameState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.addressState = addressState;
        this.avatarLoader = avatarLoader;
        this.birthdayState = birthdayState;
        this.genderState = genderState;
        this.bioState = bioState;
        this.dateFormatter = dateFormatter;
        this.statusState = statusState;
        this.errorState = errorState;
        this.onSave = onSave;
        this.navController = navController;
        this.savingState = savingState;
        this.context = context;
        this.pickerState = pickerState;
        this.onBack = onBack;
        this.onPickImage = onPickImage;
        this.onNavigate = onNavigate;
        this.photoRepository = photoRepository;
        this.settingsRepository = settingsRepository;
        this.focusState = focusState;
        this.scrollState = scrollState;
        this.dialogState = dialogState;
        this.titleContent = titleContent;
        this.sheetState = sheetState;
        this.snackbarState = snackbarState;
        this.bottomBarContent = bottomBarContent;
        this.fabContent = fabContent;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller left bits 1 and 2 empty, they are filled from composer.changed: 4 means
        // the scope changed and 2 means it is unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // The second argument is false only when bits 4 and 1 are set and bit 0 is clear, for
        // example 18 or 22; any other combination forces the body to run.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            boolean showAvatar = this.showAvatar;
            // The arrangement depends on showAvatar, and the content is aligned to centerStart.
            LayoutPolicy measurePolicy = BoxMeasurePolicies.measurePolicy(showAvatar ? Arrangements.primary : Arrangements.secondary, Alignments.centerStart, composer, 0);
            // The composite key hash is stored in the node so that the node is tied to its place
            // in the composition.
            int hashCode = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocals compositionLocals = composer.getCurrentCompositionLocalMap();
            // The modifier fills all the available space at fraction 1.0.
            Modifier modifier = ModifierLayout.materialize(SizeModifiers.fill(ModifierCompanion.companion, 1.0f), composer);
            ComposeNodeCompanion.companion.getClass();
            NodeConstructor constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node in
            // this slot is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setters must run between startReusableNode and end(true) and in this order, so
            // that the policy, locals and key hash are in place before the modifier is applied.
            Composables.set(ComposeNodeFactories.setMeasurePolicy, measurePolicy, composer);
            Composables.set(ComposeNodeFactories.setCompositionContext, compositionLocals, composer);
            Integer keyHash = hashCode;
            Composables.set(ComposeNodeFactories.setCompositeKeyHash, keyHash, composer);
            Composables.createNode(composer, ComposeNodeFactories.createNodeFactory);
            Composables.set(ComposeNodeFactories.setModifier, modifier, composer);
            ChatMessage2 chatMessage2 = this.profile;
            // hasImage needs only the image bytes, but hasFile needs both the file bytes and a
            // file name.
            boolean hasImage = chatMessage2.imageBytes != null;
            boolean hasFile = chatMessage2.fileBytes != null && chatMessage2.fileName != null;
            // Intrinsics.areEqual handles null, so a null state value against a non-null id counts
            // as different and the bubble is shown.
            boolean visible = !Intrinsics.areEqual((String) this.nameState.getValue(), chatMessage2.id);
            // The three enter effects are combined with plus, each with its own tween length, and
            // the scale starts at 0.82. The bubble width is 84 percent of the maximum width, so
            // 400 becomes 336.
            TimeUtils.showTextField(visible, null, null,
                    EnterExitTransitions.fadeIn(AnimationSpecs.tween(180, 0, null, 6), 2)
                            .plus(EnterExitTransitions.scaleIn(AnimationSpecs.tween(220, 0, null, 6), 0.82f, 4))
                            .plus(EnterExitTransitions.expandIn(AnimationSpecs.tween(240, 0, null, 6), Alignments.expandOrigin, 12)),
                    null,
                    ComposableLambdas.rememberLambda(462915271, new MessageBubble(boxWithConstraintsScope.getMaxWidth() * 0.84f, this.profile, this.emailState, this.phoneState, this.addressState, this.avatarLoader, showAvatar, this.birthdayState, this.genderState, this.bioState, this.dateFormatter, hasImage, this.statusState, this.nameState, this.errorState, this.onSave, hasFile, this.navController, this.savingState, this.context, this.pickerState, this.onBack, this.onPickImage, this.onNavigate, this.photoRepository, this.settingsRepository, this.focusState, this.scrollState, this.dialogState, this.titleContent, this.sheetState, this.snackbarState, this.bottomBarContent, this.fabContent), composer),
                    composer, 1597446, 22);
            // Closes the node that startReusableNode opened; it must run on the executing path
            // only.
            composer.end(true);
        } else {
            // On the skipped path no node is opened, so the group is skipped instead of ended.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
