/*
 * Applies an operation's outcome to three shared w0_2 holders, with caseId, fixed at construction,
 * choosing how the success value is stored and which fallback error text is used. Cases 0 to 4 set
 * loading to false, store the success value or a marker in result, and put a failure's message
 * into error. Any other id writes a device list into the holder named loading and FALSE into
 * result.
 */
package app.chat3;

import aa.c_2;
import app.chat2.AccountInfo;
import app.chat2.PttStorageSnapshot;
import java.util.List;
import m9.l_2;
import m9.m_2;
import kotlin.Unit;
import w0.w0_2;

public final class ContactsStateUpdater implements c_2 {
    public final int caseId;
    public final w0_2 loading;
    public final w0_2 result;
    public final w0_2 error;

    public ContactsStateUpdater(w0_2 loading, w0_2 result, w0_2 error, int caseId) {
        this.caseId = caseId;
        this.loading = loading;
        this.result = result;
        this.error = error;
    }

    @Override
    public final Object f(Object value) {
        // a failed outcome holds an l_2 in place of the value
        m_2 outcome = (m_2) value;
        // Cases 0, 1, 2 and 4 share one shape: loading goes to false, a value that is not a
        // Failure is cast and stored in result, then a non-null Throwable from m_2.a puts its
        // message in error.
        switch (this.caseId) {
            case 0: {
                this.loading.setValue(false);
                // The cast to AccountInfo runs only for values that are not a Failure, so a failed
                // outcome leaves result unchanged.
                if (!(outcome.d instanceof kotlin.Result.Failure)) {
                    AccountInfo accountInfo = (AccountInfo) outcome.d;
                    this.result.setValue(accountInfo);
                }
                Throwable failure = m_2.a(outcome.d);
                if (failure == null) return Unit.INSTANCE;
                String message = failure.getMessage();
                // getMessage() can return null, so a fixed Russian text about failing to read
                // phone memory stands in for it.
                if (message == null) {
                    message = "Не удалось прочитать память телефона";
                }
                this.error.setValue(message);
                return Unit.INSTANCE;
            }
            case 1: {
                this.loading.setValue(false);
                if (!(outcome.d instanceof kotlin.Result.Failure)) {
                    AccountInfo accountInfo = (AccountInfo) outcome.d;
                    this.result.setValue(accountInfo);
                }
                Throwable failure = m_2.a(outcome.d);
                if (failure == null) return Unit.INSTANCE;
                String message = failure.getMessage();
                if (message == null) {
                    message = "Не удалось завершить очистку";
                }
                this.error.setValue(message);
                return Unit.INSTANCE;
            }
            case 2: {
                this.loading.setValue(false);
                if (!(outcome.d instanceof kotlin.Result.Failure)) {
                    // Cases 2 and 4 store a PttStorageSnapshot instead; the two differ only in
                    // their fallback texts, which are about clearing versus reading storage.
                    PttStorageSnapshot snapshot = (PttStorageSnapshot) outcome.d;
                    this.result.setValue(snapshot);
                }
                Throwable failure = m_2.a(outcome.d);
                if (failure == null) return Unit.INSTANCE;
                String message = failure.getMessage();
                if (message == null) {
                    message = "Не удалось очистить PTT-хранилище";
                }
                this.error.setValue(message);
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 never reads the success value: success stores FALSE in result, failure
                // leaves result as it was and sets error, and loading becomes false either way.
                Throwable failure = m_2.a(outcome.d);
                if (failure == null) {
                    this.loading.setValue(false);
                    this.result.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                this.loading.setValue(false);
                String message = failure.getMessage();
                if (message == null) {
                    message = "Удаление не выполнено";
                }
                this.error.setValue(message);
                return Unit.INSTANCE;
            }
            case 4: {
                this.loading.setValue(false);
                if (!(outcome.d instanceof kotlin.Result.Failure)) {
                    PttStorageSnapshot snapshot = (PttStorageSnapshot) outcome.d;
                    this.result.setValue(snapshot);
                }
                Throwable failure = m_2.a(outcome.d);
                if (failure == null) return Unit.INSTANCE;
                String message = failure.getMessage();
                if (message == null) {
                    message = "Не удалось прочитать хранилище";
                }
                this.error.setValue(message);
                return Unit.INSTANCE;
            }
        }
        // Reached for any caseId above 4 or below 0, for example 5: the success value is cast to
        // List and written into loading, so here that holder carries devices rather than a flag.
        Throwable failure = m_2.a(outcome.d);
        if (failure == null) {
            List devices = (List) outcome.d;
            this.loading.setValue(devices);
            this.result.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        // On failure result still becomes FALSE, while loading keeps whatever list it held before.
        this.result.setValue(Boolean.FALSE);
        String message = failure.getMessage();
        if (message == null) {
            message = "Не удалось получить список устройств";
        }
        this.error.setValue(message);
        return Unit.INSTANCE;
    }
}
