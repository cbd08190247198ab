/*
 * Supplies four composable bodies behind one Function4, and kind, fixed at construction, decides
 * which one runs. Kinds 0 to 2 receive an AnimatedContentScope, a target value and a ComposerImpl,
 * emit UI and return Unit. Any other kind instead builds an o0.m_2 from the four arguments. Kind 0
 * shows an audio route label, kind 1 a dark or light mode icon picked by a boolean, and kind 2
 * either a typing indicator or a message text with its time. The two icon vectors are built on
 * first use and stored in static fields shared by every instance, so later calls reuse them.
 */
package app.chat3;

import android.content.Context;
import aa.Function4;
import app.call.AudioRoute;
import app.chat2.ChatMessage2;
import ba.Intrinsics;
import app.ui.transition.AnimatedContentScope;
import m1.Modifier;
import kotlin.Unit;
import t1.SolidColor;
import v.Arrangement;
import w0.ComposerImpl;
import z1.ImageVector;

public final class AnimatedVisibilityContent implements Function4 {
    /**
     * Chooses the branch in invoke, so each instance always produces the same kind of content;
     * values other than 0, 1 and 2 fall through to the default branch.
     */
    public final int kind;

    public AnimatedVisibilityContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        m1.n_2 modifierCompanion = m1.n_2.a;
        kotlin.Unit unit = Unit.INSTANCE;
        int i3 = this.kind;
        switch (i3) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                AudioRoute audioRoute = (AudioRoute) obj2;
                ComposerImpl composer2 = (ComposerImpl) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
                // Both the label text and its colour come from CallComponents, and the other
                // arguments are constants, so only the route changes what is drawn.
                String audioRouteLabel = CallComponents.audioRouteLabel(audioRoute);
                long callAccentColor = CallComponents.getCallAccentColor(composer2);
                t0.e5_2.b(audioRouteLabel, null, callAccentColor, null, c8.b_2.z(12), null, 0L, new i3.k_2(3), c8.b_2.z(14), 0, false, 1, 0, null, composer2, 24576, 27696, 234474);
                return unit;
            case 1:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                ComposerImpl composer3 = (ComposerImpl) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedContentScope2, "$this$AnimatedContent");
                ImageVector icon;
                // True selects the Filled.DarkMode vector and false the Filled.LightMode one, and
                // each is looked up in its own static cache field before anything is built.
                if (booleanValue) {
                    icon = a.a_2.c_3;
                    // The vector is built only while the cache field is null; once it is assigned
                    // below, later calls with true use the stored vector directly.
                    if (icon == null) {
                        // The builder is named Filled.DarkMode and is given 24 for both size
                        // pairs; the path steps that follow are fixed coordinates in that 24-unit
                        // space, starting at 12,3.
                        z1.e_2 imageVectorBuilder = new z1.e_2("Filled.DarkMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = z1.h0_2.a;
                        ba.z_2 path = n2.h0_2.c(12.0f, 3.0f);
                        path.g(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        path.o(4.03f, 9.0f, 9.0f, 9.0f);
                        path.o(9.0f, -4.03f, 9.0f, -9.0f);
                        path.g(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f);
                        path.g(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f);
                        path.g(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f);
                        path.g(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f);
                        path.f(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f);
                        path.k(12.0f, 3.0f);
                        path.e();
                        // The closed path is added with a SolidColor from t1.v_2.b, and the built
                        // vector is then stored, so this whole construction runs only while the
                        // field is empty.
                        z1.e_2.a(imageVectorBuilder, path.a, new SolidColor(t1.v_2.b), 1.0f, 2, 1.0f);
                        icon = imageVectorBuilder.b();
                        a.a_2.c_3 = icon;
                    }
                } else {
                    ImageVector lightIcon = da.a_2.g;
                    // Same lazy caching as the dark icon, but the result is kept in da.a_2.g.
                    if (lightIcon == null) {
                        z1.e_2 imageVectorBuilder2 = new z1.e_2("Filled.LightMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType2 = z1.h0_2.a;
                        ba.z_2 lightPath = n2.h0_2.c(12.0f, 7.0f);
                        lightPath.g(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        lightPath.o(2.24f, 5.0f, 5.0f, 5.0f);
                        lightPath.o(5.0f, -2.24f, 5.0f, -5.0f);
                        lightPath.n(14.76f, 7.0f, 12.0f, 7.0f);
                        lightPath.k(12.0f, 7.0f);
                        lightPath.e();
                        // After the central shape is closed, eight further closed subpaths follow,
                        // each begun by m at its own start point and ended by e.
                        lightPath.m(2.0f, 13.0f);
                        lightPath.l(2.0f, 0.0f);
                        lightPath.g(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        lightPath.o(-0.45f, -1.0f, -1.0f, -1.0f);
                        lightPath.l(-2.0f, 0.0f);
                        lightPath.g(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        lightPath.n(1.45f, 13.0f, 2.0f, 13.0f);
                        lightPath.e();
                        lightPath.m(20.0f, 13.0f);
                        lightPath.l(2.0f, 0.0f);
                        lightPath.g(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        lightPath.o(-0.45f, -1.0f, -1.0f, -1.0f);
                        lightPath.l(-2.0f, 0.0f);
                        lightPath.g(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        lightPath.n(19.45f, 13.0f, 20.0f, 13.0f);
                        lightPath.e();
                        lightPath.m(11.0f, 2.0f);
                        lightPath.r(2.0f);
                        lightPath.g(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        lightPath.o(1.0f, -0.45f, 1.0f, -1.0f);
                        lightPath.q(2.0f);
                        lightPath.g(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        lightPath.n(11.0f, 1.45f, 11.0f, 2.0f);
                        lightPath.e();
                        lightPath.m(11.0f, 20.0f);
                        lightPath.r(2.0f);
                        lightPath.g(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        lightPath.o(1.0f, -0.45f, 1.0f, -1.0f);
                        lightPath.r(-2.0f);
                        lightPath.g(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        lightPath.f(11.45f, 19.0f, 11.0f, 19.45f, 11.0f, 20.0f);
                        lightPath.e();
                        lightPath.m(5.99f, 4.58f);
                        lightPath.g(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                        lightPath.g(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                        lightPath.l(1.06f, 1.06f);
                        lightPath.g(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f);
                        lightPath.o(0.39f, -1.03f, 0.0f, -1.41f);
                        lightPath.k(5.99f, 4.58f);
                        lightPath.e();
                        lightPath.m(18.36f, 16.95f);
                        lightPath.g(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                        lightPath.g(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                        lightPath.l(1.06f, 1.06f);
                        lightPath.g(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f);
                        lightPath.g(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                        lightPath.k(18.36f, 16.95f);
                        lightPath.e();
                        lightPath.m(19.42f, 5.99f);
                        lightPath.g(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                        lightPath.g(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                        lightPath.l(-1.06f, 1.06f);
                        lightPath.g(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                        lightPath.o(1.03f, 0.39f, 1.41f, 0.0f);
                        lightPath.k(19.42f, 5.99f);
                        lightPath.e();
                        lightPath.m(7.05f, 18.36f);
                        lightPath.g(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                        lightPath.g(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                        lightPath.l(-1.06f, 1.06f);
                        lightPath.g(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                        lightPath.o(1.03f, 0.39f, 1.41f, 0.0f);
                        lightPath.k(7.05f, 18.36f);
                        lightPath.e();
                        // As with the dark icon, the finished vector is stored so that later false
                        // calls skip the construction.
                        z1.e_2.a(imageVectorBuilder2, lightPath.a, new SolidColor(t1.v_2.b), 1.0f, 2, 1.0f);
                        lightIcon = imageVectorBuilder2.b();
                        da.a_2.g = lightIcon;
                    }
                    // Both branches leave icon non-null at this point, whether it came from the
                    // cache or from a fresh build.
                    icon = lightIcon;
                }
                // The content description is picked by the same flag as the icon, so the icon and
                // its text always change together.
                String str = booleanValue ? "Включить тёмную тему" : "Включить светлую тему";
                long tint;
                // Each branch opens with b0 under its own key, and the single p(false) after the
                // if pairs with whichever b0 ran.
                if (booleanValue) {
                    composer3.b0(648161959);
                    tint = ChatComposablesKt.getDarkModeTint(composer3);
                } else {
                    composer3.b0(648162280);
                    tint = ChatComposablesKt.getLightModeTint(composer3);
                }
                composer3.p(false);
                // The icon call receives the chosen vector, the description and tint that depend
                // on the flag, and a modifier built from the shared companion with 21.
                t0.x0_2.b(icon, str, v.f1_2.l(modifierCompanion, 21), tint, composer3, 384, 0);
                return unit;
            case 2:
                AnimatedContentScope animatedContentScope3 = (AnimatedContentScope) obj;
                ChatMessage2 chatMessage2 = (ChatMessage2) obj2;
                ComposerImpl composer4 = (ComposerImpl) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedContentScope3, "$this$AnimatedContent");
                // When there is no message, only a TypingIndicator in the text colour is drawn,
                // and the message layout below is skipped.
                if (chatMessage2 == null) {
                    composer4.b0(1178983536);
                    ChatComposablesKt.TypingIndicator(384, 1, ChatComposablesKt.getTextColor(composer4), c8.b_2.z(14), null, composer4);
                    composer4.p(false);
                } else {
                    composer4.b0(1179166405);
                    // The non-null branch assembles a node by hand: the measure policy, the local
                    // map, the hash of composer4.T and the materialized modifier are gathered
                    // first, then written through w0.p_2 in a fixed order.
                    v.v_2 measurePolicy = v.t_2.a(Arrangement.c, m1.b_2.p, composer4, 0);
                    int hashCode = Long.hashCode(composer4.T);
                    w0.k1_2 localMap = composer4.l();
                    Modifier materialized = m1.a_2.c(modifierCompanion, composer4);
                    m2.g_2.a.getClass();
                    m2.d0_2 factory = m2.f_2.b;
                    composer4.e0();
                    // composer4.S decides whether k(factory) or o0() is called; both paths then
                    // receive the same sequence of updates.
                    if (composer4.S) {
                        composer4.k(factory);
                    } else {
                        composer4.o0();
                    }
                    w0.p_2.G(m2.f_2.e, measurePolicy, composer4);
                    w0.p_2.G(m2.f_2.d, localMap, composer4);
                    w0.p_2.G(m2.f_2.f, Integer.valueOf(hashCode), composer4);
                    w0.p_2.C(composer4, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, materialized, composer4);
                    // The message text is emitted before the time, so within the node they appear
                    // in call order.
                    t0.e5_2.b(chatMessage2.text, null, ChatComposablesKt.getTextColor(composer4), null, c8.b_2.z(15), null, 0L, null, c8.b_2.z(20), 0, false, 0, 0, null, composer4, 24576, 48, 260074);
                    String extractTime = ChatComposablesKt.extractTime(chatMessage2.createdAt);
                    // The time colour is messageMeta, taken from the FamilyPalette that
                    // composer4.j returns for settingsLocal.
                    long j = ((FamilyPalette) composer4.j(ChatComposablesKt.settingsLocal)).messageMeta;
                    long z = c8.b_2.z(11);
                    t0.e5_2.b(extractTime, new v.c0_2(m1.b_2.r), j, null, z, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 24576, 0, 262120);
                    // These two calls pair with the e0 and b0 calls made earlier in this branch.
                    composer4.p(true);
                    composer4.p(false);
                }
                return unit;
            // Unlike the other branches, this one returns a new object rather than Unit.
            default:
                return new o0.m_2((q9.h_2) obj, (Context) obj2, (o0.o_2) obj3, (e3.b_2) obj4);
        }
    }
}
