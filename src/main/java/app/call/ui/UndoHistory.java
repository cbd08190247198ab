/*
 * Keeps a chain of recorded text states, newest first, where each `ApiClient` node holds a state
 * in `secondary` and the older node in `primary`. `recordChange` ignores a state equal to the
 * newest one. If only the selection changed and the text did not, it replaces the newest state in
 * place. Otherwise it pushes a new node, clears `previous` and adds the new text's length to
 * `totalChars`. Once that total passes 100000, the oldest node is unlinked.
 */
package app.call.ui;

import app.api.ApiClient;
import app.internal.Intrinsics;
import app.lambdas.SelectionUpdate;

public final class UndoHistory {
    public ApiClient current;
    public boolean merging;
    public ApiClient previous;
    public Long timestamp;
    public int totalChars;

    public final void recordChange(SelectionUpdate newState) {
        this.merging = false;
        ApiClient head = this.current;
        // An identical state, or a null head compared with a null state, returns without change.
        if (Intrinsics.areEqual(newState, head != null ? (SelectionUpdate) head.secondary : null)) {
            return;
        }
        String newText = newState.value.text;
        ApiClient latest = this.current;
        SelectionUpdate lastState;
        String lastText;
        if (latest != null && (lastState = (SelectionUpdate) latest.secondary) != null) {
            lastText = lastState.value.text;
        } else {
            lastText = null;
        }
        // Same text as the newest node means only the rest of the state differs, so it overwrites
        // that node instead of adding one; if there is no head, nothing is stored.
        if (Intrinsics.areEqual(newText, lastText)) {
            ApiClient sameText = this.current;
            if (sameText == null) {
                return;
            }
            sameText.secondary = newState;
            return;
        }
        ApiClient older = this.current;
        this.current = new ApiClient(4, older, newState);
        this.previous = null;
        int total = this.totalChars + newState.value.text.length();
        this.totalChars = total;
        if (total <= 100000) {
            return;
        }
        // history is too large: cut off the oldest entry
        ApiClient node = this.current;
        // A chain of one node is never trimmed.
        if ((node != null ? (ApiClient) node.primary : null) == null) {
            return;
        }
        // Walks until `node` is the next-to-last node; for A→B→C it stops at B, and cutting B's
        // link drops C, the oldest entry.
        while (true) {
            ApiClient next;
            ApiClient afterNext;
            if (node != null && (next = (ApiClient) node.primary) != null) {
                afterNext = (ApiClient) next.primary;
            } else {
                afterNext = null;
            }
            if (afterNext == null) {
                break;
            }
            node = (ApiClient) node.primary;
        }
        if (node != null) {
            node.primary = null;
        }
    }
}
