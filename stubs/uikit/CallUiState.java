// Stand-in for a Compose UI state holder with muted and speaker flags, named uikit.CallUiState by the code.
package uikit;

public class CallUiState {
    public final composestub.SnapshotState<Boolean> isMuted = new composestub.SnapshotState<>(Boolean.FALSE);
    public final composestub.SnapshotState<Boolean> isSpeakerOn = new composestub.SnapshotState<>(Boolean.FALSE);
}
