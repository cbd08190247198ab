/*
 * Most methods are independent static helpers; two groups work together. In the audio group,
 * selectAudioRoute filters routes through availableRoutes, and filterRoutesByCodes maps raw codes
 * through routeFromCode. In the scheduling group, getSessionId and awaitEnqueue both go through
 * enqueueCallRecoveryWork, which names its unique work after the digest from computeSessionKey.
 * Checked exceptions from hashing, waiting on work, coroutine blocks and Result failures leave
 * unchanged through rethrowUnchecked. The only shared mutable state is the static ImageVector
 * fields, which three icon getters fill on first use and return on every later call.
 */
package app.util;

import app.api.ValidationStep;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;

import androidx.lifecycle.TraceApi29;

import apiclient.ApiClient;
import apiclient.ConnectionCallbacks;
import apiclient.ConnectionFailedListener;

import apiconfig.ClientSettings;

import apiinternal.ConnectionListener;

import runtime.Intrinsics;
import runtime.MapHelper;
import runtime.PathBuilder;

import buffers.BufferCursor;
import buffers.Segment;

import builders.MapBuilder;
import builders.SetBuilder;

import charsets.Charsets;

import com.rennolia.app.worker.CallNotificationRecoveryWorker;

import compat.ForegroundCompat;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import app.call.AudioCallState;
import app.call.AudioRoute;
import app.call.CallEnvelope;
import app.call.CallObservationMetadata;
import app.call.CallObservationPayload;
import app.call.CallOutcomeKind;
import app.call.MediaKind;
import app.call.PendingCallObservation;

import app.chat2.AccountSession;
import app.chat2.DataBuilder;

import app.chat3.ValueMapper;

import app.strings.LogFormat;

import app.util2.IdValidator;

import fonts.TextWeight;

import functions.Function1;
import functions.Function2;

import layout.MeasurePass;
import layout.NodeLookup;

import nodes.NodeInfo;

import kotlin.Result.Failure;
import results.Pair;

import starts.CoroutineStarts;

import suspension.CoroutineSingletons;

import textstyle.TextRange;

import units.UnitFactory;
import units.UnitPreconditions;
import units.UnitType;

import coroutines.DispatchFailure;
import coroutines.FailedState;
import coroutines.JobStates;
import coroutines.PendingReply;

import collections.Arrays2;
import collections.CallMerger;

import work.BackoffPolicy;
import work.ExistingWorkPolicy;
import work.Operation;
import work.OneTimeWorkRequest;
import work.OneTimeWorkRequestBuilder;
import work.WorkData;

import workimpl.WorkManager;

import scopes.AwaitUserStep;

import graphics.ColorFactory;
import graphics.SolidBrush;

import textlayout.ChecksumInfo;
import textlayout.OffsetMap;
import textlayout.TokenUpdate;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.GeometryCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.MultiLineString;
import org.maplibre.geojson.MultiPoint;
import org.maplibre.geojson.MultiPolygon;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;

/**
 * Apart from the two buildClient overloads every member is static, so the public constructor only
 * matters to a subclass that implements buildClient.
 */
public abstract class ResultKt {
    public ResultKt() {
    }

    /**
     * Lazily filled icon caches: getDeleteIcon fills iconCacheB, getRadarIcon fills radarIconCache
     * and getSignalIcon fills signalIconCache, and each getter returns its cached vector once it
     * is non-null.
     */
    public static ImageVector iconCacheA;
    public static ImageVector iconCacheB;
    public static ImageVector iconCacheC;
    public static ImageVector iconCacheD;
    public static ImageVector radarIconCache;
    public static ImageVector signalIconCache;
    public static ImageVector iconCacheG;

    /**
     * With non-empty text, an offset that shares its line with the previous or next offset uses
     * the bidi run direction. An offset alone on its line, or any offset in empty text, uses the
     * paragraph direction.
     */
    public static final TextRange textDirectionForOffset(OffsetMap layout, int offset) {
        ChecksumInfo input = layout.layoutInput;
        TokenUpdate paragraphs = layout.multiParagraph;
        if (input.text.value.length() != 0) {
            int line = paragraphs.lineForOffset(offset);
            if (offset != 0 && line == paragraphs.lineForOffset(offset - 1)
                    || offset != input.text.value.length() && line == paragraphs.lineForOffset(offset + 1)) {
                return layout.bidiRunDirection(offset);
            }
        }
        return layout.paragraphDirection(offset);
    }

    /**
     * Returns true for CONNECTING, ACTIVE, RECOVERING and OUTGOING_RINGING; the first three break
     * out of the switch to the trailing return true, and every other phase returns false.
     */
    public static final boolean isCallActive(final AudioCallState call) {
        Intrinsics.checkNotNullParameter(call, "call");

        switch (call.phase) {
        case CONNECTING: {
            break;
        }
        case ACTIVE: {
            break;
        }
        case RECOVERING: {
            break;
        }
        case OUTGOING_RINGING: {
            return true;
        }
        default:
            return false;
        }

        return true;
    }

