/*
 * Process-wide bus for local push-to-talk activity toward one recipient. publishActivity keeps the
 * latest open command in current and emits every accepted command on eventSink. The command and
 * state streams are created alongside it with the same buffering.
 */
package app.cache;

import channels.OverflowPolicy;

import collections.Placeholders;

import flows.CasLongCounter;
import flows.EventFlow;
import flows.MutableEvents;
import flows.SharedFlows;
import flows.StateView;

import text.StringUtils;

import java.util.concurrent.atomic.AtomicReference;

public abstract class PttActivityBus {
    public static final EventFlow commandFlow;
    public static final MutableEvents commandSink;
    public static final AtomicReference current;
    public static final EventFlow eventFlow;
    public static final MutableEvents eventSink;
    public static final CasLongCounter stateSource;
    public static final StateView stateFlow;

    static {
        OverflowPolicy bufferOverflow = OverflowPolicy.DROP_OLDEST;
        commandSink = SharedFlows.createEvents(0, 16, bufferOverflow);
        commandFlow = new EventFlow(commandSink);
        eventSink = SharedFlows.createEvents(0, 16, bufferOverflow);
        eventFlow = new EventFlow(eventSink);
        current = new AtomicReference(null);
        stateSource = SharedFlows.createState(Placeholders.EMPTY);
        stateFlow = new StateView(stateSource);
    }

    /**
     * Blank recipient ids are ignored, and recording is reported only while the channel is open.
     */
    public static void publishActivity(String recipientOwnerId, boolean open, boolean recording) {
        if (StringUtils.isNullOrBlank(recipientOwnerId)) {
            return;
        }
        boolean effectiveRecording = open && recording;
        PttActivityCommand command = new PttActivityCommand(recipientOwnerId, open, effectiveRecording);
        while (true) {
            AtomicReference atomicReference = current;
            PttActivityCommand prev = (PttActivityCommand) atomicReference.get();
            // Opening replaces current. Closing clears it only when it is empty or belongs to the
            // same recipient, so closing "b" while "a" is open leaves "a" in place, though the
            // close is still emitted.
            PttActivityCommand next = open ? command : (prev == null || prev.recipientOwnerId.equals(recipientOwnerId)) ? null : prev;
            // Retries the swap while current still holds prev. If another thread changed it, the
            // outer loop recomputes next from the new value, and the event is emitted once, only
            // after the swap succeeds.
            do {
                if (atomicReference.compareAndSet(prev, next)) {
                    eventSink.emit(command);
                    return;
                }
            } while (atomicReference.get() == prev);
        }
    }
}
