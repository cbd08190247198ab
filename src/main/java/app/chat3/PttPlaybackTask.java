/*
 * Plays one push-to-talk payload on an AudioTrack when called with its bytes, guarded by a token
 * that must match pttState.generation. It claims pttState.pendingPlayback for its track, starts
 * playback and decodes every frame through a PttPlaybackSink. It then waits until the play head
 * reaches the header's frame count before it stops and releases the track and calls onFinish.
 * Moving the generation away from token cancels this playback silently, because onError fires only
 * while the token is still current. The call blocks its thread until playback ends.
 */
package app.chat3;

import aa.Function0;
import aa.Function1;
import android.media.AudioTrack;
import app.chat2.MediaPayloadUtils;
import app.lambdas.AudioTrackFactory;
import ba.Intrinsics;
import kotlin.Unit;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class PttPlaybackTask implements Function1 {
    public final long token;
    public final PttPlayer pttState;
    public final Function0 onStart;
    public final float volume;
    public final Function0 onFinish;
    public final Function1 onError;

    public PttPlaybackTask(long token, PttPlayer pttState, Function0 onStart, float volume, Function0 onFinish, Function1 onError) {
        this.token = token;
        this.pttState = pttState;
        this.onStart = onStart;
        this.volume = volume;
        this.onFinish = onFinish;
        this.onError = onError;
    }

    @Override
    public final Object f(Object payload) {
        long token = this.token;
        PttPlayer pttState = this.pttState;
        Function0 onStart = this.onStart;
        float volume = this.volume;
        Function0 onFinish = this.onFinish;
        Function1 onError = this.onError;
        byte[] bytes = (byte[]) payload;
        Intrinsics.f(bytes, "owned");
        outer: {
            AudioTrackHolder holder;
            Throwable failure;
            failed: {
                prepareFailed: {
                    AtomicLong generation;
                    AtomicReference pending;
                    int headTarget;
                    try {
                        generation = pttState.generation;
                        pending = pttState.pendingPlayback;
                        // A stale token returns at once, with no track created and no callback
                        // run.
                        if (token != generation.get()) {
                            break outer;
                        }
                        headTarget = MediaPayloadUtils.parseHeader(bytes).frameCount;
                        holder = AudioTrackFactory.create();
                    } catch (Throwable error) {
                        // Failures in header parsing or track creation skip the track cleanup,
                        // since holder is set to null before the shared error path.
                        failure = error;
                        break prepareFailed;
                    }
                    played: {
                        try {
                            AudioTrack audioTrack = holder.track;
                            if (token == generation.get()) {
                                do {
                                    // The track is claimed only while no other holder is pending;
                                    // if another one is, the loop ends and the new track is
                                    // released without any callback.
                                    if (pending.compareAndSet(null, holder)) {
                                        audioTrack.play();
                                        // 3 is AudioTrack.PLAYSTATE_PLAYING; any other state is
                                        // treated as a failure.
                                        if (audioTrack.getPlayState() != 3) {
                                            throw new IllegalStateException("Check failed.");
                                        }
                                        onStart.a();
                                        // The volume is passed through cb.l_2.j with bounds 0.5
                                        // and 1.5, multiplied by ten, passed to da.a_2.C and
                                        // divided by ten.
                                        float gain = da.a_2.C(cb.l_2.j(volume, 0.5F, 1.5F) * 10.0F) / 10.0F;
                                        // decodeInto must report exactly the header's frame count;
                                        // any other count is treated as a failure.
                                        if (MediaPayloadUtils.decodeInto(bytes, new PttPlaybackSink(token, pttState, gain, holder)) != headTarget) {
                                            throw new IllegalStateException("Check failed.");
                                        }
                                        // Wait until every written frame has played or a newer playback took over.
                                        while (token == generation.get() && audioTrack.getPlaybackHeadPosition() < headTarget) {
                                            Thread.sleep(5L);
                                        }
                                        // Cancellation is thrown so the shared failure path stops
                                        // and releases the track; onError then stays silent
                                        // because the token is stale.
                                        if (token != generation.get()) {
                                            throw new IllegalStateException("PTT playback cancelled");
                                        }
                                        do {
                                            // Only a task whose holder is still pending stops and
                                            // releases it and goes on to onFinish; if the slot
                                            // changed in the meantime, it returns without doing
                                            // either.
                                            if (pending.compareAndSet(holder, null)) {
                                                try {
                                                    audioTrack.stop();
                                                } catch (Throwable error) {
                                                    // Errors from stop are handed to c8.b_2.q so that
                                                    // release still runs.
                                                    c8.b_2.q(error);
                                                }
                                                holder.track.release();
                                                break played;
                                            }
                                        } while (pending.get() == holder);
                                        break outer;
                                    }
                                } while (pending.get() == null);
                            }
                            audioTrack.release();
                            break outer;
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                    }
                    try {
                        onFinish.a();
                        break outer;
                    } catch (Throwable error) {
                        // An exception from onFinish also reaches onError, but by then the slot is
                        // already empty, so the cleanup below releases nothing.
                        failure = error;
                    }
                }
                holder = null;
            }
            if (holder != null) {
                AudioTrack audioTrack = holder.track;
                AtomicReference pending = pttState.pendingPlayback;
                do {
                    if (pending.compareAndSet(holder, null)) {
                        try {
                            audioTrack.stop();
                        } catch (Throwable error) {
                            c8.b_2.q(error);
                        }
                        audioTrack.release();
                        break;
                    }
                } while (pending.get() == holder);
            }
            // Errors, including an InterruptedException from the sleep, are reported only while
            // this token is still the current generation.
            if (token == pttState.generation.get()) {
                onError.f(failure);
            }
        }
        return Unit.INSTANCE;
    }
}
