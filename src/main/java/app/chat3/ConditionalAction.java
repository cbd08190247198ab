/*
 * Runs one of four small actions picked by a branch number, using two untyped slots and a boolean
 * flag. Branch 0 picks between two callbacks by the flag. Branches 1 and 3 act on an id only when
 * the flag is false and ja.o_2.Y returns false for that id and the "local-chat-" string; branch 1
 * passes the id to a handler held in state, and branch 3 runs a plain action. Branch 2 sets the
 * voice playback speed, saves it, pushes it into every track's state and applies it to the player
 * if the given track is playing. Every branch returns Unit.INSTANCE.
 */
package app.chat3;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ConditionalAction implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int branch;
    public final boolean extraFlag;
    public final Object first;
    public final Object second;

    /**
     * General constructor for any branch; the caller must put objects of the types that branch
     * casts to into first and second.
     */
    public ConditionalAction(int branch, Object first, Object second, boolean extraFlag) {
        this.branch = branch;
        this.extraFlag = extraFlag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                Function0 whenTrue = (Function0) this.first;
                Function0 whenFalse = (Function0) this.second;
                // Exactly one of the two callbacks runs: whenTrue when the flag is set, whenFalse
                // when it is clear.
                if (this.extraFlag) {
                    whenTrue.invoke();
                    return Unit.INSTANCE;
                }
                whenFalse.invoke();
                return Unit.INSTANCE;
            case 1:
                String itemId = (String) this.first;
                State handlerState = (MutableState) this.second;
                // The handler is read from state at call time, so the latest one stored there
                // receives the id.
                if (!this.extraFlag && !ja.o_2.Y(itemId, "local-chat-", false)) {
                    ((Function1) handlerState.getValue()).invoke(itemId);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                VoicePlaybackManager voicePlaybackManager = (VoicePlaybackManager) this.first;
                String trackId = (String) this.second;
                boolean fast = this.extraFlag;
                // A true flag gives 1.0 and a false flag 2.0, and the 1.5 threshold keeps the
                // stored speed at exactly 1.0 or 2.0; for example, a false flag stores 2.0.
                float requested = fast ? 1.0f : 2.0f;
                voicePlaybackManager.playbackSpeed = requested < 1.5f ? 1.0f : 2.0f;
                // The speed is saved under "speed"; apply updates the preferences in memory at
                // once and writes to disk in the background.
                SharedPreferences.Editor editor = voicePlaybackManager.preferences.preferences.edit();
                editor.putFloat("speed", voicePlaybackManager.playbackSpeed);
                editor.apply();
                kotlinx.coroutines.flow.MutableStateFlow trackStates = voicePlaybackManager.trackStates;
                Map map = (Map) trackStates.getValue();
                // Each track state is rebuilt with VolumeLevel.copy carrying the new speed, into a
                // fresh LinkedHashMap that keeps the entry order; setting a new map is what makes
                // the flow emit.
                LinkedHashMap linkedHashMap = new LinkedHashMap(n9.x_2.P(map.size()));
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    linkedHashMap.put(entry.getKey(), VolumeLevel.copy((VolumeLevel) entry.getValue(), false, false, 0, 0, voicePlaybackManager.playbackSpeed, null, false, 111));
                }
                trackStates.setValue(linkedHashMap);
                // The live player only changes when trackId is the current track and its state
                // says it is playing; otherwise only the stored states change.
                if (Intrinsics.areEqual(voicePlaybackManager.currentTrackId, trackId)) {
                    VolumeLevel volumeLevel = (VolumeLevel) ((Map) trackStates.getValue()).get(trackId);
                    if (volumeLevel != null && volumeLevel.isPlaying) {
                        voicePlaybackManager.applySpeed(voicePlaybackManager.currentPlayer);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                // Same gate as branch 1, except the action runs without being given the id.
                String chatId = (String) this.second;
                Function0 action = (Function0) this.first;
                if (!this.extraFlag && !ja.o_2.Y(chatId, "local-chat-", false)) {
                    action.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Branch 2: the manager in first and the track id in second.
     */
    public ConditionalAction(VoicePlaybackManager voicePlaybackManager, String trackId, boolean extraFlag) {
        this.branch = 2;
        this.first = voicePlaybackManager;
        this.second = trackId;
        this.extraFlag = extraFlag;
    }

    /**
     * Branch 3 takes the flag first, but stores the chat id in second and the action in first, as
     * the default case reads them.
     */
    public ConditionalAction(boolean extraFlag, String chatId, Function0 action) {
        this.branch = 3;
        this.extraFlag = extraFlag;
        this.second = chatId;
        this.first = action;
    }
}
