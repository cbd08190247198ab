/*
 * Renders one row of a lazy chat list. From the item scope, an index, the composer and the changed
 * flags, it looks up the ContactLink at that index in items and shows it through
 * UiScreensKt.showContactLink with the shared title. A row is enabled only while the shared
 * ContactConnectionsUiState is neither busy nor needing a refresh. The row callback is remembered
 * in the composer and wraps the DraftSession together with that row's link.
 */
package app.chat3;

import java.util.List;

import app.call.ui.SyncerCallback;
import app.chat2.ContactLink;
import functions.Callback;
import functions.ComposableLambda;
import kotlin.Unit;
import lazy.ItemScope;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.State;

public final class ChatListItems implements ComposableLambda {
    public final List items;
    public final String title;
    public final DraftSession actions;
    public final State state;

    public ChatListItems(List list, String str, DraftSession draftSession, State state) {
        this.items = list;
        this.title = str;
        this.actions = draftSession;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        ItemScope itemScope = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 1 and 2 of the changed flags describe the item scope. When the caller left them
        // zero, the composer is asked, and 4 is recorded for changed or 2 for unchanged.
        if ((intValue2 & 6) == 0) {
            i = intValue2 | (composer.changed(itemScope) ? 4 : 2);
        } else {
            i = intValue2;
        }
        // Bits 4 and 5 do the same for the index: 32 if it changed, 16 if not. For example,
        // incoming flags of 0 with nothing changed give i = 2 | 16 = 18.
        if ((intValue2 & 48) == 0) {
            i |= composer.changedInt(intValue) ? 32 : 16;
        }
        // The second argument is false only when the masked flags equal 146 (128 + 16 + 2),
        // meaning scope and index are unchanged with bit 128 set and bit 0 clear. In the example,
        // 18 & 147 = 18, so the body still runs.
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            // The index must be within items, because List.get throws IndexOutOfBoundsException
            // otherwise.
            ContactLink contactLink = (ContactLink) this.items.get(intValue);
            composer.startReplaceGroup(1916380435);
            State state = this.state;
            boolean bool = (!((ContactConnectionsUiState) state.getValue()).busy && !((ContactConnectionsUiState) state.getValue()).needsRefresh) ? true : false;
            DraftSession draftSession = this.actions;
            // The callback is rebuilt when the DraftSession instance or the link changes, or when
            // the slot is still empty. Otherwise the remembered one is reused, so showContactLink
            // sees a stable callback.
            boolean hVar = composer.changedInstance(draftSession) | composer.changed(contactLink);
            Object P3 = composer.rememberedValue();
            if (hVar || P3 == ComposerEmpty.EMPTY) {
                P3 = new SyncerCallback(3, draftSession, contactLink);
                composer.updateRememberedValue(P3);
            }
            UiScreensKt.showContactLink(contactLink, this.title, bool, (Callback) P3, composer, 0);
            // Closes the replace group opened before the state read, which keeps the composer's
            // groups balanced on the executed path.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
