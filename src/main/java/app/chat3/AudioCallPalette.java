/*
 * Holds ten long values named for roles on an audio call screen: background and surfaces, accent
 * and two text tones, three quality levels (good, fair, poor) and a danger tone. equals, hashCode
 * and toString each walk the fields in declared order. A field that is added or removed must be
 * handled in all three, or equal palettes could hash differently.
 */
package app.chat3;

public final class AudioCallPalette {
    public final long background;
    public final long surface;
    public final long surfaceSelected;
    public final long accent;
    public final long text;
    public final long mutedText;
    public final long good;
    public final long fair;
    public final long poor;
    public final long danger;

    public AudioCallPalette(long background, long surface, long surfaceSelected, long accent, long text, long mutedText, long good, long fair, long poor, long danger) {
        this.background = background;
        this.surface = surface;
        this.surfaceSelected = surfaceSelected;
        this.accent = accent;
        this.text = text;
        this.mutedText = mutedText;
        this.good = good;
        this.fair = fair;
        this.poor = poor;
        this.danger = danger;
    }

    /**
     * Each field is compared with its counterpart through t1.v_2.c rather than ==, in declaration
     * order. The first pair for which it returns false ends the check, and danger's result is
     * returned directly.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioCallPalette)) {
            return false;
        }
        AudioCallPalette audioCallPalette = (AudioCallPalette) obj;
        if (!t1.v_2.c(this.background, audioCallPalette.background)) {
            return false;
        }
        if (!t1.v_2.c(this.surface, audioCallPalette.surface)) {
            return false;
        }
        if (!t1.v_2.c(this.surfaceSelected, audioCallPalette.surfaceSelected)) {
            return false;
        }
        if (!t1.v_2.c(this.accent, audioCallPalette.accent)) {
            return false;
        }
        if (!t1.v_2.c(this.text, audioCallPalette.text)) {
            return false;
        }
        if (!t1.v_2.c(this.mutedText, audioCallPalette.mutedText)) {
            return false;
        }
        if (!t1.v_2.c(this.good, audioCallPalette.good)) {
            return false;
        }
        if (!t1.v_2.c(this.fair, audioCallPalette.fair)) {
            return false;
        }
        if (!t1.v_2.c(this.poor, audioCallPalette.poor)) {
            return false;
        }
        return t1.v_2.c(this.danger, audioCallPalette.danger);
    }

    /**
     * The hash is built from the inside out. Background's hash times 31 goes with surface into the
     * innermost c.l_2.f call. Each result becomes the next call's second argument together with
     * the next field, poor is the last field chained this way, and danger's Long.hashCode is added
     * at the end.
     */
    public final int hashCode() {
        int backgroundHash = Long.hashCode(this.background);
        int i = t1.v_2.h;
        return Long.hashCode(this.danger) + c.l_2.f(this.poor, c.l_2.f(this.fair, c.l_2.f(this.good, c.l_2.f(this.mutedText, c.l_2.f(this.text, c.l_2.f(this.accent, c.l_2.f(this.surfaceSelected, c.l_2.f(this.surface, backgroundHash * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Each field is turned into text through t1.v_2.i before assembly. The pieces are passed to
     * n2.h0_2.k and n2.h0_2.r in output order, giving AudioCallPalette(background=…, surface=…, …,
     * danger=…).
     */
    public final String toString() {
        String backgroundString = t1.v_2.i(this.background);
        String surfaceString = t1.v_2.i(this.surface);
        String surfaceSelectedString = t1.v_2.i(this.surfaceSelected);
        String accentString = t1.v_2.i(this.accent);
        String textString = t1.v_2.i(this.text);
        String mutedTextString = t1.v_2.i(this.mutedText);
        String goodString = t1.v_2.i(this.good);
        String fairString = t1.v_2.i(this.fair);
        String poorString = t1.v_2.i(this.poor);
        String dangerString = t1.v_2.i(this.danger);
        StringBuilder builder = n2.h0_2.k("AudioCallPalette(background=", backgroundString, ", surface=", surfaceString, ", surfaceSelected=");
        n2.h0_2.r(builder, surfaceSelectedString, ", accent=", accentString, ", text=");
        n2.h0_2.r(builder, textString, ", mutedText=", mutedTextString, ", good=");
        n2.h0_2.r(builder, goodString, ", fair=", fairString, ", poor=");
        return builder.append(poorString).append(", danger=").append(dangerString).append(")").toString();
    }
}
