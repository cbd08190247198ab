/*
 * Packs fifteen captured values into a two-argument composable lambda that draws
 * ChatComposablesKt.messageMetadataSheet. The constructor stores every value unchanged. invoke
 * reads the composer from its first argument and the changed bits from its second. It then wraps
 * state, showDivider, query and the three query callbacks in a ContentLambdaC of kind 1. That
 * wrapped lambda goes to the sheet as its tenth argument, after the title, time range, enabled
 * flag, the back, search and select callbacks, colors and subtitle.
 */
package app.chat3;

import app.chat2.ChatMessage2;

public final class ContactSearchScreenHost implements aa.Function2 {
    public final aa.Function1 colors;
    public final long endTime;
    public final boolean isEnabled;
    public final aa.Function0 onBack;
    public final aa.Function0 onClear;
    public final aa.Function0 onQueryChange;
    public final aa.Function0 onSearch;
    public final aa.Function0 onSelect;
    public final aa.Function0 onSubmit;
    public final String query;
    public final boolean showDivider;
    public final long startTime;
    public final ChatMessage2 state;
    public final String subtitle;
    public final String title;

    /**
     * Parameter order is not field order. The first nine arguments feed the sheet directly, while
     * state through onClear reach it only inside the ContentLambdaC built by invoke.
     */
    public ContactSearchScreenHost(String title, long startTime, long endTime, boolean isEnabled, aa.Function0 onBack, aa.Function0 onSearch, aa.Function0 onSelect, aa.Function1 colors, String subtitle, ChatMessage2 state, boolean showDivider, String query, aa.Function0 onQueryChange, aa.Function0 onSubmit, aa.Function0 onClear) {
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isEnabled = isEnabled;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.colors = colors;
        this.subtitle = subtitle;
        this.state = state;
        this.showDivider = showDivider;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onSubmit = onSubmit;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        w0.e0_2 composer = (w0.e0_2) obj;
        i = ((Integer) obj2).intValue();
        // The body runs only when composer.S returns true for bit 0 of the changed value and for
        // whether its two low bits differ from 2. For example, changed = 2 gives S(0, false). When
        // S returns false, only composer.V() runs and the sheet is not called.
        if (composer.S(i & 1, (i & 3) != 2)) {
            // ContentLambdaC receives the six captured values in this order plus kind 1, so
            // reordering them changes which value each of its fields holds.
            g1.f_2 buttons2 = g1.l_2.d(-1346424099, new ContentLambdaC(this.state, this.showDivider, this.query, this.onQueryChange, this.onSubmit, this.onClear, 1), composer);
            ChatComposablesKt.messageMetadataSheet(this.title, this.startTime, this.endTime, 
                    this.isEnabled, this.onBack, this.onSearch, 
                    this.onSelect, this.colors, this.subtitle, buttons2, composer, 805306368);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
