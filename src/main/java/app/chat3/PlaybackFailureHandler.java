/*
 * Error callback for one voice playback attempt. It acts only if the failing player still belongs
 * to the attempt it was created for. In that case it stops position updates, releases the player
 * and clears the manager's current playback. It also bumps the generation, gives up audio focus,
 * records an error on the track state and moves on to the next track in the group. It returns true
 * whether or not it acted.
 */
package app.chat3;

import java.util.Map;
import java.util.Objects;

/**
 * sourceId and generation are fixed when the attempt starts. The check in d compares them with the
 * manager's live values.
 */
public final class PlaybackFailureHandler implements aa.f_2 {
    public final VoicePlaybackManager this$0;
    public final String $sourceId;
    public final long $generation;

    public PlaybackFailureHandler(VoicePlaybackManager voicePlaybackManager, String sourceId, long generation) {
        this.this$0 = voicePlaybackManager;
        this.$sourceId = sourceId;
        this.$generation = generation;
    }

    @Override
    public final Object d(Object o, Object o1, Object o2) {
        AudioPlayerHolder audioPlayerHolder = (AudioPlayerHolder) o;
        int what = (Integer) o1;
        int extra = (Integer) o2;
        VoicePlaybackManager voicePlaybackManager = this.this$0;
        String currentTrackId = voicePlaybackManager.currentTrackId;
        String sourceId = this.$sourceId;
        // Only react if the failed player is still the current one
        if (Objects.equals(currentTrackId, sourceId) && voicePlaybackManager.playGeneration == $generation
                && voicePlaybackManager.currentPlayer == audioPlayerHolder) {
            // The group id is saved before the manager's fields are cleared, so playNextInGroup
            // can still get it.
            String groupId = voicePlaybackManager.activeGroupId;
            kotlinx.coroutines.Job positionJob = voicePlaybackManager.positionJob;
            if (positionJob != null) {
                positionJob.cancel(null);
            }
            voicePlaybackManager.positionJob = null;
            // Release errors are passed to c8.b_2.q instead of being thrown, so cleanup goes on to
            // clear the fields and the focus.
            try {
                audioPlayerHolder.player.release();
            } catch (Throwable th) {
                c8.b_2.q(th);
            }
            voicePlaybackManager.currentPlayer = null;
            voicePlaybackManager.currentTrackId = null;
            // Bumping the generation means any other handler that still holds the old number will
            // fail the guard.
            voicePlaybackManager.playGeneration += 1L;
            voicePlaybackManager.activeGroupId = null;
            voicePlaybackManager.audioFocus.abandonFocus();
            VolumeLevel volumeLevel = (VolumeLevel) ((Map) voicePlaybackManager.trackStates.getValue()).get(sourceId);
            // The current state of the track, or a new VolumeLevel if there is none, is copied
            // with an error text. For example, what 1 and extra -5 give "(1/-5)" at the end of the
            // message.
            voicePlaybackManager.updateTrackState(sourceId, VolumeLevel.copy(volumeLevel == null ? new VolumeLevel() : volumeLevel,
                    false, false, 0, 0, 0.0F,
                    "Не удалось воспроизвести запись (" + what + "/" + extra + ")", false, 92));
            if (groupId != null) {
                voicePlaybackManager.playNextInGroup(groupId, sourceId);
            }
        }
        // Returns true even when the guard fails and nothing was done.
        return Boolean.TRUE;
    }
}
