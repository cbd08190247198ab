/*
 * Runs one of many deferred UI and background actions, chosen by a kind code fixed at
 * construction. A single untyped target is cast inside run() to the type that branch expects. Most
 * branches are short calls on the target. The longer ones replay queued text-input commands, load
 * emoji font metadata and report it to a callback, and compare content-capture ids to emit
 * disappear events. The private flushToPreferences helper serves kind 20. Kinds without their own
 * case fall to the default branch, which shows the soft keyboard for a View target.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.z0_2;
import androidx.lifecycle.z_2;

import views.TaskQueueService;
import views.ViewHolder;

import intrinsics.Intrinsics;

import prefs.ChannelWriter;

import component.DeferredRunnable;
import component.StorageScope;
import component.UnexpectedValues;

import app.chat2.AppUpdate;
import app.chat2.ChatRepository;
import app.chat2.ChatMaintenanceTask;

import input.InputCommand;
import input.InputSession;

import fonts.FontRequestLoader;

import emoji.FontMetadataLoader;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import platform.StringSink;
import platform.LayoutNode;
import platform.NodeRef;

import selection.ActionHolder;

import jobs.PendingCompletion;

import lang.Lazy;
import lang.Result;
import kotlin.Unit;

import capture.AppearEvent;
import capture.CaptureSession;
import capture.EventKind;

import org.maplibre.android.maps.f0_2;
import org.maplibre.android.snapshotter.MapSnapshotter;

import work.PainterResources;

import typeface.AudioRoute;
import typeface.TypefaceBuilder;

import tracing.TraceTags;

import fontrequest.FontInfo;

import keyboard.KeyboardController;

import messaging.ArchiveOperation;
import messaging.ServiceTask;

import inputstate.TextInputState;
import errors.NoWhenBranchException;
import failures.Failures;
import callbacks.RetryHandler;
import util.TimeUtils;
import overlay.OverlayState;
import clusters.ClusterHolder;
import collections.IdSet;
import snapshot.SoundDistribution;
import queue.TaskQueue;
import queueapi.QueueHandle;

public final class UiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Builds a kind-0 task for a snapshotter. The option string is accepted but not stored.
     */
    public UiTaskRunnable(MapSnapshotter snapshotter, String option) {
        this.kind = 0;
        this.target = snapshotter;
    }

    public UiTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Rewrites the whole pending queue into one preference string, with each entry followed by the
     * separator. For example, entries a and b with separator ";" are stored as "a;b;", and an
     * empty queue stores an empty string.
     */
    private final void flushToPreferences() {
        ChannelWriter writer = (ChannelWriter) this.target;
        // Holding the deque's monitor stops other code that locks it from changing the queue while
        // it is being serialized.
        synchronized ((ArrayDeque) writer.pending) {
            SharedPreferences.Editor editor = ((SharedPreferences) writer.prefs).edit();
            String str = (String) writer.key;
            StringBuilder builder = new StringBuilder();
            Iterator iterator = ((ArrayDeque) writer.pending).iterator();
            while (iterator.hasNext()) {
                String next = (String) iterator.next();
                builder.append(next);
                builder.append((String) writer.separator);
            }
            // apply() commits the editor asynchronously, so the value may not yet be on disk when
            // this returns.
            editor.putString(str, builder.toString()).apply();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MapSnapshotter) this.target).getClass();
                break;

            case 1:
                i0_2 owner = (i0_2) this.target;
                z_2 registry = owner.i;
                // ON_PAUSE is emitted only when the e field is zero, and it also sets f. ON_STOP
                // requires d to be zero and f to be set, so within one run the pause, when
                // emitted, comes before the stop.
                if (owner.e == 0) {
                    owner.f = true;
                    registry.e(p_2.ON_PAUSE);
                }

                if (owner.d == 0 && owner.f) {
                    registry.e(p_2.ON_STOP);
                    owner.g = true;
                }

                break;

            case 2:
                View view = ((ViewHolder) this.target).view;
                ViewParent parent = view.getParent();
                // Only a ViewGroup parent can remove the view. A detached view, or one whose
                // parent is not a group, is left as it is.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }

                break;

            case 3:
                DeferredRunnable runnable = (DeferredRunnable) this.target;
                Runnable pendingAction = runnable.pending;
                // The pending action is cleared only after it runs, so an exception from it leaves
                // the action set for a later attempt.
                if (pendingAction != null) {
                    pendingAction.run();
                    runnable.pending = null;
                }

                break;

            case 4:
                StorageScope.dispatch((StorageScope) this.target);
                break;

            case 5:
                InputSession session = (InputSession) this.target;
                z0_2 inputMethodManager = session.inputMethodManager;
                session.scheduledFlush = null;
                TextInputState commands = session.commands;
                View sessionView = session.view;

                // another text editor holds the focus, so the queued commands are dropped
                if (!sessionView.isFocused()) {
                    View focused = sessionView.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }

                // The batch is reduced to one final input state and one keyboard state. For
                // example, [StartInput, HideKeyboard] ends with startInput TRUE and showKeyboard
                // FALSE, while [StopInput, ShowKeyboard] ends with both FALSE.
                Object[] content = commands.content;
                int size = commands.size;
                Boolean startInput = null;
                Boolean showKeyboard = null;
                for (int index = 0; index < size; index++) {
                    InputCommand command = (InputCommand) content[index];
                    switch (command) {
                        case StartInput:
                            startInput = Boolean.TRUE;
                            break;
                        case StopInput:
                            startInput = Boolean.FALSE;
                            break;
                        case ShowKeyboard:
                        case HideKeyboard:
                            // Once input has been stopped in this batch, later show and hide
                            // commands are ignored.
                            if (!Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                                showKeyboard = command == InputCommand.ShowKeyboard;
                            }
                            continue;
                        default:
                            // Any other command constant is rejected with an exception.
                            throw new NoWhenBranchException();
                    }
                    // starting or stopping input also shows or hides the keyboard
                    showKeyboard = startInput;
                }

                // The queue is cleared before the platform calls, so the commands are consumed
                // even if a call below throws.
                commands.clear();
                // On start, input is restarted before the keyboard is shown. On stop, it is
                // restarted only after the keyboard has been hidden below.
                if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((Lazy) inputMethodManager.f).getValue()).restartInput((View) inputMethodManager.e);
                }

                // A null value means no command in the batch affected the keyboard, so the
                // keyboard is left as it is.
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((KeyboardController) ((KeyboardController) inputMethodManager.g).delegate).show();
                    } else {
                        ((KeyboardController) ((KeyboardController) inputMethodManager.g).delegate).hide();
                    }
                }

                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) inputMethodManager.f).getValue()).restartInput((View) inputMethodManager.e);
                }
                return;

            case 6:
                ChatRepository controller = (ChatRepository) this.target;
                Object outcome;
                // Any throwable from the null check or from awaitPreviousInstallBeforeScheduling
                // is captured as a failure result and logged rather than propagated.
                try {
                    AppUpdate update = AppUpdate.INSTANCE;
                    Context appContext = controller.appContext;
                    Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                    controller.awaitPreviousInstallBeforeScheduling();
                    outcome = Unit.INSTANCE;
                } catch (Throwable ex) {
                    outcome = Failures.createFailure(ex);
                }
                // exceptionOrNull is non-null only for the failure outcome, so a successful run
                // logs nothing.
                Throwable failure = Result.exceptionOrNull(outcome);
                if (failure != null) {
                    Log.e("DemoRelayHost", "Updater cleanup after repository close failed", failure);
                }
                break;

            case 7:
                ActionHolder mode = (ActionHolder) this.target;
                ActionMode actionMode = mode.actionMode;
                // The action mode is finished only when the holder currently has one.
                if (actionMode != null) {
                    actionMode.finish();
                }
                break;

            case 8:
                FontMetadataLoader operation = (FontMetadataLoader) this.target;
                // A null callback means nobody is waiting, so the font fetch is skipped. The
                // callback is read again under the lock before each report below.
                synchronized (operation.lock) {
                    if (operation.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo model = operation.fetchFonts();
                    int resultCode = model.resultCode;
                    if (resultCode == 2) {
                        synchronized (operation.lock) {
                        }
                    }
                    // Any non-zero result code becomes an exception, which the outer catch reports
                    // through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    ArchiveOperation repository;
                    try {
                        // The buildTypeface trace section encloses both createFromFontInfo and
                        // MetadataRepo.create. Each section is closed in its own finally, so every
                        // beginSection is matched even when loading throws.
                        int traceLevel = TraceTags.level;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestLoader requestLoader = operation.loader;
                        Context context = operation.context;
                        requestLoader.getClass();
                        FontInfo[] fileGroups = new FontInfo[]{model};
                        PainterResources typefaceImpl = TypefaceBuilder.impl;

                        Trace.beginSection(RetryHandler.sectionName("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceBuilder.impl.createFromFontInfo(context, fileGroups);
                        } finally {
                            Trace.endSection();
                        }

                        // The font file is memory-mapped from the result's uri. A null buffer or a
                        // null typeface ends the load as a failure.
                        MappedByteBuffer buffer = AudioRoute.mapFile(operation.context, model.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repository = new ArchiveOperation(typeface, TimeUtils.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        int endTraceLevel = TraceTags.level;
                        Trace.endSection();
                    }

                    // The callback is re-read under the lock, so one cleared while loading is not
                    // invoked. cleanUp runs on both the success path and the failure path.
                    synchronized (operation.lock) {
                        RetryHandler handler = operation.callback;
                        if (handler != null) {
                            handler.onLoaded(repository);
                        }
                    }
                    operation.cleanUp();
                } catch (Throwable error) {
                    synchronized (operation.lock) {
                        RetryHandler failedHandler = operation.callback;
                        if (failedHandler != null) {
                            failedHandler.onFailed(error);
                        }
                    }
                    operation.cleanUp();
                }

                break;

            case 9:
                OverlayState overlayState = (OverlayState) this.target;
                // The pending task reference is cleared before update runs.
                overlayState.pendingTask = null;
                overlayState.update(28, 38);
                break;

            case 10:
                Iterator itr = ((ArrayList) ((ClusterHolder) this.target).items).iterator();
                // Any item in the holder's list makes this branch throw the exception built from
                // the iterator. An empty list does nothing.
                if (itr.hasNext()) {
                    throw UnexpectedValues.fromIterator(itr);
                }

                break;

            case 11:
                ((ChatMaintenanceTask) this.target).invoke();
                break;

            case 12:
                CountDownLatch latch = (CountDownLatch) this.target;
                // Releases one count, and waiters are released once the count reaches zero.
                latch.countDown();
                break;

            case 13:
                ((StringSink) this.target).flush();
                break;

            case 14:
                LayoutNode layoutNode = (LayoutNode) this.target;
                // Layout is measured first, and then semantics are checked against the new layout,
                // each in its own trace section. measurePending is cleared only if both steps
                // finish without throwing.
                Trace.beginSection("measureAndLayout");

                try {
                    layoutNode.owner.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }

                Trace.beginSection("checkForSemanticsChanges");

                try {
                    layoutNode.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }

                layoutNode.measurePending = false;
                break;

            case 15:
                CaptureSession captureSession = (CaptureSession) this.target;
                // While capture is disabled nothing is checked, and checkPending keeps its value.
                boolean pendingUpdates = captureSession.isEnabled();
                NodeRef cacheNode = captureSession.view;
                if (pendingUpdates) {
                    Trace.beginSection("ContentCapture:changeChecker");

                    try {
                        cacheNode.measureAndLayout(true);
                        IdSet set = captureSession.knownIds;
                        int[] values = set.elements;
                        long[] metadata = set.metadata;
                        // Each metadata word covers a group of eight slots in elements, so slot s
                        // of group g sits at index g * 8 + s. A metadata array shorter than two
                        // words skips the scan.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;

                            // walk the metadata words; a byte below 0x80 marks an occupied slot
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slots is 8 for every group before lastGroup and 7 for
                                    // lastGroup, because ~(group - lastGroup) is negative only
                                    // when the difference is zero.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((0xffL & word) < 128L) {
                                            int id = values[(group << 3) + slot];
                                            // Each known id that is no longer among the current
                                            // ids is recorded as a VIEW_DISAPPEAR event at the
                                            // session timestamp, and a change signal is offered
                                            // with trySend.
                                            if (!captureSession.currentIds().contains(id)) {
                                                captureSession.events.add(new AppearEvent(id, captureSession.timestamp, EventKind.VIEW_DISAPPEAR, null));
                                                captureSession.changes.trySend(Unit.INSTANCE);
                                            }
                                        }

                                        // Moves the next slot's byte into the low eight bits.
                                        word >>= 8;
                                    }

                                    // Only lastGroup is scanned with fewer than eight slots, so
                                    // the scan ends after it.
                                    if (slots != 8) {
                                        break;
                                    }
                                }

                                if (group == lastGroup) {
                                    break;
                                }

                                ++group;
                            }
                        }

                        Trace.beginSection("ContentCapture:sendAppearEvents");

                        try {
                            // After disappearances, appear events are sent by comparing the
                            // current semantics root with the previous node. The known ids and
                            // nodes are then refreshed, so the next pass compares against this
                            // one.
                            captureSession.sendAppearEvents(cacheNode.getSemanticsOwner().root(), captureSession.previousNode);
                        } finally {
                            Trace.endSection();
                        }

                        captureSession.updateIds(captureSession.currentIds());
                        captureSession.updateNodes();
                        // checkPending is cleared only when the whole pass completes without
                        // throwing.
                        captureSession.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }

                break;

            case 16:
                View target16 = (f0_2) this.target;
                // The follow-up runnable is posted to the view's message queue instead of running
                // now.
                target16.post(new org.maplibre.android.maps.z_2(0, target16));
                break;

            case 17:
                PendingCompletion token = (PendingCompletion) this.target;
                // A null token is allowed and does nothing.
                if (token != null) {
                    token.cancel(null);
                }

                break;

            case 18:
                SoundDistribution.refresh((SoundDistribution) this.target);
                break;

            case 19:
                ArchiveOperation target19 = (ArchiveOperation) this.target;
                QueueHandle target19TaskQueue = (QueueHandle) target19.queue;
                // The operation is wrapped in a service task and enqueued on its own queue instead
                // of being run here.
                TaskQueueService target19task = new TaskQueueService(12, target19);
                ((TaskQueue) target19TaskQueue).enqueue(target19task);
                break;

            case 20:
                flushToPreferences();
                break;

            case 21:
                ServiceTask serviceTask = (ServiceTask) this.target;
                // Logs that the intent took too long, and then completes the task's completion
                // with a null result.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + serviceTask.intent.getAction() + " finishing.");
                serviceTask.completion.trySetResult(null);
                break;

            default:
                View inputSurface = (View) this.target;
                // Every kind without its own case expects a View here, and the soft keyboard is
                // requested for it with flags 0.
                InputMethodManager imm = (InputMethodManager) inputSurface.getContext().getSystemService("input_method");
                imm.showSoftInput(inputSurface, 0);

        }
    }
}
