/*
 * Calls ChatComposablesKt.SparklineChart with the items, spacing, selected flag, modifier, content
 * callback and two int flag words fixed at construction, taking the Composer from the first invoke
 * argument.
 */
package app.chat3;

import java.util.List;

import kotlin.Unit;
import functions.Callback;
import functions.Function2;
import modifier.Modifier;
import runtime.Composables;
import runtime.Composer;

public final class ChatContentFunction implements Function2 {
    public final Callback $content;
    public final int $defaultBits;
    public final boolean $selected;
    public final float $spacing;
    public final List $items;
    public final Modifier $modifier;
    public final int $changedFlags;

    public ChatContentFunction(List items, float spacing, boolean selected, Modifier modifier, Callback content, int changedFlags, int defaultBits) {
        this.$items = items;
        this.$spacing = spacing;
        this.$selected = selected;
        this.$modifier = modifier;
        this.$content = content;
        this.$changedFlags = changedFlags;
        this.$defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on in the stored changed flags before Composables.updateChangedFlags
        // transforms them; for example, stored flags of 4 reach the call as 5.
        int iUpdateChangedFlags = Composables.updateChangedFlags(this.$changedFlags | 1);
        // defaultBits reaches SparklineChart unchanged, unlike the changed flags.
        ChatComposablesKt.SparklineChart(this.$items, this.$spacing, this.$selected, this.$modifier, this.$content, composer, iUpdateChangedFlags, this.$defaultBits);
        return Unit.INSTANCE;
    }
}
