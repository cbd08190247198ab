/*
 * One coroutine body class whose variant field picks among six jobs: launching two child jobs for
 * AccountSyncer, a markSeen and post step for a chat, a card-background upload, a profile-photo
 * upload, a selection-change check, and photo compression for a card. Constructors store up to
 * four argument objects; create and invoke copy them into a fresh instance bound to the given
 * continuation, and invokeSuspend switches on variant to run the work. Upload and chat steps catch
 * every throw into a Failure value instead of letting it escape.
 */
package app.tasks;

import android.graphics.Bitmap;

import app.call.ui.CallbackHandler;
import app.chat2.AccountAppearance;
import app.chat2.ChatRepository;
import app.chat3.ActionDispatcher;
import app.chat3.BooleanStateHolder;
import app.chat3.ChatComponents;
import app.chat3.FamilyPalette;
import app.chat3.UiScreensKt;
import app.lambdas.SelectionUpdate;
import app.util.ResultHelpers;

import checks.Intrinsics;

import collections.Arrays2;

import continuation.Continuation;

import kotlin.Result.Failure;
import core.Result;
import kotlin.Unit;

import coroutine.CoroutineBuilders;
import coroutine.CoroutineScope;

import functions.Callback;
import functions.Function2;

import geometry.DragDelta;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

import node.FetchResult;

import org.json.JSONObject;

import runtime.MutableFlag;
import runtime.MutableState;
import runtime.State;

import sizes.PackedSize;

import suppliers.ValueSupplier;

import suspension.SuspendLambda;

public final class ProfileUpdateJob extends SuspendLambda implements Function2 {
    /**
     * Values 0 to 4 pick a case; anything else, 5 as constructed, runs the default
     * photo-compression branch.
     */
    public final int variant;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Holds the CoroutineScope for every variant except 4, where it holds the BooleanStateHolder;
     * invoke and create never overwrite it for variant 4, so case 4 can cast it back.
     */
    public Object scope;

