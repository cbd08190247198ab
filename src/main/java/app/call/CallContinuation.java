/*
 * Packs four small callbacks into one class, chosen by branch. The long, payload and target fields
 * mean different things per branch, and each branch casts them to the types it expects. Branch 0
 * tells whether a call id is still live for a given generation. Branch 1 reports a clamped
 * position to an Action2. Branch 2 sends a frame on a socket only if that socket is still current.
 * Branch 3 finishes a voice track's playback and moves to the next track in its group. A wrong
 * cast at construction only fails when invoke runs.
 */
package app.call;

import android.media.MediaPlayer;

import app.chat2.AccountSession;
import app.chat2.RecentDeviceIds;
import app.chat3.AudioPlayerHolder;
import app.chat3.VolumeLevel;
import app.chat3.VoicePlaybackManager;
import com.rennolia.app.core.UnitValue;
import com.rennolia.app.functions.Action0;
import com.rennolia.app.functions.Action1;
import com.rennolia.app.functions.Action2;
import kotlinx.coroutines.Job;
import com.rennolia.app.result.Failures;
import com.rennolia.app.service.SignalPollingService;
import com.rennolia.app.util.Checks;
import com.rennolia.app.util.TrackTimeline;

import java.util.Map;

public final class CallContinuation implements Action1 {
    public final int branch;
    public final long deadlineMillis;
    public final Object payload;
    public final Object target;

    /**
     * Builds branch 0: the long is the expected generation, the payload the call id and the target
     * the account.
     */
    public CallContinuation(long deadlineMillis, AccountSession target, String payloadText) {
        this.branch = 0;
        this.deadlineMillis = deadlineMillis;
        this.payload = payloadText;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                {
                    long deadlineMillis = this.deadlineMillis;
                    String callId = (String) this.payload;
                    AccountSession accountSession = (AccountSession) this.target;
                    boolean z;
                    // The input must equal the stored long exactly. Any other value returns false
                    // without looking at call state.
                    if (((Long) obj).longValue() == deadlineMillis) {
                        AudioCallState call = ((AudioCallUiState) AudioCallManager.stateFlow.getValue()).call;
                        // True at once if the UI state shows this call id and it is active.
                        // Otherwise the media session is asked, but only when it belongs to the
                        // same account, and any found pending call counts as live.
                        if (!Checks.areEqual(call.callId, callId) || !call.isActive()) {
                            CallSessionManager store = AudioCallManager.mediaSession;
                            PendingCallObservation pendingCall = null;
                            if (store != null) {
                                if (!store.isSameAccount(accountSession)) {
                                    store = null;
                                }
                                if (store != null) {
                                    pendingCall = store.findCall(callId);
                                }
                            }
                            if (pendingCall == null) {
                                z = false;
                            } else {
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 1:
                ((Action2) this.payload).invoke(Long.valueOf(Math.min(this.deadlineMillis, ((TrackTimeline) this.target).value + ((Long) obj).longValue())), Long.valueOf(this.deadlineMillis));
                return UnitValue.INSTANCE;
            case 2:
                {
                    SignalPollingService signalPollingService = (SignalPollingService) this.payload;
                    okhttp3.WebSocket callSignal = (okhttp3.WebSocket) this.target;
                    long j2 = this.deadlineMillis;
                    String frame = (String) obj;
                    Checks.requireParam(frame, "frame");
                    boolean sent;
                    // The currency check and the send happen under typingLock. A socket replaced
                    // on another thread holding that lock can't receive the frame between the
                    // check and the send. It returns false when the socket is stale or send
                    // refuses the frame.
                    synchronized (signalPollingService.typingLock) {
                        sent = signalPollingService.isCurrentSocket(callSignal, j2) && callSignal.send(frame);
                    }
                    return sent;
                }
            default:
                {
                    VoicePlaybackManager voicePlaybackManager = (VoicePlaybackManager) this.target;
                    String trackId = (String) this.payload;
                    long generation = this.deadlineMillis;
                    AudioPlayerHolder playerHolder = (AudioPlayerHolder) obj;
                    Checks.requireParam(playerHolder, "it");
                    MediaPlayer player = playerHolder.player;
                    // The cleanup runs only if this track, generation and player are all still the
                    // current ones. A late callback from an older player returns Unit and touches
                    // nothing.
                    if (Checks.areEqual(voicePlaybackManager.currentTrackId, trackId) && voicePlaybackManager.playGeneration == generation && voicePlaybackManager.currentPlayer == playerHolder) {
                        VolumeLevel storedLevel = (VolumeLevel) ((Map) voicePlaybackManager.trackStates.getValue()).get(trackId);
                        VolumeLevel volumeLevel = storedLevel == null ? new VolumeLevel() : storedLevel;
                        int duration = player.getDuration();
                        Integer integer = duration;
                        // A non-positive player duration falls back to the stored one. For
                        // example, a duration of -1 with a stored 0 passes 0 and 1 as the two
                        // clamped values below.
                        if (duration <= 0) {
                            integer = null;
                        }
                        int durationMillis;
                        if (integer != null) {
                            durationMillis = integer;
                        } else {
                            durationMillis = volumeLevel.durationMillis;
                        }
                        voicePlaybackManager.updateTrackState(trackId, VolumeLevel.copy$default(volumeLevel, false, false, durationMillis < 0 ? 0 : durationMillis, durationMillis < 1 ? 1 : durationMillis, 0.0F, null, false, 113));
                        Job playbackJob = voicePlaybackManager.positionJob;
                        if (playbackJob != null) {
                            playbackJob.cancel(null);
                        }
                        voicePlaybackManager.positionJob = null;
                        // A release failure is captured and discarded so that the rest of the
                        // cleanup still runs.
                        try {
                            player.release();
                        } catch (Throwable exception) {
                            Failures.create(exception);
                        }
                        voicePlaybackManager.currentPlayer = null;
                        voicePlaybackManager.currentTrackId = null;
                        voicePlaybackManager.audioFocus.abandonFocus();
                        RecentDeviceIds recentDeviceIds = voicePlaybackManager.recentTracks;
                        recentDeviceIds.getClass();
                        Checks.requireParam(trackId, "trackId");
                        // add returns true only the first time a track id is recorded, so that
                        // track's job runs at most once per set.
                        if (recentDeviceIds.deviceIds.add(trackId)) {
                            kotlin.jvm.functions.Function0 trackJob = voicePlaybackManager.trackJobs.get(trackId);
                            if (trackJob != null) {
                                trackJob.invoke();
                            }
                        }
                        String groupId = voicePlaybackManager.activeGroupId;
                        // The group id is cleared before playNextInGroup, so the next track starts
                        // from a state with no active group.
                        voicePlaybackManager.activeGroupId = null;
                        if (groupId != null) {
                            voicePlaybackManager.playNextInGroup(groupId, trackId);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * General form: the caller picks the branch and supplies fields matching that branch's casts.
     */
    public CallContinuation(Object payload, Object target, long deadlineMillis, int branch) {
        this.branch = branch;
        this.payload = payload;
        this.target = target;
        this.deadlineMillis = deadlineMillis;
    }

    /**
     * Builds branch 3: the target is the playback manager, the payload the track id and the long
     * the play generation.
     */
    public CallContinuation(VoicePlaybackManager target, String payload, long deadlineMillis) {
        this.branch = 3;
        this.target = target;
        this.payload = payload;
        this.deadlineMillis = deadlineMillis;
    }
}
