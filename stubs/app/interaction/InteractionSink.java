// Stand-in for Compose foundation's MutableInteractionSource (androidx.compose.foundation.interaction), named app.interaction.InteractionSink by the code.
package app.interaction;

public interface InteractionSink {
    /** Emits an interaction without suspending; true when it was taken. */
    boolean tryEmit(Object interaction);
}
