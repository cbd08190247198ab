package app.lambdas;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import app.chat3.AudioTrackHolder;

/**
 * The streaming track that PTT playback writes its decoded frames to: 16 kHz mono 16-bit PCM, the
 * format app.chat3.PttAudioRecorder records in, with media usage and speech content.
 */
public final class AudioTrackFactory {
    private AudioTrackFactory() {}

    public static AudioTrackHolder create() {
        int minimumBufferSize = AudioTrack.getMinBufferSize(16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack track = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                .setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(16000).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                .setBufferSizeInBytes(Math.max(minimumBufferSize, 2560))
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
        return new AudioTrackHolder(track);
    }
}
