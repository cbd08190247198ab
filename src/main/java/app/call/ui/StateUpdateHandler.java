/*
 * Holds callbacks bound to one EditorState, with kind choosing what invoke does: store new layout
 * coordinates, accept a new text value, run a keyboard action, or set touch mode. Kinds 2 and 3
 * both call runAction with the action code, but only kind 3 returns its result.
 */
package app.call.ui;

import app.lambdas.ImeActionValue;
import app.lambdas.SelectionUpdate;

public final class StateUpdateHandler implements functions.Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    public final EditorState state;

    public StateUpdateHandler(EditorState editorState, int kind) {
        this.kind = kind;
        this.state = editorState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                layout.Coordinates updated = (layout.Coordinates) obj;
                ElementRegistry elements = this.state.layoutResult();
                // The coordinates are dropped when no layout result exists yet.
                if (elements != null) {
                    elements.coordinates = updated;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                EditorState editorState = this.state;
                composition.MutableValue mutableState = editorState.toolbarVisible;
                SelectionUpdate it = (SelectionUpdate) obj;
                String newText = it.text.text;
                richtext.StyledText previousText = editorState.untransformedText;
                // Only a change of text resets selection mode. If the toolbar was showing, it is
                // hidden; otherwise the selection is hidden. Changes that touch only the selection
                // leave both as they are.
                if (!runtime.NullChecks.areEqual(newText, previousText != null ? previousText.text : null)) {
                    editorState.selectionModeState.setValue(SelectionMode.None);
                    if ((Boolean) mutableState.getValue()) {
                        mutableState.setValue(Boolean.FALSE);
                    } else {
                        editorState.selectionVisible.setValue(Boolean.FALSE);
                    }
                }
                // The highlight and deletion ranges are cleared on every value update, even when
                // the text is unchanged.
                long emptyRange = richtext.TextUtils2.EMPTY_RANGE;
                editorState.setHighlightRange(emptyRange);
                editorState.setDeletionRange(emptyRange);
                editorState.onValueChange.invoke(it);
                // Invalidating the scope requests a recomposition so the new value is shown.
                // Nothing happens when the scope has no owner.
                composition.ScopeUpdateScope recomposeScope = editorState.recomposeScope;
                composition.ScopeOwner scopeOwner = recomposeScope.owner;
                if (scopeOwner != null) {
                    scopeOwner.invalidate(recomposeScope, null);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                ImeActionValue action = (ImeActionValue) obj;
                this.state.keyboardActionRunner.runAction(action.code);
                return kotlin.Unit.INSTANCE;
            case 3:
                ImeActionValue action2 = (ImeActionValue) obj;
                return this.state.keyboardActionRunner.runAction(action2.code);
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.state.touchMode.setValue(Boolean.valueOf(booleanValue));
                return kotlin.Unit.INSTANCE;
        }
    }
}
