/*
 * Runs one of two short state-sync steps for a ContactInfo, chosen by mode. Calling e creates a
 * fresh instance through o, with the same contact, state and mode, and runs its r with
 * kotlin.Unit.INSTANCE. Mode 0 records in CacheStore the contact's owner id and whether the
 * state's text is non-blank. Mode 1 sends the owner id, true and the state's Boolean to
 * CacheWriter.update.
 */
package app.chat3;

import app.cache.CacheStore;
import app.cache.CacheWriter;
import app.chat2.ContactInfo;

public final class StateSyncContinuation extends s9.i_2 implements aa.e_2 {
    public final int mode;
    public final ContactInfo stateHolder;
    public final w0.w0_2 source;

    public StateSyncContinuation(ContactInfo contactInfo, w0.w0_2 mutableState, q9.c_2 continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.stateHolder = contactInfo;
        this.source = mutableState;
    }

    /**
     * Whatever r returns is dropped; e always returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object e(Object scope, Object completion) {
        la.y_2 coroutineScope = (la.y_2) scope;
        q9.c_2 continuation = (q9.c_2) completion;
        StateSyncContinuation created;
        switch (this.mode) {
            case 0:
                created = (StateSyncContinuation) o(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                created.r(unit);
                return unit;
            default:
                created = (StateSyncContinuation) o(coroutineScope, continuation);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                created.r(unit2);
                return unit2;
        }
    }

    @Override
    public final q9.c_2 o(Object it, q9.c_2 completion) {
        switch (this.mode) {
            case 0:
                return new StateSyncContinuation(this.stateHolder, this.source, completion, 0);
            default:
                return new StateSyncContinuation(this.stateHolder, this.source, completion, 1);
        }
    }

    @Override
    public final Object r(Object obj) {
        switch (this.mode) {
            case 0: {
                c8.b_2.M(obj);
                CacheStore cacheStore = CacheStore.INSTANCE;
                String str = this.stateHolder.ownerId;
                w0.k2_2 state = this.source;
                FamilyPalette palette = ChatComponents.palette;
                // In this mode the state must hold a c3.a0_2. hasText is the negation of ja.h_2.k0
                // applied to its text.
                boolean hasText = !ja.h_2.k0(((c3.a0_2) state.getValue()).a.e);
                // Both static fields and the heartbeat are updated under the CacheStore lock.
                // Other code holding the same lock therefore never sees them half-updated.
                synchronized (cacheStore) {
                    CacheStore.activeOwnerId = str;
                    CacheStore.sessionActive = hasText;
                    cacheStore.updateHeartbeat();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                c8.b_2.M(obj);
                oa.k0_2 stateFlow = CacheWriter.stateFlow;
                String str2 = this.stateHolder.ownerId;
                w0.k2_2 state2 = this.source;
                FamilyPalette palette2 = ChatComponents.palette;
                // In this mode the same state is read as a Boolean, so a state holding anything
                // else throws ClassCastException.
                CacheWriter.update(str2, true, (Boolean) state2.getValue());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
