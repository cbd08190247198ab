/*
 * A single class that serves many callback interfaces, with the constructor's kind value choosing
 * the branch in methods that switch on it. create builds Firebase component instances or hands out
 * executors, and apply runs one of two sRGB transfer curves or a ColorMath evaluation. The other
 * interface methods behave the same for every kind: identity filter and easing, a disabled state
 * check, push registration callbacks and default EGL release. The static helper builds a streaming
 * AudioTrack.
 */
package app.lambdas;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.Log;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import app.alert.PushRegistrar;
import app.call.ChannelWriter;
import app.chat3.AudioTrackHolder;

import colorspace.ColorMath;
import colorspace.DoubleTransfer;

import components.InstanceFactory;
import components.LazyValue;

import concurrent.MainThreadExecutor;

import easing.FloatEasing;

import runtime.Intrinsics;

import java.util.concurrent.ScheduledExecutorService;

import org.webrtc.EglThread;

import state.StateCheck;

import tasks.CompletionListener;
import tasks.FailureListener;
import tasks.TaskResult;

import text.StyledText;

/**
 * One implementation shared by several callback types; {@code kind} selects the behaviour.
 */
public final class SwitchingAdapter
        implements
        VisualTransformation,
        InstanceFactory,
        CompletionListener,
        FailureListener,
        StateCheck,
        FloatEasing,
        EglThread.ReleaseMonitor,
        DoubleTransfer {

    public static final int DEFAULT_KIND = 0;
    /**
     * Read only by create and apply; the other methods ignore it.
     */
    public final int kind;

    public SwitchingAdapter(int kind) {
        this.kind = kind;
    }

    /** Builds a mono 16-bit PCM streaming track at 16 kHz. */
    public static AudioTrackHolder createAudioTrack() {
        int CALL_SAMPLE_RATE = 16_000;
        int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
        int encoding = AudioFormat.ENCODING_PCM_16BIT;
        int fallbackMinBuffer = 2_560;

        // getMinBufferSize returns a negative error code when the parameters are not supported,
        // which the next step handles.
        int minBufferSize = AudioTrack.getMinBufferSize(
                CALL_SAMPLE_RATE,
                channelConfig,
                encoding);

        // Zero and negative results count as invalid and become null, so the fallback size is
        // used.
        Integer validMinBufferSize =
                minBufferSize > 0 ? minBufferSize : null;

        int effectiveMinBufferSize =
                validMinBufferSize != null
                        ? validMinBufferSize
                        : fallbackMinBuffer;

        AudioTrack audioTrack = new AudioTrack.Builder()
                .setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(
                                        AudioAttributes.CONTENT_TYPE_SPEECH)
                                .build())
                .setAudioFormat(
                        new AudioFormat.Builder()
                                .setEncoding(encoding)
                                .setSampleRate(CALL_SAMPLE_RATE)
                                .setChannelMask(channelConfig)
                                .build())
                .setBufferSizeInBytes(
                        Math.max(
                                effectiveMinBufferSize,
                                fallbackMinBuffer))
                .setTransferMode(
                        AudioTrack.MODE_STREAM)
                .build();

        Intrinsics.checkNotNullExpressionValue(audioTrack, "build(...)");

        return new AudioTrackHolder(
                audioTrack);
    }

    @Override
    public Object create(ChannelWriter channelWriter) {
        // Any kind other than 6 through 12, including 0, falls into default and creates the
        // installations component.
        switch (kind) {
            default: {
                return FirebaseInstallationsRegistrar.createInstallations(
                        channelWriter);
            }
            case 10: {
                return TransportRegistrar.createTransportFactory(
                        channelWriter);
            }
            case 11: {
                return TransportRegistrar.createLegacyTransportFactory(
                        channelWriter);
            }
            case 12: {
                return TransportRegistrar.createBackendTransportFactory(
                        channelWriter);
            }
            case 6: {
                return (ScheduledExecutorService)
                        ExecutorsRegistrar.BG_EXECUTOR.get();
            }
            case 8: {
                return (ScheduledExecutorService)
                        ExecutorsRegistrar.LITE_EXECUTOR.get();
            }
            case 7: {
                return (ScheduledExecutorService)
                        ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
            }
            case 9: {
                // reading the field makes sure the registrar class is initialized
                LazyValue registrarInit = ExecutorsRegistrar.BG_EXECUTOR;
                return MainThreadExecutor.INSTANCE;
            }
        }
    }

    @Override
    public TransformedText filter(StyledText annotatedString) {
        // Returns the input unchanged with the identity mapping, so original and displayed offsets
        // are the same.
        return new TransformedText(
                annotatedString,
                OffsetMappings.IDENTITY);
    }

    @Override
    public float transform(float value) {
        return value;
    }

    @Override
    public boolean isEnabled() {
        // Always false, whatever kind was given.
        return false;
    }

    @Override
    public void onComplete(TaskResult task) {
        // Fails fast on a null task. The flag below is reset whether the task succeeded or failed.
        Intrinsics.checkNotNullParameter(task, "it");

        // Clears the shared in-flight flag on every completion, so the next registration attempt
        // does not see one still running.
        PushRegistrar.registrationInFlight.set(false);
    }

    @Override
    public double apply(double d) {
        // Only kinds 27 and 28 get the sRGB curves; every other kind uses the default ColorMath
        // evaluation.
        switch (kind) {
            case 27: {
                // sRGB encoding: linear to gamma
                double absD = d < 0.0 ? -d : d;

                double encoded;
                // Below this threshold the curve is the linear segment; at or above it, the power
                // segment.
                if (absD >= 0.0031308049535603718) {
                    encoded =
                            (Math.pow(
                                    absD,
                                    0.4166666666666667)
                                    - 0.05213270142180095)
                                    / 0.9478672985781991;
                } else {
                    encoded =
                            absD / 0.07739938080495357;
                }

                return Math.copySign(encoded, d);
            }
            case 28: {
                // sRGB decoding: gamma to linear
                double absD = d < 0.0 ? -d : d;

                double decoded;
                // Worked example: d = -0.02 gives absD 0.02, which is below 0.04045. That takes
                // the linear branch, 0.02 × 0.0773993808 ≈ 0.001548, and copySign returns about
                // -0.001548.
                if (absD >= 0.04045) {
                    decoded =
                            Math.pow(
                                    0.9478672985781991 * absD + 0.05213270142180095,
                                    2.4);
                } else {
                    decoded =
                            absD * 0.07739938080495357;
                }

                return Math.copySign(decoded, d);
            }
            default: {
                float[] table = ColorMath.TABLE;
                // The input goes to ColorMath.evaluate with its default parameters.
                return ColorMath.evaluate(
                        ColorMath.DEFAULT_PARAMETERS,
                        d);
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Logs the exception as a warning and nothing else, so the failure does not propagate.
        Log.w(
                "SampleAppPush",
                "FCM registration was deferred",
                exception);
    }

    @Override
    public boolean onRelease(EglThread eglThread) {
        // Passes release handling straight to the library's default.
        return EglThread.releaseByDefault(eglThread);
    }
}
