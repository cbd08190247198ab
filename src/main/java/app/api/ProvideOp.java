/*
 * Switches the change log's current value to the entry provided for the RecomposeHandle in arg 0,
 * keeping earlier values on the saved stack.
 */
package app.api;

import changes.ChangeLog;
import changes.ProvidedEntry;

import java.util.ArrayList;

import maps.ProviderMap;

import runtime.Applier;
import runtime.RecomposeHandle;

import slots.SlotEditor;

public final class ProvideOp extends Operation {
    public static final ProvideOp INSTANCE = new ProvideOp(0, 1, 1);

    @Override // app.api.Operation
    public final void execute(CallEvent callEvent, Applier applier, SlotEditor slotTable, ChangeLog changeList, TokenUpdate tokenUpdate) {
        RecomposeHandle recomposeHandle = (RecomposeHandle) callEvent.arg(0);
        ProvidedEntry providedEntry = null;
        ProviderMap providerMap = changeList.providers;
        // A null providers map or a handle with no entry leaves current and saved untouched.
        if (providerMap != null) {
            providedEntry = (ProvidedEntry) providerMap.get(recomposeHandle);
        }
        if (providedEntry != null) {
            ArrayList arrayList = changeList.saved;
            // saved is created on first use; the old current is pushed before it is replaced, so
            // earlier values stay in stack order.
            if (arrayList == null) {
                arrayList = new ArrayList();
                changeList.saved = arrayList;
            }
            arrayList.add(changeList.current);
            changeList.current = providedEntry.value;
        }
    }

    public ProvideOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
