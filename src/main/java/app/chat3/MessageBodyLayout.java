/*
 * Holds the inputs for a chat message body and plays one of two roles depending on kind. Kind 0 is
 * a measuring callback. It subcomposes and measures the message's metadata row and passes that
 * size to the body content. It then subcomposes and measures the body and sizes the layout to the
 * body alone. Kind 1 renders MessageActionsMenu with the same inputs plus a modifier. The source
 * field holds the density for kind 0 and the modifier for kind 1.
 */
package app.chat3;

import app.call.ui.LayoutPlacer;
import app.chat2.ChatMessage2;

public final class MessageBodyLayout implements aa.e_2 {
    public final int kind;
    public final Object source;
    public final ChatMessage2 message;
    public final boolean enabled;
    public final String text;
    public final aa.a_2 onAction1;
    public final aa.a_2 onAction2;
    public final aa.a_2 onAction3;
    public final String label;
    public final boolean flag;
    public final aa.a_2 onAction5;
    public final aa.a_2 onAction6;
    public final aa.a_2 onAction7;
    public final aa.c_2 onAction4;
    public final String extra;

    /**
     * Measuring form: source holds the density that later converts the metadata's measured size.
     */
    public MessageBodyLayout(j3.c_2 density, ChatMessage2 chatMessage2, boolean z, String str, aa.a_2 function0, aa.a_2 function02, aa.a_2 function03, String str2, boolean z2, aa.a_2 function04, aa.a_2 function05, aa.a_2 function06, aa.c_2 callback, String str3) {
        this.kind = 0;
        this.source = density;
        this.message = chatMessage2;
        this.enabled = z;
        this.text = str;
        this.onAction1 = function0;
        this.onAction2 = function02;
        this.onAction3 = function03;
        this.label = str2;
        this.flag = z2;
        this.onAction5 = function04;
        this.onAction6 = function05;
        this.onAction7 = function06;
        this.onAction4 = callback;
        this.extra = str3;
    }

    /**
     * Menu form: source holds the modifier that e() hands to MessageActionsMenu, and the composer
     * arrives later as e()'s first argument.
     */
    public MessageBodyLayout(String str, ChatMessage2 chatMessage2, boolean z, String str2, boolean z2, aa.a_2 function0, aa.a_2 function02, aa.a_2 function03, aa.c_2 callback, aa.a_2 function04, aa.a_2 function05, aa.a_2 function06, String str3, m1.q_2 modifier, int i) {
        this.kind = 1;
        this.text = str;
        this.message = chatMessage2;
        this.enabled = z;
        this.label = str2;
        this.flag = z2;
        this.onAction1 = function0;
        this.onAction2 = function02;
        this.onAction3 = function03;
        this.onAction4 = callback;
        this.onAction5 = function04;
        this.onAction6 = function05;
        this.onAction7 = function06;
        this.extra = str3;
        this.source = modifier;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                j3.c_2 density = (j3.c_2) this.source;
                // In this form, the first argument is the subcompose scope and the second is the
                // incoming constraints, not a composer.
                k2.y1_2 SubcomposeLayout = (k2.y1_2) obj;
                j3.a_2 constraints = (j3.a_2) obj2;
                ba.k_2.f(SubcomposeLayout, "$this$SubcomposeLayout");
                ChatMessage2 chatMessage2 = this.message;
                boolean z = this.enabled;
                String str = this.text;
                aa.a_2 function0 = this.onAction1;
                aa.a_2 function02 = this.onAction2;
                aa.a_2 function03 = this.onAction3;
                // Measure the metadata row first so the body can reserve room for it
                k2.y0_2 metadataMeasurable = (k2.y0_2) n9.m_2.Q0(SubcomposeLayout.h0(new g1.f_2(-251918366, true, new ContentLambdaC(chatMessage2, z, str, function0, function02, function03, 0)), "metadata-measure"));
                // The metadata is measured with constraints built by j3.b_2.b that never read the
                // incoming constraints, so its size does not depend on the space the body gets.
                k2.m1_2 metadataPlaceable = metadataMeasurable.e(j3.b_2.b(0, 0, 0, 0, 15));
                // The body host receives the metadata's two size values, each converted through
                // density.p0. It also gets the same message, enabled flag, text and three actions
                // that the metadata lambda was built from.
                ContactSearchScreenHost bodyContent = new ContactSearchScreenHost(this.label, density.p0(metadataPlaceable.d), density.p0(metadataPlaceable.e), this.flag, this.onAction5, this.onAction6, this.onAction7, this.onAction4, this.extra, this.message, this.enabled, this.text, this.onAction1, this.onAction2, this.onAction3);
                // A slot key separate from "metadata-measure" keeps the two subcompositions apart
                // within one measure pass.
                k2.y0_2 bodyMeasurable = (k2.y0_2) n9.m_2.Q0(SubcomposeLayout.h0(new g1.f_2(-563139499, true, bodyContent), "message-body"));
                // Only constraints.a is carried over from the incoming constraints; the other
                // values are replaced through j3.a_2.a.
                k2.m1_2 placeable = bodyMeasurable.e(j3.a_2.a(constraints.a, 0, 0, 0, 0, 10));
                // The layout takes the body placeable's width and height and places only that
                // placeable. The metadata placeable is used for measurement alone.
                return SubcomposeLayout.b0(placeable.d, placeable.e, n9.u_2.d, new LayoutPlacer(placeable, 2));
            default:
                m1.q_2 modifier2 = (m1.q_2) this.source;
                ChatComposablesKt.MessageActionsMenu(this.text, this.message, this.enabled, this.label, this.flag, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.onAction7, this.extra, modifier2, (w0.e0_2) obj, w0.p_2.I(196609));
                return kotlin.Unit.INSTANCE;
        }
    }
}
