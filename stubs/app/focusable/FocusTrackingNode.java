// Stand-in for a Compose UI class (androidx.compose.ui.focus), named app.focusable.FocusTrackingNode by the code.
package app.focusable;

public class FocusTrackingNode extends app.nodes.ModifierNode {
    // gen-begin
    private final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    public app.nodes.Coordinator coordinator;
    public app.interaction.FocusStart focusInteraction;
    public app.interaction.InteractionSink interactionSource;
    public kotlin.jvm.functions.Function1 onFocusChange;
    public app.pinning.PinHandle pinHandle;
    public kotlinx.coroutines.CoroutineScope coroutineScope() { return scope; }
    /** Hands the interaction to the source without suspending. */
    public void emitInteraction(app.interaction.InteractionSink source, Object interaction) { source.tryEmit(interaction); }
    // gen-end
}
