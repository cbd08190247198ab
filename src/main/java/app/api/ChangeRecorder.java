/*
 * Records node and slot changes as operations in the opBuffer of the ComposerDelegate held in
 * scope, batching work before writing it. Owed up-steps are counted in pendingSkips and queued
 * nodes wait in pendingNodes until flushInserts writes them. Removals at one index are merged in
 * removeIndex and removeCount until flushRemovals writes a RemoveRangeOp or a CredentialStore op.
 * flushRemovals calls flushInserts before its own push, so queued nodes and up-steps always reach
 * the buffer ahead of the removal. advanceTo writes forward SkipOp moves measured from
 * lastSeekIndex.
 */
package app.api;

import app.util.ResultHelpers;

import java.util.ArrayList;

import node.ChangeTracker;

import runtime.Composables;
import runtime.ComposerHost;
import runtime.Preconditions;

public final class ChangeRecorder {
    public boolean atStart;
    public final ComposerHost composer;
    public boolean hasPending;
    /**
     * Reader position already covered by the SkipOp moves written so far; advanceTo measures its
     * next move from here and fails on a move backward.
     */
    public int lastSeekIndex;
    /**
     * Read only when removeIndex is -1, as extra ints of the CredentialStore op; -1 while unset.
     */
    public int moveFrom;
    public int moveIndex;
    /**
     * Nodes waiting to be written as one object array by flushInserts; commitNodes drops the
     * newest entry instead of counting an up-step.
     */
    public final ArrayList pendingNodes;
    /**
     * Count of owed up-steps; flushInserts writes them as one PopOp, which calls applier.up() that
     * many times.
     */
    public int pendingSkips;
    public int removeCount;
    /**
     * -1 means no plain removal run is open; with removeCount it describes the run flushRemovals
     * will write.
     */
    public int removeIndex;
    public ComposerDelegate scope;
    public final ChangeTracker tracker;

    public ChangeRecorder(ComposerHost composer, ComposerDelegate composerDelegate) {
        this.composer = composer;
        this.scope = composerDelegate;
        this.tracker = new ChangeTracker();
        this.atStart = true;
        this.pendingNodes = new ArrayList();
        // The -1 values mark that no removal or move is pending.
        this.removeIndex = -1;
        this.moveFrom = -1;
        this.moveIndex = -1;
    }

    public final void commitNodes() {
        // Removals go out first, and that call flushes earlier inserts and up-steps too, so buffer
        // order matches call order.
        flushRemovals();
        ArrayList arrayList = this.pendingNodes;
        // With a node queued, the newest one is dropped; otherwise one more up-step is owed.
        // Example: three calls with no queued nodes leave pendingSkips at 3.
        if (Composables.isNotEmpty(arrayList)) {
            arrayList.remove(arrayList.size() - 1);
        } else {
            this.pendingSkips++;
        }
    }

    public final void flushInserts() {
        int i = this.pendingSkips;
        if (i > 0) {
            ComposerDelegate composerDelegate = this.scope;
            ValidationStep validationStep = composerDelegate.opBuffer;
            validationStep.push(PopOp.INSTANCE);
            // The count goes into the first int of the PopOp just pushed, found by subtracting the
            // top anchor's ints from dataCount; zeroing the counter keeps the same ups from being
            // written twice.
            validationStep.intData[validationStep.dataCount - validationStep.anchors[validationStep.anchorCount - 1].ints] = i;
            this.pendingSkips = 0;
        }
        ArrayList arrayList = this.pendingNodes;
        if (Composables.isNotEmpty(arrayList)) {
            ComposerDelegate composerDelegate2 = this.scope;
            int size = arrayList.size();
            // The list is copied into a new array before clear() runs, so the pushed op does not
            // share the list that is emptied next.
            Object[] objArr = new Object[size];
            for (int i2 = 0; i2 < size; i2++) {
                objArr[i2] = arrayList.get(i2);
            }
            composerDelegate2.getClass();
            if (size != 0) {
                ValidationStep validationStep2 = composerDelegate2.opBuffer;
                validationStep2.push(ConnectionQuality.INSTANCE);
                ResultHelpers.setStackValue(validationStep2, 0, objArr);
            }
            arrayList.clear();
        }
    }

    public final void flushRemovals() {
        int i = this.removeCount;
        if (i > 0) {
            int i2 = this.removeIndex;
            // A non-negative removeIndex is written as a plain range removal with ints [index,
            // count].
            if (i2 >= 0) {
                flushInserts();
                ComposerDelegate composerDelegate = this.scope;
                ValidationStep validationStep = composerDelegate.opBuffer;
                validationStep.push(RemoveRangeOp.INSTANCE);
                int i3 = validationStep.dataCount;
                Operation[] anchorArr = validationStep.anchors;
                int i4 = validationStep.anchorCount;
                int i5 = i3 - anchorArr[i4 - 1].ints;
                int[] iArr = validationStep.intData;
                iArr[i5] = i2;
                iArr[i5 + 1] = i;
                this.removeIndex = -1;
            } else {
                // With removeIndex at -1, the run is written through CredentialStore with
                // moveIndex at offset 0, moveFrom at offset 1 and the count at offset 2.
                int i6 = this.moveFrom;
                int i7 = this.moveIndex;
                flushInserts();
                ComposerDelegate composerDelegate2 = this.scope;
                ValidationStep validationStep2 = composerDelegate2.opBuffer;
                validationStep2.push(CredentialStore.INSTANCE);
                int i8 = validationStep2.dataCount;
                Operation[] anchorArr2 = validationStep2.anchors;
                int i9 = validationStep2.anchorCount;
                int i10 = i8 - anchorArr2[i9 - 1].ints;
                int[] iArr2 = validationStep2.intData;
                iArr2[i10 + 1] = i6;
                iArr2[i10] = i7;
                iArr2[i10 + 2] = i;
                this.moveFrom = -1;
                this.moveIndex = -1;
            }
            // Clearing removeCount closes the run so a later removeAt starts fresh.
            this.removeCount = 0;
        }
    }

    public final void advanceTo(boolean z) {
        ComposerHost composer = this.composer;
        // z picks the reader's end instead of its start as the target.
        int i = z ? composer.reader.end : composer.reader.start;
        // Example: lastSeekIndex 3 and a target of 7 push SkipOp with 4 and move lastSeekIndex to
        // 7; a target of 3 pushes nothing.
        int i2 = i - this.lastSeekIndex;
        if (i2 < 0) {
            Preconditions.fail("Tried to seek backward");
        }
        if (i2 > 0) {
            ComposerDelegate composerDelegate = this.scope;
            ValidationStep validationStep = composerDelegate.opBuffer;
            validationStep.push(SkipOp.INSTANCE);
            validationStep.intData[validationStep.dataCount - validationStep.anchors[validationStep.anchorCount - 1].ints] = i2;
            this.lastSeekIndex = i;
        }
    }

    public final void removeAt(int i, int i2) {
        // A count of zero or less is ignored entirely.
        if (i2 > 0) {
            if (i < 0) {
                Preconditions.fail("Invalid remove index " + i);
            }
            // Consecutive removals at one index merge: removeAt(2, 1) twice gives a single run of
            // index 2, count 2. A different index first writes the pending run.
            if (this.removeIndex == i) {
                this.removeCount += i2;
            } else {
                flushRemovals();
                this.removeIndex = i;
                this.removeCount = i2;
            }
        }
    }
}
