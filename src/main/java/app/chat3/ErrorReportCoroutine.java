/*
 * Coroutine body that publishes the outcome of a finished repository request into one of the
 * repository's state flows. A which of 0 writes a LocationPrivacyUiState to privacyState: on
 * success it is built from the returned list, and on failure from the current state plus a fixed
 * load-error message. Values 1 to 5 write an OperationState to operationState, with no message on
 * success, or the exception message on failure, falling back to fixed text for that operation.
 * create copies repository, result and which into a new instance, and invoke runs that copy at
 * once; no step suspends.
 */
package app.chat3;

import aa.Function2;
import app.chat2.UserProfile;
import c8.ResultKt;
import la.CoroutineScope;
import m9.Result;
import kotlin.Unit;
import oa.StateFlowImpl;
import q9.Continuation;
import s9.SuspendLambda;
import java.util.List;

public final class ErrorReportCoroutine extends SuspendLambda implements Function2 {
    // Selects which result is published: 0 privacy settings, 1-5 card and photo operations
    public final int which;
    public final ApiRepository $repository;
    /**
     * The finished request; its value holds either the success payload or a failure, told apart
     * with Result.exceptionOrNull.
     */
    public final Result $result;

    public ErrorReportCoroutine(ApiRepository repository, Result result, Continuation completion, int which) {
        super(2, completion);
        this.which = which;
        this.$repository = repository;
        this.$result = result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int which = this.which;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every branch does the same thing: it builds a copy for this continuation through create,
        // runs it with Unit, and returns Unit without waiting on anything.
        switch (which) {
            case 0:
                {
                    ErrorReportCoroutine nd1 = (ErrorReportCoroutine) create(coroutineScope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    nd1.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ErrorReportCoroutine nd1 = (ErrorReportCoroutine) create(coroutineScope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    nd1.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ErrorReportCoroutine nd1 = (ErrorReportCoroutine) create(coroutineScope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    nd1.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ErrorReportCoroutine nd1 = (ErrorReportCoroutine) create(coroutineScope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    nd1.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ErrorReportCoroutine nd1 = (ErrorReportCoroutine) create(coroutineScope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    nd1.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ErrorReportCoroutine nd1 = (ErrorReportCoroutine) create(coroutineScope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    nd1.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // which is carried into the copy unchanged for 0 to 4; any other value becomes 5, so it
        // still reaches the photo-save branch in invokeSuspend.
        switch (which) {
            case 0:
                {
                    Result result = this.$result;
                    return new ErrorReportCoroutine(this.$repository, result, completion, 0);
                }
            case 1:
                {
                    Result result = this.$result;
                    return new ErrorReportCoroutine(this.$repository, result, completion, 1);
                }
            case 2:
                {
                    Result result = this.$result;
                    return new ErrorReportCoroutine(this.$repository, result, completion, 2);
                }
            case 3:
                {
                    Result result = this.$result;
                    return new ErrorReportCoroutine(this.$repository, result, completion, 3);
                }
            case 4:
                {
                    Result result = this.$result;
                    return new ErrorReportCoroutine(this.$repository, result, completion, 4);
                }
            default:
                {
                    Result result = this.$result;
                    return new ErrorReportCoroutine(this.$repository, result, completion, 5);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (which) {
            case 0:
                {
                    // Rethrows if resumed with a failure, before the repository state is touched.
                    ResultKt.throwOnFailure(obj);
                    ApiRepository repository = this.$repository;
                    StateFlowImpl privacyState = repository.privacyState;
                    Object value = this.$result.value;
                    LocationPrivacyUiState statusInfo;
                    // On success the payload is cast to List and wrapped in a new state, with 14
                    // as its first argument. On failure a copy of the current privacyState value
                    // is made, with the fixed load-error text passed in.
                    if (Result.exceptionOrNull(value) == null) {
                        List list = (List) value;
                        statusInfo = new LocationPrivacyUiState(14, list);
                    } else {
                        statusInfo = LocationPrivacyUiState.copy$default((LocationPrivacyUiState) repository.privacyState.getValue(), null, false, null,
                                "Не удалось загрузить настройки приватности",
                                5);
                    }
                    privacyState.getClass();
                    // The chosen state is written to the flow, so collectors of privacyState see
                    // either the new list or the error.
                    privacyState.updateState(null, statusInfo);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(obj);
                    StateFlowImpl operationState = this.$repository.operationState;
                    Object value = this.$result.value;
                    // The exception is read once and used both to choose the branch and to supply
                    // the message.
                    Throwable thExceptionOrNull = Result.exceptionOrNull(value);
                    OperationState state;
                    if (thExceptionOrNull == null) {
                        UserProfile profile = (UserProfile) value;
                        // Success publishes a state with a null message. The cast to UserProfile
                        // throws ClassCastException if the payload has another type.
                        state = new OperationState(null, 3);
                    } else {
                        String message;
                        // A null exception message falls back to the fixed text about removing the
                        // card background. A non-null message, even an empty one, is published as
                        // it is.
                        state = new OperationState((message = thExceptionOrNull.getMessage()) == null
                                ? "Не удалось удалить фон карточки"
                                : message, 1);
                    }
                    operationState.getClass();
                    // Each of cases 1 to 5 writes to operationState, so a later operation's result
                    // replaces an earlier one's.
                    operationState.updateState(null, state);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ResultKt.throwOnFailure(obj);
                    StateFlowImpl operationState = this.$repository.operationState;
                    Object value = this.$result.value;
                    Throwable thExceptionOrNull = Result.exceptionOrNull(value);
                    OperationState state;
                    if (thExceptionOrNull == null) {
                        UserProfile profile = (UserProfile) value;
                        state = new OperationState(null, 3);
                    } else {
                        String message;
                        // Same pattern for removing the photo; only the fallback text differs.
                        state = new OperationState((message = thExceptionOrNull.getMessage()) == null
                                ? "Не удалось удалить фотографию"
                                : message, 1);
                    }
                    operationState.getClass();
                    operationState.updateState(null, state);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ResultKt.throwOnFailure(obj);
                    StateFlowImpl operationState = this.$repository.operationState;
                    Object value = this.$result.value;
                    Throwable thExceptionOrNull = Result.exceptionOrNull(value);
                    OperationState state;
                    if (thExceptionOrNull == null) {
                        UserProfile profile = (UserProfile) value;
                        state = new OperationState(null, 3);
                    } else {
                        String message;
                        // Same pattern for saving the color; the fallback text names that
                        // operation.
                        state = new OperationState((message = thExceptionOrNull.getMessage()) == null
                                ? "Не удалось сохранить цвет"
                                : message, 1);
                    }
                    operationState.getClass();
                    operationState.updateState(null, state);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ResultKt.throwOnFailure(obj);
                    StateFlowImpl operationState = this.$repository.operationState;
                    Object value = this.$result.value;
                    Throwable thExceptionOrNull = Result.exceptionOrNull(value);
                    OperationState state;
                    if (thExceptionOrNull == null) {
                        UserProfile profile = (UserProfile) value;
                        state = new OperationState(null, 3);
                    } else {
                        String message;
                        // Same pattern for saving the card background.
                        state = new OperationState((message = thExceptionOrNull.getMessage()) == null
                                ? "Не удалось сохранить фон карточки"
                                : message, 1);
                    }
                    operationState.getClass();
                    operationState.updateState(null, state);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultKt.throwOnFailure(obj);
                    StateFlowImpl operationState = this.$repository.operationState;
                    Object value = this.$result.value;
                    Throwable thExceptionOrNull = Result.exceptionOrNull(value);
                    OperationState state;
                    if (thExceptionOrNull == null) {
                        UserProfile profile = (UserProfile) value;
                        state = new OperationState(null, 3);
                    } else {
                        String message;
                        // Reached for which 5, and for any value that create mapped to 5; the
                        // fallback text is about saving the photo.
                        state = new OperationState((message = thExceptionOrNull.getMessage()) == null
                                ? "Не удалось сохранить фотографию"
                                : message, 1);
                    }
                    operationState.getClass();
                    operationState.updateState(null, state);
                    return Unit.INSTANCE;
                }
        }
    }
}