    /**
     * The requested route is kept only when it is allowed for the media kind and present in the
     * list. Otherwise the preferred route is chosen: speaker for video, earpiece for anything
     * else. If that is missing, speaker is tried, then the first candidate in route-entry order.
     * Traced: VIDEO, requested EARPIECE, list [EARPIECE, SPEAKER] gives available [SPEAKER], so
     * EARPIECE is dropped and SPEAKER is returned. A voice call with list [BLUETOOTH] returns
     * BLUETOOTH. An empty list returns SPEAKER even though it is not available.
     */
    public static final AudioRoute selectAudioRoute(final MediaKind mediaKind, AudioRoute audioRole,
                                                    final ArrayList list) {
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        Intrinsics.checkNotNullParameter(audioRole, "requested");

        final ArrayList available = availableRoutes(mediaKind, list);

        if (!available.contains(audioRole))
            audioRole = null;

        if (audioRole == null) {
            // Filtering the already filtered list yields the same routes in entry order, so
            // candidates holds the same routes as available.
            final ArrayList candidates = availableRoutes(mediaKind, available);

            AudioRoute preferred =
                mediaKind == MediaKind.VIDEO
                    ? AudioRoute.SPEAKER
                    : AudioRoute.EARPIECE;

            if (candidates.contains(preferred))
                return preferred;

            // Reached when the preferred route is absent. If speaker is also absent, the first
            // candidate wins; with no candidates at all, control falls through and SPEAKER is
            // returned.
            preferred = AudioRoute.SPEAKER;
            if (!candidates.contains(preferred)) {
                final AudioRoute first = (AudioRoute) CallMerger.firstOrNull(candidates);
                if (first != null) return first;
            }

            audioRole = preferred;
        }

        return audioRole;
    }

    /**
     * Delegates to TraceApi29.setCounter only on API level 29 or later; on older devices the call
     * does nothing.
     */
    public static final void callOnApi29(long timeoutAt, final String str) {
        if (Build.VERSION.SDK_INT >= 29) TraceApi29.setCounter(timeoutAt, str);
    }

    /**
     * Returns the 5 bits starting at fromIndex, so the result is always in 0..31. Example: flags
     * 224 (binary 11100000) with fromIndex 5 gives 224 >> 5 = 7, and 7 & 31 = 7.
     */
    public static final int extractBitField(int flags, int fromIndex) {
        return (flags >> fromIndex) & 0x1f;
    }

    /**
     * Bits 32 to 39 of each packed value hold the unit type, and zero there means Unspecified.
     * Either value being unspecified, or the two types differing, is reported through
     * UnitPreconditions.fail with a message naming both types.
     */
    public static final void requireCompatibleUnits(long unitsPacked, long units2) {
        UnitType[] types = UnitFactory.TYPES;
        if ((unitsPacked & 0xFF00000000L) == 0L || (0xFF00000000L & units2) == 0L)
            UnitPreconditions.fail("Cannot perform operation for Unspecified type.");

        if (!UnitType.sameType(UnitFactory.unitTypeOf(unitsPacked), UnitFactory.unitTypeOf(units2)))
            UnitPreconditions.fail("Cannot perform operation for " +
                                   UnitType.toName(UnitFactory.unitTypeOf(unitsPacked)) +
                                   " and " +
                                   UnitType.toName(UnitFactory.unitTypeOf(units2)));
    }

    /**
     * Single-value form of the Unspecified check in requireCompatibleUnits, using the same type
     * byte.
     */
    public static final void requireSpecifiedType(long unitsPacked) {
        UnitType[] types = UnitFactory.TYPES;
        if ((unitsPacked & 0xFF00000000L) == 0L)
            UnitPreconditions.fail("Cannot perform operation for Unspecified type.");
    }

    /**
     * Places the raw float bits in the low 32 bits and keeps whatever res carries above them, so
     * callers pass res with its low half clear. The 0xFFFFFFFF mask stops sign extension: -1.0f
     * has bits 0xBF800000, which as a negative int would otherwise set every high bit of the long
     * and overwrite the type byte.
     */
    public static final long packFloatBits(float value, long res) {
        res |= (long) Float.floatToRawIntBits(value) & 0xFFFFFFFFL;

        UnitType[] types = UnitFactory.TYPES;
        return res;
    }

    /**
     * Narrows to float first, so any precision beyond float is lost. 4294967296 is 1L << 32, which
     * puts type byte 1 above the float bits; packInt uses the same tag.
     */
    public static final long packDouble(double d) {
        return packFloatBits((float) d, 4294967296L);
    }

    /**
     * Converts the int to float before packing. Example: 2 becomes 2.0f with bits 0x40000000,
     * giving 0x1_4000_0000.
     */
    public static final long packInt(int value) {
        return packFloatBits(value, 4294967296L);
    }

