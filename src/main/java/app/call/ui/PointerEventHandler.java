/*
 * Handles pointer input in one of two ways, fixed by which constructor built it. The first sets up
 * a coroutine scope that collects state and scroll data, and the second detects taps and resolves
 * them against text links. Both constructors fill the same four slots, but the tap variant puts
 * onNoMatch in fourthArg and onMatch in thirdArg, and invoke reads them back from those same
 * slots. The tap path hands detection to ComposeEffectLambda case 14, passing source, onNoMatch,
 * snapshot and onMatch in the order that case reads them.
 */
package app.call.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import continuations.Continuation;
import kotlin.Unit;
import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import functions.Callback;
import functions.Function0;
import gestures.DelayContext;
import gestures.DelayUtilsKt;
import gestures.PointerScopeAdapter;
import interaction.ScrollHolder;
import pointer.PointerInputScope;
import runtime.MutableState2;
import suspension.CoroutineSingletons;
import text.ContentSource;

public final class PointerEventHandler implements PointerInputEventHandler {
    public final int caseIndex;
    public final Object firstArg;
    public final MutableState2 stateHolder;
    public final Object thirdArg;
    public final Object fourthArg;

    public PointerEventHandler(CoroutineScope scope, MutableState2 state, ScrollHolder scrollHolder, MutableState2 requester) {
        this.caseIndex = 0;
        this.firstArg = scope;
        this.stateHolder = state;
        this.thirdArg = scrollHolder;
        this.fourthArg = requester;
    }

    public PointerEventHandler(ContentSource source, Function0 onNoMatch, MutableState2 snapshot, Callback onMatch) {
        this.caseIndex = 1;
        this.firstArg = source;
        this.fourthArg = onNoMatch;
        this.stateHolder = snapshot;
        this.thirdArg = onMatch;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                CoroutineScope parent = (CoroutineScope) this.firstArg;
                ScrollHolder scrollHolder = (ScrollHolder) this.thirdArg;
                MutableState2 requester = (MutableState2) this.fourthArg;
                StateCollector collector = new StateCollector(parent, this.stateHolder, scrollHolder, null);
                CallbackAction action = new CallbackAction(requester, 2);
                DelayContext defaultContext = DelayUtilsKt.defaultContext;
                PointerScopeAdapter scope = new PointerScopeAdapter(pointerInputScope);
                // coroutineScope returns the suspension marker while its children are still
                // running. The marker is passed back unchanged so the caller resumes later; any
                // other result becomes Unit.
                Object result = BuildersKt.coroutineScope(new SetupTask(pointerInputScope, collector, action, scope, null, 14), continuation);
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                return result == suspended ? result : Unit.INSTANCE;
            }
            default: {
                ContentSource source = (ContentSource) this.firstArg;
                Function0 onNoMatch = (Function0) this.fourthArg;
                Callback onMatch = (Callback) this.thirdArg;
                // Each detected tap runs the link lookup; a suspended result is returned as is,
                // and anything else becomes Unit.
                Object result = DelayUtilsKt.detectTapGestures(pointerInputScope, null, new ComposeEffectLambda(source, onNoMatch, this.stateHolder, onMatch, 14), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
