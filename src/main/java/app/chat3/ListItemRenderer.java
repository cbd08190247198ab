/*
 * Renders one list item showing a shared location card for the account held in selectedState. d
 * asks the composer, through S, whether to draw. If S returns true, d reads the account's id and
 * takes a CombinedActionRunner from the composer's slot, or builds one from contentFactory and the
 * three state holders. It then passes that runner, with the header, footer and item functions, to
 * AvatarBadge.SharedLocationCard. Otherwise it calls V.
 */
package app.chat3;

import app.chat2.AccountInfo;

public final class ListItemRenderer implements aa.f_2 {
    public final kotlin.jvm.functions.Function2 headerSource;
    public final kotlin.jvm.functions.Function2 footerSource;
    public final kotlin.jvm.functions.Function1 itemSpec;
    public final kotlin.jvm.functions.Function3 contentFactory;
    public final w0.w0_2 selectedState;
    public final w0.w0_2 pendingState;
    public final w0.w0_2 enabledState;

    public ListItemRenderer(kotlin.jvm.functions.Function2 headerSource, kotlin.jvm.functions.Function2 footerSource, kotlin.jvm.functions.Function1 itemSpec, kotlin.jvm.functions.Function3 contentFactory, w0.w0_2 selectedState, w0.w0_2 pendingState, w0.w0_2 enabledState) {
        this.headerSource = headerSource;
        this.footerSource = footerSource;
        this.itemSpec = itemSpec;
        this.contentFactory = contentFactory;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object d(Object item, Object p1, Object obj) {
        x.c_2 itemScope = (x.c_2) item;
        w0.e0_2 composer = (w0.e0_2) p1;
        int flags = ((Integer) obj).intValue();
        ba.k_2.f(itemScope, "$this$item");
        // The second argument is false only when bit 16 of flags is set and bit 1 is clear. For
        // example, flags 16 gives 16 & 17 = 16, so false, while flags 17 or 0 give true.
        if (composer.S(flags & 1, (flags & 17) != 16)) {
            w0.w0_2 mutableState2 = this.selectedState;
            // selectedState must hold a non-null AccountInfo whenever this branch runs, or d
            // throws IllegalArgumentException before calling SharedLocationCard.
            AccountInfo accountInfo = (AccountInfo) mutableState2.getValue();
            if (accountInfo == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            long accountId = accountInfo.id;
            kotlin.jvm.functions.Function3 function3 = this.contentFactory;
            // Only contentFactory is checked as a key. The three state holders go into the runner
            // but are not checked.
            boolean changed = composer.f(function3);
            Object cached = composer.P();
            if (changed || cached == w0.j_2.a) {
                cached = new CombinedActionRunner(function3, this.pendingState, this.enabledState, mutableState2, 0);
                composer.l0(cached);
            }
            aa.a_2 function0 = (aa.a_2) cached;
            AvatarBadge.SharedLocationCard(accountId, this.headerSource, this.footerSource, this.itemSpec, function0, composer, 0);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
