package app.chat3;

import android.content.Context;

/**
 * The contact screen's map action: opens the contact's map tab (kind 0 from the contact screen,
 * kind 1 from the contact list; both do the same). The context is the screen's, kept for the
 * permission prompt that the map tab shows.
 */
public final class ContactContextAction implements aa.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int kind;
    public final ApiRepository viewModel;
    public final Context context;

    public ContactContextAction(ApiRepository viewModel, Context context, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ((PttViewModel) viewModel).openMap();
        return kotlin.Unit.INSTANCE;
    }
}
