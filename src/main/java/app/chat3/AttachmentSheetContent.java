/*
 * Renders the contents of an attachment bottom sheet: a header row with two text lines and a round
 * button, three option rows, and a card showing storage use with a progress indicator. invoke
 * emits five nested layout nodes through the composer in a fixed open and close order, with the
 * option rows placed between the header and the card. Seven values captured at construction drive
 * it: three option callbacks, the header button callback, the chat title for the subtitle, and two
 * floats, one printed as text and one fed to the progress indicator. The two option icons live in
 * static fields and are built only while those fields are still null.
 */
package app.chat3;

import aa.Function0;
import aa.Function3;
import ba.Intrinsics;
import java.util.ArrayList;
import m1.Modifier;
import kotlin.Unit;

/**
 * Instances are invoked as a three-argument function taking the sheet receiver, the composer and
 * the changed-flags integer, and every call returns Unit.INSTANCE.
 */
public final class AttachmentSheetContent implements Function3 {
    /**
     * Wired to the round header button, not to any of the three option rows.
     */
    public final Function0 attachAction;
    public final Function0 cameraAction;
    /**
     * Used only in the header's second text line, after a fixed prefix.
     */
    public final String chatTitle;
    public final Function0 fileAction;
    public final Function0 galleryAction;
    /**
     * Passed unchanged to ProgressValueProvider, so it drives the indicator and never appears as
     * text.
     */
    public final float limit;
    /**
     * Shown as whole megabytes in the usage row; the int cast truncates toward zero, so 7.9 prints
     * as 7 and -0.5 as 0.
     */
    public final float usage;

    /**
     * Parameter order differs from field order: the callbacks come first as gallery, camera, file,
     * attach, then the title, then limit before usage. Swapping the two floats at a call site
     * still compiles.
     */
    public AttachmentSheetContent(Function0 function0, Function0 function02, Function0 function03, Function0 function04, String str, float f, float f2) {
        this.galleryAction = function0;
        this.cameraAction = function02;
        this.fileAction = function03;
        this.attachAction = function04;
        this.chatTitle = str;
        this.limit = f;
        this.usage = f2;
    }