    /**
     * Builds a one-time request for CallNotificationRecoveryWorker whose input data holds the
     * account and device ids, with exponential backoff and a delay value of 30. It enqueues the
     * request as unique work named "missed-calls-" plus the session digest, using the REPLACE
     * policy. Because the name depends only on the account and device ids, repeated calls for the
     * same session target the same unique work. Returns the request id paired with the enqueue
     * Operation.
     */
    public static Pair enqueueCallRecoveryWork(Context context, AccountSession accountSession) {
        String str = computeSessionKey(accountSession);

        Class<?> cls = CallNotificationRecoveryWorker.class;

        OneTimeWorkRequestBuilder oneTimeWorkRequestBuilder =
            new OneTimeWorkRequestBuilder(cls);

            Pair[] pairArr =
                new Pair[]{new Pair("account-id", accountSession.accountId),
                           new Pair("device-id", accountSession.deviceId)};

            DataBuilder dataBuilder = new DataBuilder(2);

            Pair pair;
            String key;
            Object value;
            for (int i = 0; i < 2; i++) {
                pair = pairArr[i];

                key = (String) pair.first;
                value = pair.second;

                // DataBuilder.put takes the value first and the key second, the reverse of the
                // pair order.
                dataBuilder.put(value, key);
            }

            WorkData outputData =
                dataBuilder.build();

            oneTimeWorkRequestBuilder.workSpec.inputData = outputData;

            TimeUnit unit = TimeUnit.SECONDS;
            OneTimeWorkRequest oneTimeWorkRequest =
                (OneTimeWorkRequest) ((OneTimeWorkRequestBuilder) oneTimeWorkRequestBuilder.setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL, 30L)).build();

            Context applicationContext =
                context.getApplicationContext();
            // WorkManager is looked up from the application context rather than the caller's
            // context.
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

            WorkManager workManager =
                WorkManager.getInstance(applicationContext);

            String str1 = "missed-calls-";

            Operation operation =
                workManager.enqueueUniqueWork(
                    LogFormat.concat(str1, str),
                    ExistingWorkPolicy.REPLACE,
                    oneTimeWorkRequest);