    /**
     * Stores the four arguments unchanged; what each one is depends on variant, as the casts in
     * invoke and invokeSuspend show.
     */
    public ProfileUpdateJob(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    /**
     * Variant 4 only: the callback goes into arg0, the three states into arg1 to arg3, and the
     * holder into scope.
     */
    public ProfileUpdateJob(BooleanStateHolder booleanStateHolder, Callback callback, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.variant = 4;
        this.scope = booleanStateHolder;
        this.arg0 = callback;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
        this.arg3 = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Cases 0 and the default return what invokeSuspend returns, a launched job or a Result;
        // cases 1 to 4 discard it and return Unit.
        switch (i) {
            case 0:
                ProfileUpdateJob profileUpdateJob = new ProfileUpdateJob((AccountSyncer) this.arg0, (FetchResult) this.arg1, (ValueSupplier) this.arg2, (BackgroundTask) this.arg3, continuation, 0);
                profileUpdateJob.scope = coroutineScope;
                return profileUpdateJob.invokeSuspend(Unit.INSTANCE);
            case 1:
                ProfileUpdateJob profileUpdateJob2 = new ProfileUpdateJob((ChatRepository) this.arg0, (String) this.arg1, (String) this.arg2, (Callback) this.arg3, continuation, 1);
                profileUpdateJob2.scope = coroutineScope;
                profileUpdateJob2.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ProfileUpdateJob profileUpdateJob3 = new ProfileUpdateJob((ChatRepository) this.arg0, (ActionDispatcher) this.arg1, (byte[]) this.arg2, (String) this.arg3, continuation, 2);
                profileUpdateJob3.scope = coroutineScope;
                profileUpdateJob3.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ProfileUpdateJob profileUpdateJob4 = new ProfileUpdateJob((ChatRepository) this.arg0, (ActionDispatcher) this.arg1, (byte[]) this.arg2, (String) this.arg3, continuation, 3);
                profileUpdateJob4.scope = coroutineScope;
                profileUpdateJob4.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ProfileUpdateJob profileUpdateJob5 = new ProfileUpdateJob((BooleanStateHolder) this.scope, (Callback) this.arg0, (MutableState) this.arg1, (MutableState) this.arg2, (MutableState) this.arg3, continuation);
                kotlin.Unit unit2 = Unit.INSTANCE;
                profileUpdateJob5.invokeSuspend(unit2);
                return unit2;
            default:
                ProfileUpdateJob profileUpdateJob6 = new ProfileUpdateJob((Bitmap) this.arg0, (MutableState) this.arg1, (MutableFlag) this.arg2, (MutableState) this.arg3, continuation, 5);
                profileUpdateJob6.scope = coroutineScope;
                return profileUpdateJob6.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes the same copies as invoke without running the body; obj becomes the scope except
        // for variant 4.
        switch (this.variant) {
            case 0:
                ProfileUpdateJob profileUpdateJob = new ProfileUpdateJob((AccountSyncer) this.arg0, (FetchResult) this.arg1, (ValueSupplier) this.arg2, (BackgroundTask) this.arg3, continuation, 0);
                profileUpdateJob.scope = obj;
                return profileUpdateJob;
            case 1:
                ProfileUpdateJob profileUpdateJob2 = new ProfileUpdateJob((ChatRepository) this.arg0, (String) this.arg1, (String) this.arg2, (Callback) this.arg3, continuation, 1);
                profileUpdateJob2.scope = obj;
                return profileUpdateJob2;
            case 2:
                ProfileUpdateJob profileUpdateJob3 = new ProfileUpdateJob((ChatRepository) this.arg0, (ActionDispatcher) this.arg1, (byte[]) this.arg2, (String) this.arg3, continuation, 2);
                profileUpdateJob3.scope = obj;
                return profileUpdateJob3;
            case 3:
                ProfileUpdateJob profileUpdateJob4 = new ProfileUpdateJob((ChatRepository) this.arg0, (ActionDispatcher) this.arg1, (byte[]) this.arg2, (String) this.arg3, continuation, 3);
                profileUpdateJob4.scope = obj;
                return profileUpdateJob4;
            case 4:
                return new ProfileUpdateJob((BooleanStateHolder) this.scope, (Callback) this.arg0, (MutableState) this.arg1, (MutableState) this.arg2, (MutableState) this.arg3, continuation);
            default:
                ProfileUpdateJob profileUpdateJob5 = new ProfileUpdateJob((Bitmap) this.arg0, (MutableState) this.arg1, (MutableFlag) this.arg2, (MutableState) this.arg3, continuation, 5);
                profileUpdateJob5.scope = obj;
                return profileUpdateJob5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String sha256Hex;
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        // obj5, obj4, obj3 and obj2 are arg0, arg1, arg2 and arg3 in that order.
        final Object obj2 = this.arg3;
        final Object obj3 = this.arg2;
        final Object obj4 = this.arg1;
        final Object obj5 = this.arg0;
        switch (i) {
            case 0:
                // Each branch checks the resumed value with throwIfFailed before any work. Here
                // two coroutines are launched into the scope, FetchLaunchJob with the node, fetch
                // result and supplier, then BackgroundLaunchJob with the node and task; the second
                // launch's return value is the result.
                ResultHelpers.throwIfFailed(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                AccountSyncer accountSyncer = (AccountSyncer) obj5;
                FetchLaunchJob fetchLaunchJob = new FetchLaunchJob(accountSyncer, (FetchResult) obj4, (ValueSupplier) obj3, null, 0);
                CoroutineBuilders.launch(coroutineScope, null, null, fetchLaunchJob, 3);
                BackgroundLaunchJob backgroundLaunchJob = new BackgroundLaunchJob(accountSyncer, (BackgroundTask) obj2, null, 0);
                return CoroutineBuilders.launch(coroutineScope, null, null, backgroundLaunchJob, 3);
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                ResultHelpers.throwIfFailed(obj);
                ChatRepository appContextProvider = (ChatRepository) obj5;
                String str2 = (String) obj4;
                String str3 = (String) obj3;
                // The three calls run in order inside one try; a throw at any step skips the rest
                // and becomes a Failure value. markSeen and the posted CallbackHandler share one
                // Instant, with arg2 and arg1 passed to CallbackHandler in that order.
                try {
                    appContextProvider.messageNotifier.s(str2);
                    Instant now2 = Instant.now();
                    Intrinsics.checkNotNull(now2);
                    appContextProvider.directory.markSeen(str2, now2);
                    appContextProvider.api.post(new CallbackHandler(str3, str2, now2, 8));
                    obj = unit;
                } catch (Throwable th) {
                    obj = ResultHelpers.wrapAsFailure(th);
                }
                Callback callback = (Callback) obj2;
                // The callback receives the Result whether the steps succeeded or failed; a throw
                // from the callback itself is caught and wrapped, not rethrown.
                try {
                    callback.onResult(new Result(obj));
                } catch (Throwable th2) {
                    ResultHelpers.wrapAsFailure(th2);
                }
                return unit;
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                ResultHelpers.throwIfFailed(obj);
                byte[] bArr = (byte[]) obj3;
                String str4 = (String) obj2;
                ChatRepository appContextProvider2 = (ChatRepository) obj5;
                try {
                    // Accepted input is 1 to 524288 bytes with a MIME type of image/webp,
                    // image/jpeg or image/png; an empty array, one of 524289 bytes or any other
                    // type throws inside the try and becomes a Failure.
                    if (bArr.length == 0 || bArr.length > 524288) {
                        throw new IllegalArgumentException("Card background is too large");
                    }
                    if (!Arrays2.asList(new String[]{"image/webp", "image/jpeg", "image/png"}).contains(str4)) {
                        throw new IllegalArgumentException("Unsupported card background");
                    }
                    // The body carries mime_type and the Base64 text of the bytes; sha256 is added
                    // just before sending, from sha256Hex over the raw bytes rather than the
                    // Base64 text.
                    JSONObject put = new JSONObject().put("mime_type", str4).put("image_base64", Base64.getEncoder().encodeToString(bArr));
                    DateTimeFormatter dateTimeFormatter = ChatRepository.DATE_TIME_FORMATTER;
                    appContextProvider2.getClass();
                    sha256Hex = ChatRepository.sha256Hex(bArr);
                    // The PUT response is read with parseContacts and turned into an
                    // AccountAppearance by resolveAppearance.
                    JSONObject requestJson = ChatRepository.requestJson(appContextProvider2, "/v1/accounts/card-background?include_profile_photo=true", "PUT", put.put("sha256", sha256Hex), null, null, 248);
                    obj = appContextProvider2.resolveAppearance(ChatRepository.parseContacts(requestJson));
                } catch (Throwable th3) {
                    obj = ResultHelpers.wrapAsFailure(th3);
                }
                // Only a success is posted as state; the outcome, success or Failure, is then
                // wrapped and handed to the dispatcher from arg1.
                if (!(obj instanceof Failure)) {
                    ChatRepository.postState(appContextProvider2, (AccountAppearance) obj);
                }
                ((ActionDispatcher) obj4).f(new m9.m_2(obj));
                return unit;
            case 3:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.scope;
                ResultHelpers.throwIfFailed(obj);
                byte[] bArr2 = (byte[]) obj3;
                String str5 = (String) obj2;
                ChatRepository appContextProvider3 = (ChatRepository) obj5;
                try {
                    // Same checks and flow as the card-background case, with the profile-photo
                    // messages and endpoint, whose path carries no query string.
                    if (bArr2.length == 0 || bArr2.length > 524288) {
                        throw new IllegalArgumentException("Profile photo is too large");
                    }
                    if (!Arrays2.asList(new String[]{"image/webp", "image/jpeg", "image/png"}).contains(str5)) {
                        throw new IllegalArgumentException("Unsupported profile photo");
                    }
                    JSONObject put2 = new JSONObject().put("mime_type", str5).put("image_base64", Base64.getEncoder().encodeToString(bArr2));
                    DateTimeFormatter dateTimeFormatter2 = ChatRepository.DATE_TIME_FORMATTER;
                    appContextProvider3.getClass();
                    sha256Hex = ChatRepository.sha256Hex(bArr2);
                    JSONObject requestJson2 = ChatRepository.requestJson(appContextProvider3, "/v1/accounts/profile-photo", "PUT", put2.put("sha256", sha256Hex), null, null, 248);
                    obj = appContextProvider3.resolveAppearance(ChatRepository.parseContacts(requestJson2));
                } catch (Throwable th4) {
                    obj = ResultHelpers.wrapAsFailure(th4);
                }
                if (!(obj instanceof Failure)) {
                    ChatRepository.postState(appContextProvider3, (AccountAppearance) obj);
                }
                ((ActionDispatcher) obj4).f(new m9.m_2(obj));
                return unit;
            case 4:
                // The selection in arg1 is compared as text with the string stored in arg2, and
                // arg2 is updated to it whatever the outcome.
                ResultHelpers.throwIfFailed(obj);
                State state = (MutableState) obj4;
                FamilyPalette familyPalette = ChatComponents.lightColors;
                String selectedId = String.valueOf(((SelectionUpdate) state.getValue()).selection);
                MutableState mutableState2 = (MutableState) obj3;
                boolean areEqual = Intrinsics.areEqual(selectedId, (String) mutableState2.getValue());
                mutableState2.setValue(String.valueOf(((SelectionUpdate) state.getValue()).selection));
                // The callback gets TRUE only when the text changed, the holder reports visible
                // and arg3 holds null. Example: stored "3", new selection 4, holder visible, arg3
                // null: the callback fires and arg2 becomes "4".
                if (!areEqual && ((BooleanStateHolder) this.scope).isVisible() && ((String) ((MutableState) obj2).getValue()) == null) {
                    ((Callback) obj5).onResult(Boolean.TRUE);
                }
                return unit;
            default:
                CoroutineScope coroutineScope5 = (CoroutineScope) this.scope;
                ResultHelpers.throwIfFailed(obj);
                Bitmap bitmap = (Bitmap) obj5;
                MutableState mutableState3 = (MutableState) obj4;
                MutableFlag mutableFlag = (MutableFlag) obj3;
                MutableState mutableState4 = (MutableState) obj2;
                try {
                    // Width is the high 32 bits of the packed size and height its low 32 bits, so
                    // a packed value of 0x0000019000000258 gives 400 by 600; the offset's two
                    // 32-bit halves are read as float bits for x and y, and the flag's current
                    // value is cast to int.
                    obj = UiScreensKt.compressPhotoForCard(bitmap, (int) (ChatComponents.readPackedSize(mutableState3) >> 32), (int) (((PackedSize) mutableState3.getValue()).value & 4294967295L), (int) mutableFlag.current(), Float.intBitsToFloat((int) (ChatComponents.readPackedOffset(mutableState4) >> 32)), Float.intBitsToFloat((int) (4294967295L & ((DragDelta) mutableState4.getValue()).packed)));
                } catch (Throwable th5) {
                    obj = ResultHelpers.wrapAsFailure(th5);
                }
                // Unlike the other branches, the outcome, success or Failure, is returned wrapped
                // in a Result.
                return new Result(obj);
        }
    }
}
