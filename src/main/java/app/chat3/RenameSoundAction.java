/*
 * A coroutine step that applies the outcome of a contact access change to the view model's
 * timerState. It returns early unless the view model is still open and $ticket is still its
 * session. On success it swaps in the returned contact, and on failure it sets an error message;
 * in both cases it updates savingOwnerIds with $title. If $callEnabled is set and the returned
 * contact is allowed, it then runs $task.
 */
package app.chat3;

import java.util.ArrayList;

import aa.Function2;
import app.chat2.BackgroundTask;
import app.chat2.LocationPrivacyContact;
import app.chat2.ManagedResource;
import la.CoroutineScope;
import m9.Result;
import kotlin.Unit;
import q9.Continuation;
import s9.SuspendLambda;

public final class RenameSoundAction extends SuspendLambda implements Function2 {
    public final boolean $callEnabled;
    public final Result $result;
    public final BackgroundTask $task;
    public final ManagedResource $ticket;
    public final String $title;
    public final PttViewModel this$0;

    public RenameSoundAction(PttViewModel pttViewModel, ManagedResource managedResource, Result result, boolean z, BackgroundTask backgroundTask, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pttViewModel;
        this.$ticket = managedResource;
        this.$result = result;
        this.$callEnabled = z;
        this.$task = backgroundTask;
        this.$title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenameSoundAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RenameSoundAction(this.this$0, this.$ticket, this.$result, this.$callEnabled, this.$task, this.$title, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        c8.b_2.M(obj);
        // Only the still-current, open session may publish its result
        if (this.this$0.closed || this.this$0.session != this.$ticket) {
            return unit;
        }
        // The current state is read once, and both branches build their copy from this snapshot.
        LocationPrivacyUiState locationPrivacyUiStateC = (LocationPrivacyUiState) this.this$0.timerState.getValue();
        oa.u0_2 timerState = this.this$0.timerState;
        Object value = this.$result.value;
        String str = this.$title;
        LocationPrivacyUiState updatedState;
        // When Result.a(value) is null, the value is taken as the updated LocationPrivacyContact.
        if (Result.a(value) == null) {
            LocationPrivacyContact locationPrivacyContact = (LocationPrivacyContact) value;
            Iterable iterable = locationPrivacyUiStateC.contacts;
            // The list is rebuilt at the same size, with each contact whose ownerId matches the
            // result swapped for it. For example, [A, B] with a result carrying B's ownerId
            // becomes [A, B'], and a result with no match leaves the contents unchanged.
            ArrayList arrayList = new ArrayList(n9.n_2.l0(iterable));
            for (Object obj2 : iterable) {
                arrayList.add(((LocationPrivacyContact) obj2).ownerId.equals(locationPrivacyContact.ownerId) ? locationPrivacyContact : obj2);
            }
            // savingOwnerIds is passed through n9.b0_2.Q with $title in both branches, so that set
            // changes whether or not the result succeeded.
            updatedState = LocationPrivacyUiState.copy$default(locationPrivacyUiStateC, arrayList, false, n9.b0_2.Q(locationPrivacyUiStateC.savingOwnerIds, str), null, 2);
        } else {
            // The failure branch keeps the contacts from the snapshot and adds the retry message.
            updatedState = LocationPrivacyUiState.copy$default(locationPrivacyUiStateC, null, false, n9.b0_2.Q(locationPrivacyUiStateC.savingOwnerIds, str), "Не удалось изменить доступ. Попробуйте ещё раз.", 3);
        }
        timerState.getClass();
        timerState.k(null, updatedState);
        // Uses the same Result.a test as above, so $task runs only on success with an allowed
        // contact.
        if (this.$callEnabled) {
            Object resultValue = this.$result.value;
            LocationPrivacyContact locationPrivacyContact2 = (LocationPrivacyContact) (Result.a(resultValue) == null ? resultValue : null);
            if (locationPrivacyContact2 != null && locationPrivacyContact2.allowed) {
                this.$task.invoke();
            }
        }
        return unit;
    }
}
