/*
 * Captures a long and three objects, then runs one of five callbacks chosen by taskId when invoked
 * with a value, and f on aa.c_2 forwards to invoke. The long is a generation stamp in ids 0 and 1,
 * an expected sequence in id 2, an image position in id 3 and a packed text range in the default
 * case. Ids 0 to 2 ignore stale calls by comparing the captured long with current state; they
 * control the torch, clear a cached tone holder, or route a call signal to the engine or a bounded
 * queue. Id 3 draws an image under a temporary translation. The default case writes per-character
 * bounding boxes for one paragraph into a shared float array, carrying the write index and
 * vertical offset in an IntRef and a FloatRef, so successive calls stack paragraphs one below
 * another.
 */
package app.call;

import android.app.NotificationManager;
import android.hardware.camera2.CameraManager;
import android.text.Layout;

import app.chat2.TextParagraph;

import app.checks.Checks;

import app.hashing.HashUtils;

import collections.ArrayCollections;
import collections.ArrayDeque;

import core.Pair;
import kotlin.Unit;

import drawscope.CanvasScope;
import drawscope.LayerDrawer;

import functions.Function1;

import geometry.FloatOffset;

import graphics.BitmapImage;
import graphics.PaintParams;

import internal.FloatRef;
import internal.IntRef;
import internal.Intrinsics;
import internal.ObjectRef;

import node.NodeDrawScope;

import org.json.JSONObject;

import support.RuntimeSupport;

import textlayout.TextLayout;

import textposition.CharPositions;

import transform.Translator;

import typography.TextRangeUtils;
import typography.TextRanges;
import typography.TextSpan;

