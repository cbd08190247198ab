package app.chat3;

import java.util.List;

/**
 * Composable body selected by kind. Kinds 0 and 1 both render RadarBanner from the same fields.
 * Any other value, including 2 from the first constructor, renders t0.f3_2.f, with the fields
 * reinterpreted by position.
 */
public final class TextBlockContent implements aa.e_2 {
    public final int kind;
    public TextBlockContent(aa.a_2 function0, long timeout, t0.d2_2 shape, n.c_2 padding, g1.f_2 colors, int flags) {

        this.kind=2;
        this.text=function0;
        this.timeout=timeout;
        // The fields are typed Object because each constructor stores different types in them.
        // Each switch branch casts them back, so a kind that disagrees with its constructor fails
        // with a ClassCastException.
        this.names=shape;
        this.tags=padding;
        this.onChange=colors;
        this.flags=flags;
    }
    public TextBlockContent(String text, List names, List tags, long timeout, aa.c_2 onChange, int flags, int kind) {
        this.kind=kind;
        this.text=text;
        this.names=names;
        this.tags=tags;
        this.timeout=timeout;
        this.onChange=onChange;
        this.flags=flags;
    }

    public final Object text;
    public final Object names;

    public final Object tags;
    public final long timeout;
    public final Object onChange;

    public final int flags;

    @Override
    public Object e(Object o0, Object o1) {
        w0.e0_2 composer=(w0.e0_2)o0;
        String messageUuid ;
        switch (kind){
            case 0:
                messageUuid = (String) this.text;
                List history = (List) this.names;
                List action = (List) this.tags;
                aa.c_2 state = (aa.c_2) this.onChange;
                w0.e0_2 composer1 = composer;
                // Bit 1 is added to the stored flags before the call, and all three branches do
                // the same.
                int changedFlags = w0.p_2.I(flags | 1);
                AvatarBadge.RadarBanner(messageUuid, history, action, this.timeout, state, composer1, changedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                messageUuid = (String) this.text;
                history = (List) this.names;
                action = (List) this.tags;
                state = (aa.c_2) this.onChange;
                composer1 = composer;
                final int mask = 1;
                final int changedFlags1 = w0.p_2.I(mask | flags);
                AvatarBadge.RadarBanner(messageUuid, history, action, this.timeout, state, composer1, changedFlags1);
                return kotlin.Unit.INSTANCE;
            default:
                aa.a_2 tint = (aa.a_2) text;
                t0.d2_2 icon = (t0.d2_2) names;
                n.c_2 color = (n.c_2) this.tags;
                g1.f_2 shape = (g1.f_2) onChange;
                final int changedFlags0 = w0.p_2.I(flags| 1);
                t0.f3_2.f( tint, this.timeout, icon, color, shape, composer, changedFlags0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
