/*
 * Two-argument function with two constructors, each of which fixes kind. The first sets kind 0 and
 * keeps two strings, two flags, an aa.c_2 and an int; invoke then calls
 * UiScreensKt.showSettingRow. The second sets kind 1 and keeps a z1.f_2 in the shared value field;
 * invoke then calls ChatComposablesKt.contactInfoCard. Fields are reused with different meanings
 * in each constructor, so kind decides how value, enabled and checked are read.
 */
package app.chat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaE implements Function2 {

    public final /* synthetic */ int kind;

    public final /* synthetic */ String text;
    /**
     * Holds a String under kind 0 and a z1.f_2 under kind 1. invoke casts it back according to
     * kind, so this field and kind must stay paired.
     */
    public final /* synthetic */ Object value;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ boolean checked;
    public final /* synthetic */ aa.c_2 onClick;
    /**
     * Under kind 0, flags is OR-ed with 1 before going to w0.p_2.I; under kind 1 it is passed
     * directly as the last argument.
     */
    public final /* synthetic */ int flags;

    public ContentLambdaE(
            String title,
            String value,
            boolean enabled,
            boolean onClick,
            aa.c_2 content,
            int i) {

        this.kind = 0;
        this.text = title;
        this.value = value;
        this.enabled = enabled;
        // The boolean parameter named onClick is stored in checked, and the aa.c_2 parameter named
        // content is stored in the field onClick.
        this.checked = onClick;
        this.onClick = content;
        this.flags = i;
    }

    public ContentLambdaE(
            z1.f_2 modifier,
            String title,
            boolean onClick,
            aa.c_2 content,
            boolean showSubtitle,
            int i,
            int i2) {

        // In this constructor, enabled takes the parameter named onClick, checked takes
        // showSubtitle, and flags takes i2.
        this.kind = 1;
        this.value = modifier;
        this.text = title;
        this.enabled = onClick;
        this.onClick = content;
        this.checked = showSubtitle;
        this.flags = i2;
    }

    @Override
    public final Object invoke(
            Object arg1,
            Object arg2) {

        switch (kind) {
            case 0 -> {
                w0.e0_2 composer = (w0.e0_2) arg1;
                ((Integer) arg2).intValue();
                // This cast matches the first constructor. A z1.f_2 stored by the second
                // constructor would throw ClassCastException here, which the kind check prevents.
                String value = (String) this.value;
                UiScreensKt.showSettingRow(
                        text,
                        value,
                        enabled,
                        checked,
                        onClick,
                        composer,
                        w0.p_2.I(flags | 1));
            }
            default -> {
                w0.e0_2 composer = (w0.e0_2) arg1;
                ((Integer) arg2).intValue();
                z1.f_2 modifier = (z1.f_2) this.value;
                // Receives the fixed value w0.p_2.I(49) before flags, unlike kind 0, which derives
                // its int from flags.
                ChatComposablesKt.contactInfoCard(
                        modifier,
                        text,
                        enabled,
                        onClick,
                        checked,
                        composer,
                        w0.p_2.I(49),
                        flags);
            }
        }

        return Unit.INSTANCE;
    }
}
