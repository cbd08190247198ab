/*
 * extractWaveform returns the parsed waveform when the payload starts with the OGG signature. Any
 * other payload is written to a cache file, and the first audio track is fed through a MediaCodec
 * decoder. Each decoded frame's mean absolute amplitude is added by accumulateSample to one of 64
 * buckets that cover the track in time, and the bucket averages are then scaled to the range 0.045
 * to 1. The finally block stops and releases the codec, releases the extractor and deletes the
 * cache file on every exit, including the early returns.
 */
package app.chat3;

import android.content.Context;
import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import app.chat2.BoundedScope;
import app.chat2.MediaPayloadUtils;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Computes normalized amplitude levels for a voice message. OGG payloads are parsed directly;
 * other payloads are written to a temporary cache file and decoded with {@link MediaCodec}.
 */
public final class WaveformExtractor {
    public static final BoundedScope decoderSpec = new BoundedScope(24, 1);
    public static final ta.c_2 monitor = new ta.c_2();

    public static final List extractWaveform(Context context, byte[] rawPayload) throws IOException {
        // Payloads shorter than four bytes skip this check and go down the decoder path.
        if (rawPayload.length >= 4
                && rawPayload[0] == 'O'
                && rawPayload[1] == 'g'
                && rawPayload[2] == 'g'
                && rawPayload[3] == 'S') {
            return MediaPayloadUtils.parseOgg(rawPayload).waveform;
        }
        // The file name is built from the content hash, so identical bytes map to the same file
        // name.
        File cacheFile = new File(context.getCacheDir(),
                n2.h0_2.e(Arrays.hashCode(rawPayload), "voice-waveform-", ".m4a"));
        t4.m_2.s(cacheFile, rawPayload);
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(cacheFile.getAbsolutePath());
            // Stays -1 unless some track's MIME type begins with "audio/"; the first such track
            // wins.
            int audioTrackIndex = -1;
            for (int trackIndex = 0; trackIndex < extractor.getTrackCount(); trackIndex++) {
                android.media.MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
                String mime = trackFormat.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    audioTrackIndex = trackIndex;
                    break;
                }
            }
            if (audioTrackIndex < 0) {
                return n9.t_2.d;
            }
            extractor.selectTrack(audioTrackIndex);
            android.media.MediaFormat format = extractor.getTrackFormat(audioTrackIndex);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime == null) {
                return n9.t_2.d;
            }
            if (!format.containsKey(MediaFormat.KEY_DURATION)) {
                return n9.t_2.d;
            }
            long durationUs = format.getLong(MediaFormat.KEY_DURATION);
            // Raising the duration to at least 1 µs keeps the division in accumulateSample from
            // ever dividing by zero.
            if (durationUs < 1L) {
                durationUs = 1L;
            }
            // These come from the container and are only provisional; an output-format change from
            // the decoder replaces them.
            int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            // A channel count of at least 1 keeps the frame-count and averaging divisions below
            // from dividing by zero.
            if (channelCount < 1) {
                channelCount = 1;
            }
            codec = MediaCodec.createDecoderByType(mime);
            codec.configure(format, null, null, 0);
            codec.start();
            int bucketCount = 64;
            double[] bucketSum = new double[bucketCount];
            long[] bucketCount2 = new long[bucketCount];
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            // Samples are read as 16-bit until the decoder's output format names another encoding.
            int pcmEncoding = AudioFormat.ENCODING_PCM_16BIT;

            while (!outputDone) {
                if (!inputDone) {
                    // Both dequeue calls wait at most 10,000 µs, so the loop keeps switching
                    // between feeding input and draining output.
                    int inputIndex = codec.dequeueInputBuffer(10_000L);
                    if (inputIndex >= 0) {
                        ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
                        if (inputBuffer == null) {
                            throw new IllegalStateException("Missing decoder input buffer");
                        }
                        int sampleSize = extractor.readSampleData(inputBuffer, 0);
                        // A negative size means the extractor has no more samples; queuing an
                        // empty end-of-stream buffer lets the decoder emit the flag that ends the
                        // loop.
                        if (sampleSize < 0) {
                            codec.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            // The sample time is passed along so that presentationTimeUs on the
                            // output reflects the track position used for bucketing.
                            codec.queueInputBuffer(inputIndex, 0, sampleSize, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }

                int outputIndex = codec.dequeueOutputBuffer(bufferInfo, 10_000L);
                if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    android.media.MediaFormat outFormat = codec.getOutputFormat();
                    sampleRate = outFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    channelCount = outFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    if (channelCount < 1) {
                        channelCount = 1;
                    }
                    if (outFormat.containsKey(MediaFormat.KEY_PCM_ENCODING)) {
                        pcmEncoding = outFormat.getInteger(MediaFormat.KEY_PCM_ENCODING);
                    }
                    continue;
                }
                // Other negative codes are skipped without a release, because no buffer was handed
                // out.
                if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER || outputIndex < 0) {
                    continue;
                }

                ByteBuffer outputBuffer = codec.getOutputBuffer(outputIndex);
                if (outputBuffer != null) {
                    // Only the valid region is read, and PCM is little-endian.
                    outputBuffer.position(bufferInfo.offset);
                    outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                    outputBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    if (bufferInfo.size > 0) {
                        if (pcmEncoding == AudioFormat.ENCODING_PCM_FLOAT) {
                            // Float PCM uses 4 bytes per channel sample; for example, 4096 bytes
                            // of stereo give 4096 / 4 / 2 = 512 frames.
                            int frameCount = outputBuffer.remaining() / 4 / channelCount;
                            for (int frameIndex = 0; frameIndex < frameCount; frameIndex++) {
                                double mono = 0.0;
                                for (int channel = 0; channel < channelCount; channel++) {
                                    mono += Math.abs(outputBuffer.getFloat());
                                }
                                mono /= channelCount;
                                accumulateSample(bucketSum, bucketCount2, mono, bufferInfo.presentationTimeUs, frameIndex, sampleRate, durationUs);
                            }
                        } else {
                            // 16-bit PCM uses 2 bytes per channel sample; dividing by 32767 maps
                            // -32768 to about 1.00003.
                            int frameCount = outputBuffer.remaining() / 2 / channelCount;
                            for (int frameIndex = 0; frameIndex < frameCount; frameIndex++) {
                                double mono = 0.0;
                                for (int channel = 0; channel < channelCount; channel++) {
                                    short sample = outputBuffer.getShort();
                                    mono += Math.abs(sample) / (double) Short.MAX_VALUE;
                                }
                                mono /= channelCount;
                                accumulateSample(bucketSum, bucketCount2, mono, bufferInfo.presentationTimeUs, frameIndex, sampleRate, durationUs);
                            }
                        }
                    }
                }
                // The buffer is released even when it was null or empty; the end-of-stream flag is
                // checked only after the release.
                codec.releaseOutputBuffer(outputIndex, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    outputDone = true;
                }
            }

            List<Float> raw = new ArrayList<>(bucketCount);
            for (int bucket = 0; bucket < bucketCount; bucket++) {
                // A bucket that no frame reached counts as 0.
                float v = bucketCount2[bucket] == 0L
                    ? 0f
                    : (float) (bucketSum[bucket] / bucketCount2[bucket]);
                raw.add(v);
            }
            Float maxAmp = n9.m_2.L0(raw);
            if (maxAmp == null) {
                return n9.t_2.d;
            }
            // The 1e-4 floor keeps near-silent audio from dividing by zero or magnifying noise.
            float denom = maxAmp < 1e-4f ? 1e-4f : maxAmp;
            List<Float> normalized = new ArrayList<>(n9.n_2.l0(raw));
            for (Float amp : raw) {
                // A bucket at a quarter of the maximum gives sqrt(0.25) = 0.5, then 0.5 × 0.955 +
                // 0.045 = 0.5225; a zero bucket gives 0.045.
                float norm = (float) Math.sqrt(cb.l_2.j(amp / denom, 0f, 1f));
                normalized.add(cb.l_2.j(norm * 0.955f + 0.045f, 0.045f, 1f));
            }
            return normalized;
        } finally {
            // Each cleanup step has its own try block, so a failure in stop still lets release,
            // the extractor's release and the file deletion run.
            if (codec != null) {
                try {
                    codec.stop();
                } catch (final Throwable cleanupError) {
                    c8.b_2.q(cleanupError);
                }
                try {
                    codec.release();
                } catch (final Throwable cleanupError) {
                    c8.b_2.q(cleanupError);
                }
            }
            try {
                extractor.release();
            } catch (final Throwable cleanupError) {
                c8.b_2.q(cleanupError);
            }
            cacheFile.delete();
        }
    }

    // Adds a frame's mean amplitude to the bucket matching its position within the track.
    public static void accumulateSample(
        double[] bucketSum,
        long[] bucketCount,
        double mono,
        long ptsUs,
        int frameIndex,
        int sampleRate,
        long durationUs
    ) {
        // frameIndex * 1_000_000L is computed in long arithmetic; at 44,100 Hz, frame 441 of a
        // buffer at 20,000 µs falls at 30,000 µs.
        long sampleTimeUs = ptsUs + (frameIndex * 1_000_000L / Math.max(1, sampleRate));
        int buckets = bucketSum.length;
        // For a duration of 1,000,000 µs, a time of 30,000 µs gives 30,000 × 64 / 1,000,000 = 1;
        // frames at or past the duration compute 64, which is passed with the bounds 0 and 63.
        int bucket = cb.l_2.k(
            (int) ((sampleTimeUs * buckets) / durationUs),
            0,
            buckets - 1
        );
        bucketSum[bucket] += mono;
        bucketCount[bucket]++;
    }
}