            UUID requestId = oneTimeWorkRequest.id;
            return new Pair(requestId, operation);
    }

    /**
     * Despite the getter-like name, each call enqueues the recovery work again through
     * enqueueCallRecoveryWork and returns the new request's id.
     */
    public static UUID getSessionId(final Context context, final AccountSession accountSession) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountSession, "session");

        return (UUID) enqueueCallRecoveryWork(context, accountSession).first;
    }

    /**
     * Enqueues the recovery work, then blocks the calling thread for up to 10 seconds on the
     * operation's future. A timeout, interruption or failure of the enqueue is rethrown unchanged,
     * even when it is a checked exception.
     */
    public static void awaitEnqueue(final Context context, final AccountSession accountSession) {
        Intrinsics.checkNotNullParameter(context, "context");

        final Pair pair =
            enqueueCallRecoveryWork(context, accountSession);

        final UUID requestId =
            (UUID) pair.first;

        try {
            ((Operation) pair.second).future.get(10L, TimeUnit.SECONDS);
        } catch (Exception failure) {
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * Hashes "accountId/deviceId" encoded as UTF-8 with SHA-256. The 32 digest bytes are joined
     * with no separator, each formatted by ValueMapper(22). Any checked exception, such as a
     * missing algorithm, leaves unchanged through rethrowUnchecked.
     */
    public static String computeSessionKey(AccountSession accountSession) {
        try {
            Intrinsics.checkNotNullParameter(accountSession, "session");

            MessageDigest instance =
                MessageDigest.getInstance("SHA-256");

            String str = accountSession.accountId + "/" + accountSession.deviceId;
            Charset charset = Charsets.UTF_8;

            String str2 = str;
            byte[] bytes =
                str2.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");

            byte[] digest =
                instance.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");

            return Arrays2.joinToString(digest, "", new ValueMapper(22), 30);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static CallEnvelope buildCallKeyPacket(PendingCallObservation command, byte[] packetPayload, String peerPublicKey) {
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(peerPublicKey, "peerPublicKey");

        CallObservationMetadata metadata = command.metadata;
        long revision = metadata.revision;
        CallObservationPayload builtPayload = command.payload;
        CallOutcomeKind stage = builtPayload.stage;

        // The metadata revision must equal the wire code of the payload stage; a mismatch throws
        // IllegalArgumentException before the peer key is checked.
        if (revision != stage.wireCode())
            throw new IllegalArgumentException("Failed requirement.");

        IdValidator.requireValidEcPublicKey(peerPublicKey);

        // The envelope flag is true only for a RINGING stage that is both incoming and ring-seen.
        // packetPayload is passed through without a null check.
        return new CallEnvelope(metadata, packetPayload,
                                stage == CallOutcomeKind.RINGING && builtPayload.incoming && builtPayload.ringSeen,
                                builtPayload.notifyMissed, peerPublicKey);
    }

    /**
     * The slot is tokenIndex offset from stackTop minus the base of the innermost frame, so
     * frameCount must be at least 1. Example: stackTop 10, innermost base 4 and tokenIndex 2 write
     * slot 8.
     */
    public static final void setStackValue(ValidationStep step, int tokenIndex, Object tokens) {
        Object[] stack = step.stack;
        int stackTop = step.stackTop;
        stack[(tokenIndex + stackTop - step.frames[(step.frameCount - 1)].base)] = tokens;
    }

    public static final void setTwoStackValues(
            ValidationStep step,
            int tokenA,
            Object tokens,
            int tokenB,
            Object types
    ) {
        // Computes the same base offset as setStackValue once and reuses it for both writes.
        int base = step.stackTop - step.frames[(step.frameCount - 1)].base;
        Object[] stack = step.stack;
        stack[(tokenA + base)] = tokens;
        stack[base + tokenB] = types;
    }

    public static Set singletonSet(Object tokens) {
        // Returns an immutable one-element set; Collections.singleton also accepts a null element.
        Set singleton = Collections.singleton(tokens);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
        return singleton;
    }

    /**
     * API 34 and above, and API 29 and above, pass serviceType through ForegroundCompat. Below API
     * 29 the type is dropped and the two-argument startForeground is used.
     */
    public static void startForegroundCompat(Service service, int id, Notification notification, int serviceType) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 34) {
            ForegroundCompat.startForegroundApi34(service, id, notification, serviceType);
            return;
        }
        if (sdk >= 29) {
            ForegroundCompat.startForegroundApi29(service, id, notification, serviceType);
            return;
        }
        service.startForeground(id, notification);
    }

    /**
     * Runs block on the calling thread before any dispatch. A DispatchFailure completes the
     * coroutine with its cause and rethrows that cause. Any other throwable becomes a FailedState
     * result. When the block suspends, or completion must wait for children, COROUTINE_SUSPENDED
     * is returned. Otherwise a failed final state is thrown, and a successful one is unboxed and
     * returned.
     */
    public static final Object startUndispatched(AwaitUserStep coroutine, boolean throwAnyFailure,
                                                 AwaitUserStep receiver, Function2 block) {
        try {
            Object result;
            try {
                // lets the checked DispatchFailure be caught below
                if (false) {
                    throw (DispatchFailure) null;
                }
                // Blocks that are not BaseContinuationImpl go through startUnintercepted; the
                // others must take exactly two arguments and are invoked directly with receiver
                // and coroutine.
                if (!(block instanceof BaseContinuationImpl)) {
                    result = CoroutineStarts.startUnintercepted(block, receiver, coroutine);
                } else {
                    MapHelper.requireArity(2, block);
                    result = block.invoke(receiver, coroutine);
                }
            } catch (DispatchFailure failure) {
                Throwable cause;
                coroutine.makeCompleting(new FailedState(cause = failure.cause, false));
                throw cause;
            } catch (Throwable error) {
                result = new FailedState(error, false);
            }
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                // makeCompletingOnce folds the block's result into the job state;
                // COMPLETING_WAITING_CHILDREN means children are still running, so the caller sees
                // a suspension.
                Object state = coroutine.makeCompletingOnce(result);
                if (state != JobStates.COMPLETING_WAITING_CHILDREN) {
                    coroutine.afterUndispatchedCompletion();
                    if (state instanceof FailedState) {
                        // With throwAnyFailure false, a PendingReply cause that belongs to this
                        // coroutine does not rethrow the job's cause. Instead the block's own
                        // result decides: its failure cause is thrown, or its value is returned as
                        // is.
                        if (!throwAnyFailure) {
                            Throwable cause = ((FailedState) state).cause;
                            // a timeout of this very coroutine is not rethrown
                            if (cause instanceof PendingReply && ((PendingReply) cause).coroutine == coroutine) {
                                if (result instanceof FailedState) {
                                    throw ((FailedState) result).cause;
                                }
                                return result;
                            }
                        }
                        throw ((FailedState) state).cause;
                    }
                    result = JobStates.unboxState(state);
                    return result;
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /** Wraps the exception as a Result failure value (kotlin.ResultKt.createFailure). */
    public static final Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Rethrows the stored exception unchanged, checked ones included, when value is a Result
     * Failure; any other value returns normally.
     */
    public static final void throwOnFailure(Object value) {
        try {
            if (value instanceof Failure) {
                throw ((Failure) value).exception;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a 24 by 24 vector on first use from one filled black path with two closed subpaths,
     * one starting at (6, 19) and one at (19, 4), then caches it in iconCacheB.
     */
    public static final ImageVector getDeleteIcon() {
        ImageVector cached;
        cached = iconCacheB;
        if (cached != null) return cached;

        long l = 0L;
        String name = "Filled.Delete";
        float v = 24.0F;
        ImageVectorBuilder builder =
            new ImageVectorBuilder(name, v, v, v, v, l, 0, false, 96);

        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;

        SolidBrush brush =
            new SolidBrush(ColorFactory.BLACK);

        PathBuilder path = LogFormat.startPath(6.0F, 19.0F);

        // Relative commands continue from the pen position: from (6, 19) the curve ends at (8,
        // 21), and the 8-unit line ends at (16, 21).
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(8.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.verticalLineTo(7.0F);
        path.horizontalLineTo(6.0F);
        path.verticalLineToRelative(12.0F);
        path.close();
        path.moveTo(19.0F, 4.0F);
        path.horizontalLineToRelative(-3.5F);

        path.lineToRelative(-1.0F, -1.0F);
        path.horizontalLineToRelative(-5.0F);

        path.lineToRelative(-1.0F, 1.0F);
        path.horizontalLineTo(5.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(14.0F);
        path.verticalLineTo(4.0F);
        path.close();

        ImageVectorBuilder.addPath(builder,
                                   path.nodes,
                                   brush,
                                   1.0F,
                                   2,
                                   1.0F);

        return iconCacheB = builder.build();
    }

    /**
     * Builds a 24 by 24 vector on first use from three closed subpaths in one filled black path,
     * then caches it in radarIconCache.
     */
    public static final ImageVector getRadarIcon() {
        ImageVector cached;
        cached = radarIconCache;
        if (cached != null) return cached;
        long l = 0L;
        String str = "Filled.Radar";
        float f1 = 24.0F;
        ImageVectorBuilder builder;
        builder =
            new ImageVectorBuilder(str, f1, f1, f1, f1, l, 0, false, 96);

        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;

        SolidBrush brush =
            new SolidBrush(ColorFactory.BLACK);
        PathBuilder path = LogFormat.startPath(19.74F, 18.33F);
        path.curveTo(21.15F, 16.6F, 22.0F, 14.4F, 22.0F, 12.0F);
        path.curveToRelative(0.0F, -5.52F, -4.48F, -10.0F, -10.0F, -10.0F);
        path.reflectiveCurveTo(2.0F, 6.48F, 2.0F, 12.0F);
        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
        path.curveToRelative(2.4F, 0.0F, 4.6F, -0.85F, 6.33F, -2.26F);
        path.curveToRelative(0.27F, -0.22F, 0.53F, -0.46F, 0.78F, -0.71F);
        path.curveToRelative(0.03F, -0.03F, 0.05F, -0.06F, 0.07F, -0.08F);
        path.curveTo(19.38F, 18.75F, 19.57F, 18.54F, 19.74F, 18.33F);
        path.close();
        path.moveTo(12.0F, 20.0F);
        path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
        path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
        path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
        path.curveToRelative(0.0F, 1.85F, -0.63F, 3.54F, -1.69F, 4.9F);
        path.lineToRelative(-1.43F, -1.43F);
        path.curveToRelative(0.69F, -0.98F, 1.1F, -2.17F, 1.1F, -3.46F);
        path.curveToRelative(0.0F, -3.31F, -2.69F, -6.0F, -6.0F, -6.0F);
        path.reflectiveCurveToRelative(-6.0F, 2.69F, -6.0F, 6.0F);
        path.reflectiveCurveToRelative(2.69F, 6.0F, 6.0F, 6.0F);
        path.curveToRelative(1.3F, 0.0F, 2.51F, -0.42F, 3.49F, -1.13F);
        path.lineToRelative(1.42F, 1.42F);
        path.curveTo(15.54F, 19.37F, 13.85F, 20.0F, 12.0F, 20.0F);
        path.close();
        path.moveTo(13.92F, 12.51F);
        path.curveToRelative(0.17F, -0.66F, 0.02F, -1.38F, -0.49F, -1.9F);
        path.lineToRelative(-0.02F, -0.02F);
        path.curveToRelative(-0.77F, -0.77F, -2.0F, -0.78F, -2.78F, -0.04F);
        path.curveToRelative(-0.01F, 0.01F, -0.03F, 0.02F, -0.05F, 0.04F);
        path.curveToRelative(-0.78F, 0.78F, -0.78F, 2.05F, 0.0F, 2.83F);
        path.lineToRelative(0.02F, 0.02F);
        path.curveToRelative(0.52F, 0.51F, 1.25F, 0.67F, 1.91F, 0.49F);
        path.lineToRelative(1.51F, 1.51F);
        path.curveToRelative(-0.6F, 0.36F, -1.29F, 0.58F, -2.04F, 0.58F);
        path.curveToRelative(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
        path.reflectiveCurveToRelative(1.79F, -4.0F, 4.0F, -4.0F);
        path.reflectiveCurveToRelative(4.0F, 1.79F, 4.0F, 4.0F);
        path.curveToRelative(0.0F, 0.73F, -0.21F, 1.41F, -0.56F, 2.0F);
        path.lineTo(13.92F, 12.51F);
        path.close();

        ImageVectorBuilder.addPath(builder,
                                   path.nodes,
                                   brush,
                                   1.0F,
                                   2,
                                   1.0F);

        return radarIconCache = builder.build();
    }

    /**
     * Builds a 24 by 24 vector on first use from three closed rectangles, then caches it in
     * signalIconCache.
     */
    public static final ImageVector getSignalIcon() {
        ImageVector cached;
        cached = signalIconCache;
        if (cached != null) return cached;

        long l = 0L;
        String str = "Filled.SignalCellularAlt";
        float f1 = 24.0F;
        ImageVectorBuilder builder;
        builder =
            new ImageVectorBuilder(str, f1, f1, f1, f1, l, 0, false, 96);

        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;

        SolidBrush brush =
            new SolidBrush(ColorFactory.BLACK);

        PathBuilder path = new PathBuilder(4, false);

        // The bars share the bottom edge y = 20 and are each 3 wide: x 17 to 20 from y 4, x 5 to 8
        // from y 14, and x 11 to 14 from y 9.
        path.moveTo(17.0F, 4.0F);
        path.horizontalLineToRelative(3.0F);
        path.verticalLineToRelative(16.0F);
        path.horizontalLineToRelative(-3.0F);
        path.close();
        path.moveTo(5.0F, 14.0F);
        path.horizontalLineToRelative(3.0F);
        path.verticalLineToRelative(6.0F);
        path.lineTo(5.0F, 20.0F);
        path.close();
        path.moveTo(11.0F, 9.0F);
        path.horizontalLineToRelative(3.0F);
        path.verticalLineToRelative(11.0F);
        path.horizontalLineToRelative(-3.0F);
        path.close();

        ImageVectorBuilder.addPath(builder,
                                   path.nodes,
                                   brush,
                                   1.0F,
                                   2,
                                   1.0F);

        return signalIconCache = builder.build();
    }

    /**
     * Video allows only speaker, Bluetooth and wired headset; any other media kind allows every
     * route. The result follows AudioRoute entry order rather than the order of routes, and each
     * route appears at most once however often routes repeats it.
     */
    public static final ArrayList availableRoutes(
            MediaKind mediaKind,
            List routes
    ) {
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");

        Set allowed;
        allowed = mediaKind == MediaKind.VIDEO
               ? Arrays2.setOf(
                   new AudioRoute[]{AudioRoute.SPEAKER, AudioRoute.BLUETOOTH, AudioRoute.WIRED_HEADSET})
               : CallMerger.toSet(AudioRoute.getEntries());

        Iterable iterable;

        iterable = (Iterable) AudioRoute.getEntries();

        ArrayList result =
            new ArrayList<>();

        for (Object element : iterable) {
            AudioRoute it = (AudioRoute) element;

            if (allowed.contains(it) && routes.contains(it)) result.add(element);
        }

        return result;
    }

    /**
     * Maps each code through routeFromCode and keeps each matching route once, in entry order.
     * Codes with no route are ignored, and every element must be a Number. Example: [7, 2, 99]
     * yields SPEAKER and BLUETOOTH, ordered as they appear in the entries. An empty list gives an
     * empty result.
     */
    public static final ArrayList filterRoutesByCodes(final ArrayList list) {
        Iterable entries = AudioRoute.getEntries();
        ArrayList result =
            new ArrayList<>();
        for (Object element : entries) {
            final AudioRoute route = (AudioRoute) element;
            if (list.isEmpty()) continue;

            int size = list.size();
            int index = 0;
            while (index < size) {
                Object code = list.get(index);
                index++;
                if (routeFromCode(((Number) code).intValue()) == route) {
                    result.add(element);
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Maps 1 to EARPIECE, 2 to SPEAKER, 7, 26, 27 and 23 to BLUETOOTH, and 3, 4 and 22 to
     * WIRED_HEADSET. Null and every other code give null.
     */
    public static final AudioRoute routeFromCode(final Integer num) {
        AudioRoute earpiece = AudioRoute.EARPIECE;
        AudioRoute routeValue = AudioRoute.WIRED_HEADSET;

        if (num == null || num != 1) {
            if (num == null || num != 2) {
                if ((num == null || num != 7) &&
                    (num == null || num != 26) &&
                    (num == null || num != 27) &&
                    (num == null || num != 23))
                    if ((num == null || num != 3) &&
                        (num == null || num != 4) &&
                        (num == null || num != 22))
                        return null; else return routeValue;
                return AudioRoute.BLUETOOTH; }
            return AudioRoute.SPEAKER; }
        return earpiece;
    }

    /**
     * Returns the box as {west, south, east, north}. Each geometry kind is flattened to a list of
     * points for pointsBounds, with nested loops walking lines, every polygon ring and every
     * polygon. Unsupported geometry classes throw RuntimeException.
     */
    public static double[] geometryBounds(Geometry geometry) {
        if (geometry instanceof Point) {
            Point point = (Point) geometry;
            ArrayList points = new ArrayList<>();
            points.add(point);
            return pointsBounds(points);
        }

        if (geometry instanceof MultiPoint) {
            MultiPoint multiPoint = (MultiPoint) geometry;
            ArrayList points = new ArrayList<>();
            points.addAll(multiPoint.coordinates());
            return pointsBounds(points);
        }

        if (geometry instanceof LineString) {
            LineString lineString = (LineString) geometry;
            ArrayList points = new ArrayList<>();
            points.addAll(lineString.coordinates());
            return pointsBounds(points);
        }

        boolean isMultiLine = geometry instanceof MultiLineString;
        int index = 0;
        if (isMultiLine) {
            MultiLineString multiLine = (MultiLineString) geometry;
            ArrayList points = new ArrayList<>();
            for (; index < multiLine.coordinates().size(); index++) {
                points.addAll((Collection) multiLine.coordinates().get(index));
            }
            return pointsBounds(points);
        }

        if (geometry instanceof Polygon) {
            Polygon polygon = (Polygon) geometry;
            ArrayList points = new ArrayList<>();
            for (int ring = 0; ring < polygon.coordinates().size(); ring++) {
                for (int i = 0; i < ((List) polygon.coordinates().get(ring)).size(); i++) {
                    points.add(((List) polygon.coordinates().get(ring)).get(i));
                }
            }
            return pointsBounds(points);
        }

        if (geometry instanceof MultiPolygon) {
            MultiPolygon multiPolygon = (MultiPolygon) geometry;
            ArrayList points = new ArrayList<>();
            for (int polygon = 0; polygon < multiPolygon.coordinates().size(); polygon++) {
                for (int ring = 0; ring < ((List) multiPolygon.coordinates().get(polygon)).size(); ring++) {
                    for (int i = 0; i < ((List) ((List) multiPolygon.coordinates().get(polygon)).get(ring)).size(); i++) {
                        points.add(((List) ((List) multiPolygon.coordinates().get(polygon)).get(ring)).get(i));
                    }
                }
            }
            return pointsBounds(points);
        }

        if (!(geometry instanceof GeometryCollection))
            throw new RuntimeException("Unknown geometry class: " + String.valueOf(geometry.getClass()));

        // corners of every child's bounding box
        ArrayList<Point> corners = new ArrayList<>();
        for (Geometry child : ((GeometryCollection) geometry).geometries()) {
            double[] bounds = geometryBounds(child);
            corners.add(Point.fromLngLat(bounds[0], bounds[1]));
            corners.add(Point.fromLngLat(bounds[2], bounds[1]));
            corners.add(Point.fromLngLat(bounds[2], bounds[3]));
            corners.add(Point.fromLngLat(bounds[0], bounds[3]));
        }

        MultiPoint cornerPoints =
            MultiPoint.fromLngLats(corners);
        ArrayList points = new ArrayList<>();
        points.addAll(cornerPoints.coordinates());
        return pointsBounds(points);
    }

    /**
     * Plain minimum and maximum over longitude and latitude. An empty list returns {+inf, +inf,
     * -inf, -inf}. Example: points (10, 5) and (-3, 8) give {-3, 5, 10, 8}.
     */
    public static double[] pointsBounds(ArrayList points) {
        // west, south, east, north
        double[] bounds = {Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY,
                Double.NEGATIVE_INFINITY};

        int size = points.size();
        int index = 0;
        while (index < size) {
            Object element = points.get(index);
            index++;
            Point point = (Point) element;

            if (bounds[0] > point.longitude())
                bounds[0] = point.longitude();

            if (bounds[1] > point.latitude())
                bounds[1] = point.latitude();

            if (bounds[2] < point.longitude())
                bounds[2] = point.longitude();

            if (bounds[3] < point.latitude())
                bounds[3] = point.latitude();
        }

        return bounds;
    }

    /**
     * The backing map is built before its size is read. A non-empty set returns the same builder;
     * an empty one returns the shared SetBuilder.EMPTY instead.
     */
    public static SetBuilder nonEmptyOrDefault(SetBuilder resource) {
        MapBuilder backing = resource.backing;
        backing.build();
        if (backing.size > 0) return resource;
        return SetBuilder.EMPTY;
    }

    /**
     * Checks only the first len entries and throws on the first null, with a message such as "at
     * index 12". The capacity is the 9 characters of "at index " plus the digits of the index. A
     * len larger than args.length throws ArrayIndexOutOfBoundsException.
     */
    public static void requireNonNullElements(int len, Object[] args) {
        for (int index = 0; index < len; index++) {
            if (args[index] == null) {
                int capacity = String.valueOf(index).length() + 9;

                String message = new StringBuilder(capacity).append("at index ").append(index).toString();

                throw new NullPointerException(message);
            }
        }
    }

    /**
     * Returns a new array two longer: elements before index stay in place, the rest move up two
     * slots, and the two new values fill the gap. Example: [a, b, c] with index 1 and x, y gives
     * [a, x, y, b, c]. index may equal values.length to append.
     */
    public static final Object[] insertTwoAt(Object[] values, int index, Object first, Object second) {
        Object[] bindings = new Object[values.length + 2];
        Arrays2.copyIntoWithDefaults(values, bindings, 0, index, 6);
        Arrays2.copyInto(values, bindings, index + 2, index, values.length);
        bindings[index] = first;
        bindings[index + 1] = second;
        return bindings;
    }

    /**
     * Inverse of insertTwoAt: [a, x, y, b, c] with index 1 gives [a, b, c]. Requires at least two
     * elements and index no greater than length - 2.
     */
    public static final Object[] removeTwoAt(int index, Object[] values) {
        Object[] bindings =
            new Object[values.length - 2];
        Arrays2.copyIntoWithDefaults(values, bindings, 0, index, 6);
        Arrays2.copyInto(values, bindings, index, index + 2, values.length);
        return bindings;
    }

    /**
     * Drops the single element at index and shifts the tail down one slot; the array must not be
     * empty.
     */
    public static final Object[] removeAt(int index, Object[] values) {
        Object[] bindings =
            new Object[values.length - 1];
        Arrays2.copyIntoWithDefaults(values, bindings, 0, index, 6);
        Arrays2.copyInto(values, bindings, index, index + 1, values.length);
        return bindings;
    }

    public static final boolean canUseMotionClassification(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        // On API 29 and above the activity-recognition permission must be granted (0 is
        // PERMISSION_GRANTED); below API 29 it is treated as granted.
        int granted = Build.VERSION.SDK_INT >= 29
                && applicationContext.checkSelfPermission("android.permission.ACTIVITY_RECOGNITION") != 0 ? 0 : 1;
        Intrinsics.checkNotNull(applicationContext);
        SharedPreferences preferences = applicationContext.getApplicationContext()
                .getSharedPreferences("blooming-k-motion-classification-v1", 0);
        // unknown until the availability has been confirmed once
        Boolean available = preferences.getBoolean("confirmed", false)
                ? Boolean.valueOf(preferences.getBoolean("available", false)) : null;
        // Denied only when the permission is missing or availability was confirmed false.
        // Unconfirmed availability counts as allowed: confirmed false with available false gives
        // false, and never confirmed with permission gives true.
        return granted != 0 && !Intrinsics.areEqual(available, Boolean.FALSE);
    }

    /**
     * transform takes priority over every other branch. Null and CharSequence elements go to
     * append(CharSequence), where null appends "null". A Character is appended as a char, and
     * anything else as its toString(). IOException is declared only because Appendable.append
     * declares it.
     */
    public static void appendElement(StringBuilder builder, Object element, Function1 transform) throws IOException {
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.invoke(element));
            return;
        }
        if (element == null ? true : element instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) element);
            return;
        }
        if (element instanceof Character) {
            ((Appendable) builder).append(((Character) element).charValue());
            return;
        }
        ((Appendable) builder).append((CharSequence) element.toString());
    }

    // 0 normal, 1 bold, 2 italic, 3 bold italic
    public static final int typefaceStyle(TextWeight weight, int fontStyle) {
        // Bold when the weight is at least TextWeight.BOLD_THRESHOLD; italic only when fontStyle
        // is 1. Example: fontStyle 1 with a weight below the threshold returns 2.
        TextWeight threshold = TextWeight.BOLD_THRESHOLD;
        int bold;
        if (Intrinsics.compare(weight.weight, threshold.weight) >= 0) {
            bold = 1;
        } else {
            bold = 0;
        }
        int italic;
        if (fontStyle == 1) {
            italic = 1;
        } else {
            italic = 0;
        }
        if (italic != 0 && bold != 0) {
            return 3;
        }
        if (bold != 0) {
            return 1;
        }
        if (italic != 0) {
            return 2;
        }
        return 0;
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler accepts the throw,
     * while the erased cast lets the original exception, checked or not, propagate unchanged. It
     * never returns normally; the return type only lets callers write "throw rethrowUnchecked(e)"
     * to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        while (true)
            throw (T) exception;
    }

    /**
     * Only attached nodes with an attached placement can contain the point; otherwise the result
     * is false. The origin and position pack x and y as float bits in the high and low halves,
     * while measuredSize packs width and height as ints. Every edge is inclusive: with origin (10,
     * 20) and size 30 by 40, the point (40, 60) counts as inside.
     */
    public static final boolean containsPoint(NodeInfo node, long position) {
        if (node.owner.attached) {
            MeasurePass pass = NodeLookup.lookup(node).nodeState.measurePass;
            if (pass.placement.attached) {
                long origin = pass.measureAt(0L);
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) (origin & 4294967295L));
                long size = node.measuredSize;
                float bottom = (int) (size & 4294967295L) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (position & 4294967295L));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds the Failure directly, whereas createFailure delegates to the Kotlin runtime.
     */
    public static final Failure wrapAsFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Failure(exception);
    }

    /**
     * XORs every byte of each range the cursor visits with the key, repeated. keyIndex carries
     * over between ranges, so the key stream continues rather than restarting. Example: with a
     * 3-byte key and a first range of 4 bytes, key indices 0, 1, 2, 0 are used and the next range
     * starts at 1. An empty key makes the modulo throw ArithmeticException at the first byte.
     */
    public static final void xorStreamInPlace(BufferCursor cursor, byte[] key) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(key, "key");
        int length = key.length;
        int keyIndex = 0;

        long nextOffset;
        do {
            byte[] bytes = cursor.data;
            int pos = cursor.start;
            int end = cursor.end;
            if (bytes != null) {
                while (pos < end) {
                    int k = keyIndex % length;
                    bytes[pos] ^= key[k];
                    pos++;
                    keyIndex = k + 1;
                }
            }

            long offset = cursor.offset;
            Segment segment = cursor.segment;
            Intrinsics.checkNotNull(segment);

            // The cursor must have a segment, and an offset equal to that segment's limit throws
            // IllegalStateException.
            if (offset == segment.limit) {
                throw new IllegalStateException("no more bytes");
            }

            // An offset of -1 starts seeking at 0; otherwise the seek moves past the range just
            // processed. The loop ends when seek returns -1.
            nextOffset = cursor.offset;
        } while (cursor.seek(nextOffset == -1L ? 0L : nextOffset + (cursor.end - cursor.start)) != -1);
    }

    /**
     * Both listeners are cast to ConnectionListener, so they must implement it or a
     * ClassCastException is thrown before the other overload runs.
     */
    public ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                                 ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        return buildClient(context, looper, settings, options, (ConnectionListener) callbacks,
                           (ConnectionListener) failedListener);
    }

    /**
     * Throws UnsupportedOperationException unless a subclass overrides it.
     */
    public ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                                 ConnectionListener connectedListener, ConnectionListener failedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
}
