/*
 * Runs one of two state updates as a coroutine step, picked by mode. e builds a fresh copy through
 * o with the given continuation and runs its r once. r reads the four state holders at that
 * moment. Mode 0 publishes a conversation-visible flag to the view model; any other mode updates
 * CacheStore and the view model's hidden flag.
 */
package app.chat3;

import app.cache.CacheStore;

public final class SelectionUpdateContinuation
extends s9.i_2
implements aa.e_2 {
    public final int mode;
    public final w0.w0_2 $selectedSection;
    public final w0.w0_2 $selectedId;
    public final w0.w0_2 $isEnabled;
    public final w0.w0_2 $isHidden;
    public final PttViewModel $this_with;

    /**
     * Arguments two to five land in $isEnabled, $isHidden, $selectedSection and $selectedId, in
     * that order. o passes the fields back in the same order, so copies keep the mapping.
     */
    public SelectionUpdateContinuation(PttViewModel pttViewModel, w0.w0_2 mutableState2, w0.w0_2 mutableState22, w0.w0_2 mutableState23, w0.w0_2 mutableState24, q9.c_2 continuation, int n2) {
        super(2, continuation);
        this.mode = n2;
        this.$this_with = pttViewModel;
        this.$isEnabled = mutableState2;
        this.$isHidden = mutableState22;
        this.$selectedSection = mutableState23;
        this.$selectedId = mutableState24;
    }

    @Override
    public final Object e(Object p0, Object p1) {
        la.y_2 scope = (la.y_2) p0;
        q9.c_2 continuation = (q9.c_2) p1;
        switch (this.mode) {
            default: {
                SelectionUpdateContinuation task = (SelectionUpdateContinuation)this.o(scope, continuation);
                task.r(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 0: 
        }
        // The receiver itself never runs r here; only the copy built for this continuation does.
        SelectionUpdateContinuation task = (SelectionUpdateContinuation)this.o(scope, continuation);
        task.r(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final q9.c_2 o(Object object, q9.c_2 continuation) {
        switch (this.mode) {
            default: {
                w0.w0_2 mutableState2 = this.$selectedId;
                // Any non-zero mode copies as mode 1, and r treats mode 1 the same as every other
                // non-zero mode.
                return new SelectionUpdateContinuation(this.$this_with, this.$isEnabled, this.$isHidden, this.$selectedSection, mutableState2, continuation, 1);
            }
            case 0: {
                w0.w0_2 mutableState2 = this.$selectedId;
                return new SelectionUpdateContinuation(this.$this_with, this.$isEnabled, this.$isHidden, this.$selectedSection, mutableState2, continuation, 0);
            }
        }
    }

    @Override
    public final Object r(Object object) {
        switch (this.mode) {
            default: {
                c8.b_2.M(object);
                FamilyPalette config = ChatComponents.palette;
                String fallback = null;
                // In this mode $isEnabled is read as a String and $selectedId as a Boolean.
                String value = (String) this.$isEnabled.getValue();
                // Gives the $isEnabled string only when $isHidden is true, the section is
                // CONVERSATION and $selectedId is false. Any other combination gives null.
                String selected = ((Boolean) this.$isHidden.getValue()).booleanValue() && (NavTab) this.$selectedSection.getValue() == NavTab.CONVERSATION
                        && !((Boolean) this.$selectedId.getValue()).booleanValue() ? value : fallback;
                CacheStore.INSTANCE.setForeground(selected, (Boolean) this.$isHidden.getValue());
                this.$this_with.setHidden((Boolean) this.$isHidden.getValue());
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                c8.b_2.M(object);
                FamilyPalette config = ChatComponents.palette;
                boolean enabled = (Boolean) this.$isEnabled.getValue();
                boolean hidden = (Boolean) this.$isHidden.getValue();
                NavTab navTab = (NavTab) this.$selectedSection.getValue();
                String selectedId = (String) this.$selectedId.getValue();
                ba.k_2.f(navTab, "selectedSection");
                // Enabled, not hidden, on CONVERSATION with id "a" gives true. A null id alone
                // makes it false.
                boolean visible = enabled && !hidden && navTab == NavTab.CONVERSATION && selectedId != null;
                oa.u0_2 flow = this.$this_with.conversationVisible;
                Boolean boxed = visible;
                flow.getClass();
                flow.k(null, boxed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
