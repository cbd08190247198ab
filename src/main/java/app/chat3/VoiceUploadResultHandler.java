/*
 * Applies the outcome of a voice message send request. invoke maps the RequestOutcome to an error
 * text, which is null on acceptance, and stores it in errorState. It then locks the session
 * manager and the owner's CallStateHolder to check that this request is still the pending one; a
 * match clears that pending marker whatever the outcome. Only when the outcome was accepted and
 * the owner's active recording is still this token does it drop the track, the chunk queue and the
 * progress.
 */
package app.chat3;

import aa.Callback;
import app.chat2.ContactInfo;
import app.chat2.RequestOutcome;
import b9.NoWhenBranchException;
import ba.Intrinsics;
import k1.ChunkQueue;
import kotlin.Unit;
import w0.MutableState2;

public final class VoiceUploadResultHandler implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final ResourceSessionManager voiceSession;
    public final ContactInfo voiceMessage;
    /**
     * Compared with the holder's endTimeMillis to tell whether this request is still the pending
     * one.
     */
    public final long requestId;
    /**
     * Compared by reference with the owner's active recording before anything is cleared.
     */
    public final VoiceRecording token;
    public final VoicePlaybackManager uploadTracker;
    public final String messageKey;
    public final ChunkQueue queue;
    public final MutableState2 errorState;
    public final MutableState2 progressState;

    public VoiceUploadResultHandler(ResourceSessionManager voiceSession, ContactInfo voiceMessage, long requestId, VoiceRecording token, VoicePlaybackManager uploadTracker, String messageKey, ChunkQueue queue, MutableState2 errorState, MutableState2 progressState) {
        this.voiceSession = voiceSession;
        this.voiceMessage = voiceMessage;
        this.requestId = requestId;
        this.token = token;
        this.uploadTracker = uploadTracker;
        this.messageKey = messageKey;
        this.queue = queue;
        this.errorState = errorState;
        this.progressState = progressState;
    }

    /** The form AudioUploadAction builds, with its states under the name w0.MutableState (every state name is the same state object). */
    public VoiceUploadResultHandler(ResourceSessionManager voiceSession, ContactInfo voiceMessage, long requestId, VoiceRecording token, VoicePlaybackManager uploadTracker, String messageKey, ChunkQueue queue, w0.MutableState errorState, w0.MutableState progressState) {
        this(voiceSession, voiceMessage, requestId, token, uploadTracker, messageKey, queue, (MutableState2) errorState, (MutableState2) progressState);
    }

    @Override // aa.Callback
    public final Object invoke(Object obj) {
        String message;
        ResourceSessionManager resourceSessionManager = this.voiceSession;
        ContactInfo contactInfo = this.voiceMessage;
        long requestId = this.requestId;
        VoiceRecording voiceRecording = this.token;
        VoicePlaybackManager voicePlaybackManager = this.uploadTracker;
        String messageKey = this.messageKey;
        ChunkQueue queue = this.queue;
        MutableState2 errorState = this.errorState;
        MutableState2 progressState = this.progressState;
        RequestOutcome result = (RequestOutcome) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        boolean cleared = true;
        // Both failure texts tell the user the recording was kept; any other outcome throws
        // NoWhenBranchException.
        switch (result) {
            case ACCEPTED:
                message = null;
                break;
            case INCOMPATIBLE_DEVICES:
                message = "Голосовое сообщение не отправлено: одно из активных устройств отправителя или получателя пока не поддерживает голосовые сообщения. Запись сохранена.";
                break;
            case REJECTED:
                message = "Голосовое сообщение не отправлено. Запись сохранена — проверьте соединение и повторите попытку.";
                break;
            default:
                throw new NoWhenBranchException();
        }
        // Set before any locking, so the message is stored even when the session is shut down;
        // acceptance clears an earlier error.
        errorState.setValue(message);
        String ownerId = contactInfo.ownerId;
        boolean accepted = result == RequestOutcome.ACCEPTED;
        // The recording is dropped only if the session still waits for this request and the result was accepted
        done: {
            // Locks are taken manager first, then holder.
            synchronized (resourceSessionManager) {
                if (!resourceSessionManager.isShutdown) {
                    CallStateHolder callStateHolder = (CallStateHolder) resourceSessionManager.ownerSessions.get(ownerId);
                    if (callStateHolder != null) {
                        matched: {
                            synchronized (callStateHolder) {
                                // A video holder, or an endTimeMillis other than requestId (say 42
                                // against 41), counts as stale: accepted becomes false and nothing
                                // further is cleared.
                                if (!callStateHolder.isVideo) {
                                    Long endTime = callStateHolder.endTimeMillis;
                                    if (endTime != null && endTime.longValue() == requestId) {
                                        // A matching request clears its marker and active state
                                        // even when rejected; only the recording cleanup below
                                        // depends on acceptance.
                                        callStateHolder.endTimeMillis = null;
                                        callStateHolder.initialActiveState.setValue(Boolean.FALSE);
                                        break matched;
                                    }
                                }
                                accepted = false;
                            }
                        }
                        if (accepted) {
                            MutableState2 recordingState = (MutableState2) resourceSessionManager.activeRecordings.get(ownerId);
                            // If the owner's active recording is now a different object, it is
                            // left untouched and cleared stays false.
                            if (recordingState != null && recordingState.getValue() == voiceRecording) {
                                recordingState.setValue(null);
                                break done;
                            }
                        }
                    }
                }
            }
            // Reached by every path that does not break out of done, including a shut-down manager
            // or a missing holder.
            cleared = false;
        }
        // The cleanup runs after both locks are released.
        if (cleared) {
            voicePlaybackManager.removeTrack(messageKey);
            queue.clear();
            // Progress resets to 0.
            ChatComposablesKt.setStateValue(progressState, 0L);
        }
        return Unit.INSTANCE;
    }
}