    /**
     * The casts of the first two arguments throw ClassCastException on the wrong type, and
     * unboxing obj3 throws NullPointerException on null.
     */
    @Override // aa.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v.w_2 sheetScope = (v.w_2) obj;
        w0.e0_2 composer = (w0.e0_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // Only bit 4 set together with bit 0 clear makes shouldRun false: changed = 16 gives 16
        // and false, changed = 17 gives 17 and true, changed = 0 gives 0 and true. The low bit
        // goes to composer.S separately as forceFlag.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        m2.l2_2 applier = composer.a;
        // When composer.S returns false, no node is emitted and only composer.V runs in the else
        // branch.
        if (composer.S(forceFlag, shouldRun)) {
            m1.n_2 modifierCompanion = m1.n_2.a;
            // The sheet chain starts from modifierCompanion with the factor 1.0, then takes the
            // values 16 and 24. Each later child block starts again from modifierCompanion rather
            // than from this chain.
            Modifier sheetModifier = v.b_2.w(v.b_2.u(v.f1_2.d(modifierCompanion, 1.0F), 16, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7);
            v.f_2 sheetSpacing = v.h_2.g(10);
            m1.g_2 startAlignment = m1.b_2.p;
            // Built from a spacing of 10 and startAlignment; the title and card blocks reuse the
            // same startAlignment.
            v.v_2 sheetPolicy = v.t_2.a(sheetSpacing, startAlignment, composer, 6);
            // Each node block takes its own hash from composer.T, its own locals and its own
            // materialized modifier just before its e0 call. The setter calls after the node is
            // created store those values on it.
            int sheetKeyHash = Long.hashCode(composer.T);
            w0.k1_2 sheetLocals = composer.l();
            Modifier sheetMaterialized = m1.a_2.c(sheetModifier, composer);
            m2.g_2.a.getClass();
            // nodeFactory and the setter objects fetched below are read once and shared by all
            // five node blocks.
            m2.d0_2 nodeFactory = m2.f_2.b;
            // Create the layout node while inserting, otherwise reuse the existing one
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            m2.e_2 policySetter = m2.f_2.e;
            // Values are stored in this order: policy, locals, key hash, then the applier call,
            // then modifier. Every later block repeats the same order.
            w0.p_2.G(policySetter, sheetPolicy, composer);
            m2.e_2 localsSetter = m2.f_2.d;
            w0.p_2.G(localsSetter, sheetLocals, composer);
            // Later blocks skip this explicit boxing and the separate C call by passing the int,
            // keyHashSetter and keyHashApplier together to c.l_2.u.
            Integer sheetKeyHashBoxed = sheetKeyHash;
            m2.e_2 keyHashSetter = m2.f_2.f;
            w0.p_2.G(keyHashSetter, sheetKeyHashBoxed, composer);
            m2.d_2 keyHashApplier = m2.f_2.g;
            w0.p_2.C(composer, keyHashApplier);
            m2.e_2 modifierSetter = m2.f_2.c;
            w0.p_2.G(modifierSetter, sheetMaterialized, composer);
            m1.h_2 centerAlignment = m1.b_2.m;
            v.q_2 startArrangement = v.h_2.a;
            // Built from startArrangement and centerAlignment; the usage row reuses the same pair,
            // with 0 instead of 48 as the last argument.
            v.c1_2 headerPolicy = v.b1_2.a(startArrangement, centerAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            w0.k1_2 headerLocals = composer.l();
            Modifier headerMaterialized = m1.a_2.c(modifierCompanion, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            w0.p_2.G(policySetter, headerPolicy, composer);
            w0.p_2.G(localsSetter, headerLocals, composer);
            c.l_2.u(headerKeyHash, composer, keyHashSetter, composer, keyHashApplier);
            w0.p_2.G(modifierSetter, headerMaterialized, composer);
            v.d1_2 rowScope = v.d1_2.a;
            // titleWeight is the only modifier the title node gets; rowScope and the factor 1.0
            // are reused later for the usage label.
            Modifier titleWeight = v.d1_2.a(rowScope, 1.0F);
            v.v_2 titlePolicy = v.t_2.a(v.h_2.c, startAlignment, composer, 0);
            int titleKeyHash = Long.hashCode(composer.T);
            w0.k1_2 titleLocals = composer.l();
            Modifier titleMaterialized = m1.a_2.c(titleWeight, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            w0.p_2.G(policySetter, titlePolicy, composer);
            w0.p_2.G(localsSetter, titleLocals, composer);
            c.l_2.u(titleKeyHash, composer, keyHashSetter, composer, keyHashApplier);
            w0.p_2.G(modifierSetter, titleMaterialized, composer);
            // z(23) and z(27) size the first header text. The second line uses z(14) with the
            // muted color and no line height.
            long titleFontSize = c8.b_2.z(23);
            long titleLineHeight = c8.b_2.z(27);
            b3.l_2 fontWeight = b3.l_2.i;
            t0.e5_2.b("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0432\u043b\u043e\u0436\u0435\u043d\u0438\u0435",
                    null, 0L, null, titleFontSize, fontWeight, 0L, null, titleLineHeight, 0, false, 0, 0, null, composer, 1597446, 48, 260014);
            // The subtitle is built by n2.h0_2.g from a fixed prefix and chatTitle as given.
            t0.e5_2.b(n2.h0_2.g("\u0412 \u0447\u0430\u0442 \u0441 ", this.chatTitle), null, ChatComponents.mutedTextColor(composer), null, c8.b_2.z(14), null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the title node; the next p(true), after the button, closes the header row.
            composer.p(true);
            // The size 42 comes first, then the background with roundShape. roundShape is passed
            // again to q1.g_2.a around the progress indicator further down.
            Modifier headerButtonSize = v.f1_2.l(modifierCompanion, 42);
            long headerButtonBackground = ChatComponents.iconBackgroundColor(composer);
            c0.d_2 roundShape = c0.e_2.a;
            Modifier headerButtonModifier = p.n_2.f(headerButtonSize, headerButtonBackground, roundShape);
            g1.f_2 headerButtonContent = UiScreensKt.headerButtonContent;
            // attachAction is the click target, and UiScreensKt.headerButtonContent supplies what
            // the button shows.
            t0.f3_2.d(this.attachAction, headerButtonModifier, false, null, null, headerButtonContent, composer, 1572864, 60);
            // Closes the header row, so the option rows below are direct children of the sheet
            // node.
            composer.p(true);
            // Icon vectors are built once and cached for later use
            z1.f_2 galleryIcon = o7.a_2.d;
            // Only a null field leads into the build. After the store at the end of the block,
            // later passes use the stored vector directly.
            if (galleryIcon == null) {
                // The name string and the four 24 values are the only settings of the gallery
                // vector; its shape comes wholly from the path calls below.
                z1.e_2 iconBuilder = new z1.e_2("Filled.AddPhotoAlternate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = z1.h0_2.a;
                t1.r0 fill = new t1.r0(t1.v_2.b);
                ba.z_2 pathBuilder = new ba.z_2(4, false);
                // The path has three groups, each begun by m and ended by e. All three go into the
                // vector as one path with one fill at the z1.e_2.a call.
                pathBuilder.m(19.0F, 7.0F);
                pathBuilder.r(2.99F);
                pathBuilder.o(-1.99F, 0.01F, -2.0F, 0.0F);
                pathBuilder.k(17.0F, 7.0F);
                pathBuilder.i(-3.0F);
                pathBuilder.o(0.01F, -1.99F, 0.0F, -2.0F);
                pathBuilder.i(3.0F);
                pathBuilder.k(17.0F, 2.0F);
                pathBuilder.i(2.0F);
                pathBuilder.r(3.0F);
                pathBuilder.i(3.0F);
                pathBuilder.r(2.0F);
                pathBuilder.i(-3.0F);
                pathBuilder.e();
                pathBuilder.m(16.0F, 11.0F);
                pathBuilder.k(16.0F, 8.0F);
                pathBuilder.i(-3.0F);
                pathBuilder.k(13.0F, 5.0F);
                pathBuilder.k(5.0F, 5.0F);
                pathBuilder.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pathBuilder.r(12.0F);
                pathBuilder.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.i(12.0F);
                pathBuilder.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.r(-8.0F);
                pathBuilder.i(-3.0F);
                pathBuilder.e();
                pathBuilder.m(5.0F, 19.0F);
                pathBuilder.l(3.0F, -4.0F);
                pathBuilder.l(2.0F, 3.0F);
                pathBuilder.l(3.0F, -4.0F);
                pathBuilder.l(4.0F, 5.0F);
                pathBuilder.k(5.0F, 19.0F);
                pathBuilder.e();
                // Adds the finished path list with fill and the values 1.0, 2 and 1.0. b() then
                // produces the vector that is stored in o7.a_2.d.
                z1.e_2.a(iconBuilder, pathBuilder.a, fill, 1.0F, 2, 1.0F);
                galleryIcon = iconBuilder.b();
                o7.a_2.d = galleryIcon;
            }
            // All three option rows pass the same trailing flag, 432. Each row gets its icon, two
            // fixed strings and one callback.
            ChatComponents.attachmentOption(galleryIcon,
                    "\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0438\u0437 \u0433\u0430\u043b\u0435\u0440\u0435\u0438",
                    "\u0424\u043e\u0442\u043e, \u0441\u043d\u0438\u043c\u043a\u0438 \u044d\u043a\u0440\u0430\u043d\u0430 \u0438 \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f",
                    this.galleryAction, composer, 432);
            // The camera icon uses the same null-check cache, in its own static field q5.j0_2.i.
            z1.f_2 cameraIcon = q5.j0_2.i;
            if (cameraIcon == null) {
                z1.e_2 iconBuilder = new z1.e_2("Filled.PhotoCamera", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = z1.h0_2.a;
                long fillColor;
                // fillColor is read once so the two camera parts share exactly the same color
                // value.
                t1.r0 lensFill = new t1.r0(fillColor = t1.v_2.b);
                // The first part is an explicit list of four nodes instead of path builder calls;
                // 32 is only the list's initial capacity.
                ArrayList lensNodes = new ArrayList<>(32);
                lensNodes.add(new z1.n_2(12.0F, 12.0F));
                lensNodes.add(new z1.v_2(-3.2F, 0.0F));
                lensNodes.add(new z1.r_2(3.2F, 3.2F, 0.0F, true, true, 6.4F, 0.0F));
                lensNodes.add(new z1.r_2(3.2F, 3.2F, 0.0F, true, true, -6.4F, 0.0F));
                // Adding the node list before the body path fixes their order within the vector.
                z1.e_2.a(iconBuilder, lensNodes, lensFill, 1.0F, 2, 1.0F);
                t1.r0 bodyFill = new t1.r0(fillColor);
                ba.z_2 pathBuilder = new ba.z_2(4, false);
                pathBuilder.m(9.0F, 2.0F);
                pathBuilder.k(7.17F, 4.0F);
                pathBuilder.k(4.0F, 4.0F);
                pathBuilder.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pathBuilder.r(12.0F);
                pathBuilder.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.i(16.0F);
                pathBuilder.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.k(22.0F, 6.0F);
                pathBuilder.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                pathBuilder.i(-3.17F);
                pathBuilder.k(15.0F, 2.0F);
                pathBuilder.k(9.0F, 2.0F);
                pathBuilder.e();
                pathBuilder.m(12.0F, 17.0F);
                pathBuilder.g(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                pathBuilder.o(2.24F, -5.0F, 5.0F, -5.0F);
                pathBuilder.o(5.0F, 2.24F, 5.0F, 5.0F);
                pathBuilder.o(-2.24F, 5.0F, -5.0F, 5.0F);
                pathBuilder.e();
                // Second and last part of the camera vector, built with its own fill object of the
                // same color.
                z1.e_2.a(iconBuilder, pathBuilder.a, bodyFill, 1.0F, 2, 1.0F);
                cameraIcon = iconBuilder.b();
                q5.j0_2.i = cameraIcon;
            }
            ChatComponents.attachmentOption(cameraIcon, "\u0421\u0434\u0435\u043b\u0430\u0442\u044c \u0444\u043e\u0442\u043e",
                    "\u041e\u0442\u043a\u0440\u043e\u0435\u0442\u0441\u044f \u043a\u0430\u043c\u0435\u0440\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430 \u0441 \u0430\u0432\u0442\u043e\u0444\u043e\u043a\u0443\u0441\u043e\u043c",
                    this.cameraAction, composer, 432);
            // The file row's icon comes from r5.v_2.v() on every pass, with no null check in this
            // method.
            ChatComponents.attachmentOption(r5.v_2.v(), "\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0444\u0430\u0439\u043b",
                    "\u0414\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u044b \u0438 \u0434\u0440\u0443\u0433\u0438\u0435 \u0444\u0430\u0439\u043b\u044b \u00b7 \u0434\u043e 8 \u041c\u0411",
                    this.fileAction, composer, 432);
            Modifier cardWidth = v.f1_2.d(modifierCompanion, 1.0F);
            // cardCorner feeds both c0.e_2.a shape calls in the chain, so changing it here keeps
            // the two shapes equal. The border width is 1, and the last value, 12, is applied
            // after the border.
            float cardCorner = 14;
            Modifier cardModifier = v.b_2.s(p.n_2.h(p.n_2.f(q1.g_2.a(cardWidth, c0.e_2.a(cardCorner)), ChatComponents.cardBackgroundColor(composer), t1.d0_2.b), 1, ChatComponents.borderColor(composer),
                    c0.e_2.a(cardCorner)), 12);
            // The card uses a spacing of 8 against the sheet's 10, with the shared start
            // alignment.
            v.v_2 cardPolicy = v.t_2.a(v.h_2.g(8), startAlignment, composer, 6);
            int cardKeyHash = Long.hashCode(composer.T);
            w0.k1_2 cardLocals = composer.l();
            Modifier cardMaterialized = m1.a_2.c(cardModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            w0.p_2.G(policySetter, cardPolicy, composer);
            w0.p_2.G(localsSetter, cardLocals, composer);
            c.l_2.u(cardKeyHash, composer, keyHashSetter, composer, keyHashApplier);
            w0.p_2.G(modifierSetter, cardMaterialized, composer);
            Modifier usageRowWidth = v.f1_2.d(modifierCompanion, 1.0F);
            v.c1_2 usageRowPolicy = v.b1_2.a(startArrangement, centerAlignment, composer, 0);
            int usageRowKeyHash = Long.hashCode(composer.T);
            w0.k1_2 usageRowLocals = composer.l();
            Modifier usageRowMaterialized = m1.a_2.c(usageRowWidth, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            w0.p_2.G(policySetter, usageRowPolicy, composer);
            w0.p_2.G(localsSetter, usageRowLocals, composer);
            c.l_2.u(usageRowKeyHash, composer, keyHashSetter, composer, keyHashApplier);
            w0.p_2.G(modifierSetter, usageRowMaterialized, composer);
            // The label carries the rowScope weight, and the usage text after it has no modifier
            // of its own.
            t0.e5_2.b("\u0418\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f \u044d\u0442\u043e\u0433\u043e \u0447\u0430\u0442\u0430",
                    v.d1_2.a(rowScope, 1.0F), 0L, null, c8.b_2.z(12), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                    262060);
            // n2.h0_2.d receives the truncated usage value and a constant suffix string.
            t0.e5_2.b(n2.h0_2.d((int) this.usage, " \u041c\u0411 \u0438\u0437 100 \u041c\u0411"), null, ChatComponents.accentColor(composer), null,
                    c8.b_2.z(12), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // Closes the usage row; the progress indicator and the note below are further children
            // of the card.
            composer.p(true);
            float progress = this.limit;
            boolean progressChanged = composer.c(progress);
            Object progressProvider = composer.P();
            // A new ProgressValueProvider is created and stored with l0 only when composer.c
            // reported a change for limit or the slot still holds the w0.j_2.a marker. Otherwise
            // the provider already in the slot is reused.
            if (progressChanged || progressProvider == w0.j_2.a) {
                progressProvider = new ProgressValueProvider(progress, 0);
                composer.l0(progressProvider);
            }
            // The provider is cast to Function0 and handed over as the value source in place of
            // the float. Its modifier chain adds 5 after the full-width factor and is wrapped with
            // roundShape.
            t0.d3_2.c((Function0) progressProvider, q1.g_2.a(v.f1_2.f(v.f1_2.d(modifierCompanion, 1.0F), 5), roundShape), ChatComponents.accentColor(composer), ChatComponents.borderColor(composer), 0, 0.0F, null,
                    composer, 0);
            // The note is the card's last child, in the muted color at z(11) with line height
            // z(15).
            t0.e5_2.b("\u041f\u043e\u0441\u043b\u0435 100 \u041c\u0411 \u0441\u0430\u043c\u044b\u0435 \u0441\u0442\u0430\u0440\u044b\u0435 \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f \u0443\u0434\u0430\u043b\u044f\u044e\u0442\u0441\u044f \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438.",
                    null, ChatComponents.mutedTextColor(composer), null, c8.b_2.z(11), null, 0L, null, c8.b_2.z(15), 0, false, 0, 0, null, composer,
                    24582, 48, 260074);
            // The first p(true) closes the card and the second closes the sheet node opened at the
            // top. Together they make five p(true) calls for five e0 calls, so adding or removing
            // a node block needs a matching change here.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        // Both branches return Unit.INSTANCE, so callers get no value from this function.
        return Unit.INSTANCE;
    }
}
