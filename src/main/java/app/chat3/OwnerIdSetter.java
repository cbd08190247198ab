/*
 * Takes an owner id, stores it in the selected owner state and passes it to the view model's
 * selectOwner. Mode 0 stops there, while any other mode then also calls openTracking.
 */
package app.chat3;

import kotlin.Unit;
import functions.Callback;
import intrinsics.Intrinsics;
import runtime.MutableState2;

public final class OwnerIdSetter implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }

    public final int mode;
    public final PttViewModel viewModel;
    public final MutableState2 selectedOwnerState;

    public OwnerIdSetter(PttViewModel pttViewModel, MutableState2 mutableState, int i) {
        this.mode = i;
        this.viewModel = pttViewModel;
        this.selectedOwnerState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        String ownerId = (String) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(ownerId, "ownerId");
                // The state is written before the view model is told, in both branches.
                this.selectedOwnerState.setValue(ownerId);
                this.viewModel.selectOwner(ownerId);
                break;
            default:
                Intrinsics.checkNotNullParameter(ownerId, "ownerId");
                this.selectedOwnerState.setValue(ownerId);
                PttViewModel pttViewModel2 = this.viewModel;
                pttViewModel2.selectOwner(ownerId);
                // openTracking is called only after selectOwner has received the id.
                pttViewModel2.openTracking();
                break;
        }
        return Unit.INSTANCE;
    }
}