public final class MultiTaskFunction implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final long timestamp;
    public final int taskId;
    public final Object owner;
    public final Object helper;
    public final Object argument;

    public MultiTaskFunction(long timestamp, Object owner, Object helper, Object argument, int taskId) {
        this.taskId = taskId;
        this.timestamp = timestamp;
        this.owner = owner;
        this.helper = helper;
        this.argument = argument;
    }

    /**
     * Differs from the other constructor only in parameter order, and both fill the same fields.
     */
    public MultiTaskFunction(Object owner, Object helper, long timestamp, Object argument, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
        this.helper = helper;
        this.timestamp = timestamp;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (this.taskId) {
                case 0: {
                    long timestamp = this.timestamp;
                    CallEffects callEffects = (CallEffects) this.owner;
                    CameraManager cameraManager = (CameraManager) this.helper;
                    String cameraId = (String) this.argument;
                    boolean isEnabled = (Boolean) value;
                    // A callback whose generation no longer equals torchGeneration has been
                    // overtaken by a newer request and does nothing.
                    if (timestamp == callEffects.torchGeneration) {
                        if (isEnabled) {
                            NotificationManager notificationManager = callEffects.context.getSystemService(NotificationManager.class);
                            // The torch is lit only under interruption filter ALL; a missing
                            // NotificationManager yields 0, which is not ALL, so the torch is
                            // turned off instead.
                            if ((notificationManager != null ? notificationManager.getCurrentInterruptionFilter() : 0) == NotificationManager.INTERRUPTION_FILTER_ALL) {
                                cameraManager.setTorchMode(cameraId, true);
                                callEffects.torchOn = true;
                            } else {
                                callEffects.turnOffTorch();
                            }
                        } else {
                            callEffects.turnOffTorch();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    CacheEntry cacheEntry = (CacheEntry) this.owner;
                    CallEvents callEvents = (CallEvents) this.helper;
                    long timestamp = this.timestamp;
                    String key = (String) this.argument;
                    boolean removed;
                    // Under the entry's lock, the entry is cleared only if both generation and key
                    // still match the captured ones, so a newer value stored in the same entry is
                    // not released.
                    synchronized (cacheEntry.lock) {
                        if (cacheEntry.generation == timestamp && Intrinsics.areEqual((String) cacheEntry.key, key)) {
                            ToneHolder resource = (ToneHolder) cacheEntry.value;
                            cacheEntry.value = null;
                            cacheEntry.key = null;
                            cacheEntry.onRemove = null;
                            if (resource != null) {
                                try {
                                    // A release failure is wrapped and dropped, so the entry stays
                                    // cleared and removed is still true.
                                    HashUtils.release(resource);
                                } catch (Throwable error) {
                                    RuntimeSupport.createFailure(error);
                                }
                            }
                            removed = true;
                        } else {
                            removed = false;
                        }
                    }
                    // Listeners are notified outside the lock, and only when this call actually
                    // cleared the entry.
                    if (removed) {
                        callEvents.onChanged();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    long expectedSequence = this.timestamp;
                    Metadata metadata = (Metadata) this.owner;
                    com.rennolia.app.util.BooleanBox overflow = (com.rennolia.app.util.BooleanBox) this.helper;
                    JSONObject payload = (JSONObject) this.argument;
                    long sequence = (Long) value;
                    AudioCallState call = ((AudioCallUiState) AudioCallManager.stateFlow.getValue()).call;
                    CallEngine engine;
                    // The signal is routed only if the sequence matches and the current call is
                    // active, has the same call id, peer owner and peer device, and is connecting,
                    // active or recovering; otherwise null is returned.
                    if (sequence == expectedSequence && call.isActive() && Intrinsics.areEqual(call.callId, metadata.callId)
                            && Intrinsics.areEqual(call.peerOwnerId, metadata.peerOwnerId)
                            && Intrinsics.areEqual(call.peerDeviceId, metadata.peerDeviceId)
                            && ArrayCollections.elementsOf(new CallState[]{CallState.CONNECTING, CallState.ACTIVE, CallState.RECOVERING}).contains(call.phase)) {
                        engine = AudioCallManager.rtcSession;
                        // No engine yet: queue a copy of the signal unless the queue is full
                        if (engine == null) {
                            ArrayDeque pendingSignals = AudioCallManager.pendingSignals;
                            // At most 64 signals wait. For example, with 63 queued this signal is
                            // added and the queue reaches 64; the next call then finds full true,
                            // sets overflow and drops its signal.
                            boolean full = pendingSignals.size >= 64;
                            overflow.value = full;
                            if (!full) {
                                CallMessageType messageType = metadata.messageType;
                                // The payload is copied by round-tripping through its JSON string,
                                // so later changes to the caller's object do not reach the queued
                                // copy.
                                JSONObject payloadCopy = new JSONObject(payload.toString());
                                pendingSignals.addLast(new Pair(messageType, payloadCopy));
                            }
                        }
                    } else {
                        engine = null;
                    }
                    // A non-null engine lets the caller deliver the signal directly. Null covers
                    // rejected, queued and dropped signals, and overflow is written only for the
                    // last two, true when the signal was dropped.
                    return engine;
                }
                case 3: {
                    FloatOffset offset = (FloatOffset) this.owner;
                    ObjectRef imageRef = (ObjectRef) this.helper;
                    long topLeft = this.timestamp;
                    PaintParams paintParams = (PaintParams) this.argument;
                    NodeDrawScope drawScope = (NodeDrawScope) value;
                    drawScope.prepare();
                    float x = offset.x;
                    float y = offset.y;
                    CanvasScope canvasScope = drawScope.canvasScope;
                    ((Translator) canvasScope.drawContext.transform).translate(x, y);
                    // The translation by the offset is undone in finally, so the canvas transform
                    // is restored even if drawing throws.
                    try {
                        BitmapImage image = (BitmapImage) imageRef.element;
                        // The image is read from the ObjectRef only when the callback runs, so
                        // whatever it holds at that moment is drawn at topLeft.
                        LayerDrawer.drawImage(drawScope, image, topLeft, 0L, 0L, 0.0F, paintParams, 0, 890);
                    } finally {
                        ((Translator) canvasScope.drawContext.transform).translate(-x, -y);
                    }
                    break;
                }
                default: {
                    long range = this.timestamp;
                    float[] array = (float[]) this.owner;
                    IntRef arrayStart = (IntRef) this.helper;
                    FloatRef currentTop = (FloatRef) this.argument;
                    TextSpan span = (TextSpan) value;
                    int spanStart = span.startIndex;
                    TextParagraph paragraph = span.paragraph;
                    int spanEnd = span.endIndex;
                    // Clips the span to the range: start is the larger of the two starts and end
                    // the smaller of the two ends. For example, span 10–30 with range 15–40 gives
                    // 15–30, which is then converted to offsets local to the paragraph.
                    int start = spanStart > TextRangeUtils.getStart(range) ? span.startIndex : TextRangeUtils.getStart(range);
                    int end = spanEnd >= TextRangeUtils.getEnd(range) ? TextRangeUtils.getEnd(range) : spanEnd;
                    long localRange = TextRanges.create(span.toLocalIndex(start), span.toLocalIndex(end));
                    int index = arrayStart.element;
                    TextLayout textLayout = (TextLayout) paragraph.layout;
                    int startOffset = TextRangeUtils.getStart(localRange);
                    int endOffset = TextRangeUtils.getEnd(localRange);
                    Layout layout = textLayout.layout;
                    int length = layout.getText().length();
                    // These checks call failIllegalArgument for an empty or out-of-bounds local
                    // range, or when the array has too little room from arrayStart onward.
                    if (startOffset < 0) {
                        Checks.failIllegalArgument("startOffset must be > 0");
                    }
                    if (startOffset >= length) {
                        Checks.failIllegalArgument("startOffset must be less than text length");
                    }
                    if (endOffset <= startOffset) {
                        Checks.failIllegalArgument("endOffset must be greater than startOffset");
                    }
                    if (endOffset > length) {
                        Checks.failIllegalArgument("endOffset must be smaller or equal to text length");
                    }
                    // Each character needs four floats, so local offsets 2 to 5 need 12 slots
                    // starting at arrayStart.
                    int needed = (endOffset - startOffset) * 4;
                    if (array.length - index < needed) {
                        Checks.failIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                    }
                    // Lines are walked from the one holding the first character to the one holding
                    // the last; endOffset - 1 is used because endOffset is exclusive.
                    int line = layout.getLineForOffset(startOffset);
                    int lastLine = layout.getLineForOffset(endOffset - 1);
                    CharPositions charPositions = new CharPositions(textLayout);
                    if (line <= lastLine) {
                        while (true) {
                            int lineStart = layout.getLineStart(line);
                            int lineEnd = textLayout.getLineEnd(line);
                            // Each line contributes only the part of the range that lies inside
                            // it.
                            int charIndex = Math.max(startOffset, lineStart);
                            int lineEndOffset = Math.min(endOffset, lineEnd);
                            float lineTop = textLayout.getLineTop(line);
                            float lineBottom = textLayout.getLineBottom(line);
                            // Paragraph direction 1 is left-to-right
                            boolean ltrLine = layout.getParagraphDirection(line) == 1;
                            for (; charIndex < lineEndOffset; charIndex++) {
                                boolean rtlChar = layout.isRtlCharAt(charIndex);
                                float left;
                                float right;
                                // The directions of the line and of the character decide which
                                // position call gives the left edge and which the right, and set
                                // the last flag passed to position. For a right-to-left character,
                                // its own offset gives the right edge.
                                if (ltrLine && !rtlChar) {
                                    left = charPositions.position(charIndex, false, false, true);
                                    right = charPositions.position(charIndex + 1, true, true, true);
                                } else if (ltrLine && rtlChar) {
                                    right = charPositions.position(charIndex, false, false, false);
                                    left = charPositions.position(charIndex + 1, true, true, false);
                                } else if (!ltrLine && rtlChar) {
                                    right = charPositions.position(charIndex, false, false, true);
                                    left = charPositions.position(charIndex + 1, true, true, true);
                                } else {
                                    left = charPositions.position(charIndex, false, false, false);
                                    right = charPositions.position(charIndex + 1, true, true, false);
                                }
                                // Each box is stored as left, top, right, bottom, with top and
                                // bottom taken from the line rather than the glyph.
                                array[index] = left;
                                array[index + 1] = lineTop;
                                array[index + 2] = right;
                                array[index + 3] = lineBottom;
                                index += 4;
                            }
                            if (line == lastLine) {
                                break;
                            }
                            line++;
                        }
                    }
                    // Shift the new boxes down by the height of the preceding paragraphs
                    int firstIndex = arrayStart.element;
                    // rangeEnd marks the end of the boxes just written, at four slots per
                    // character of the local range after firstIndex.
                    int rangeEnd = TextRangeUtils.getLength(localRange) * 4 + firstIndex;
                    for (int boxIndex = arrayStart.element; boxIndex < rangeEnd; boxIndex += 4) {
                        int topIndex = boxIndex + 1;
                        float top = array[topIndex];
                        float offsetY = currentTop.element;
                        array[topIndex] = top + offsetY;
                        array[boxIndex + 3] += offsetY;
                    }
                    // Advancing arrayStart and adding this paragraph's height to currentTop
                    // prepares the next call. For example, after a paragraph of height 40 at top
                    // 0, the next paragraph's boxes are shifted down by 40.
                    arrayStart.element = rangeEnd;
                    float previousTop = currentTop.element;
                    currentTop.element = paragraph.getHeight() + previousTop;
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Any throwable, checked ones included, leaves invoke unchanged; sneakyThrow never
            // returns, and the throw only satisfies the compiler.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
