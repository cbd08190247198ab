/*
 * Adds to ComposerBase an op buffer that ChangeRecorder fills, flush closes with finish, and
 * execute replays.
 */
package app.api;

import base.ComposerBase;

import changes.ChangeLog;

import runtime.Applier;

import slots.SlotEditor;

public final class ComposerDelegate extends ComposerBase {
    public final ValidationStep opBuffer = new ValidationStep();

    public final void flush() {
        this.opBuffer.finish();
    }

    /**
     * All four arguments go straight to the buffer's run.
     */
    public final void execute(Applier applier, SlotEditor slotTable, ChangeLog changeList, TokenUpdate tokenUpdate) {
        this.opBuffer.run(applier, slotTable, changeList, tokenUpdate);
    }
}
