/*
 * Opens push-to-talk storage by marking storage busy and loading, clearing the old error, and
 * giving the stored callback a ContactsStateUpdater built from the loading, result and error
 * states. The ba.i_2 superclass receives an arity of 0, the owner class, the name "openPttStorage"
 * and its signature.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenPttStorageAction extends ba.i_2 implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final Function1 callback;
    public final MutableState storageBusy;
    public final MutableState loading;
    public final MutableState error;
    public final MutableState result;

    public OpenPttStorageAction(Function1 callback, MutableState storageBusy, MutableState loading, MutableState error, MutableState result) {
        super(0, ba.j_2.class, "openPttStorage", "ContactPttScreen$openPttStorage(Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.callback = callback;
        this.storageBusy = storageBusy;
        this.loading = loading;
        this.error = error;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        // Flags are set before the callback runs, so any later writes made through the updater are
        // not overwritten by this method.
        this.storageBusy.setValue(Boolean.TRUE);
        this.loading.setValue(Boolean.TRUE);
        this.error.setValue(null);
        Function1 callback = this.callback;
        MutableState loading = this.loading;
        MutableState result = this.result;
        MutableState error = this.error;
        // All three states must really be w0.w0_2 instances, or the casts throw; storageBusy is
        // not given to the updater.
        callback.invoke(new ContactsStateUpdater((w0.w0_2) loading, (w0.w0_2) result, (w0.w0_2) error, 4));
        return Unit.INSTANCE;
    }
}
