// Stand-in for Concentus' OpusEncoder, named k9.OpusEncoder by the code: keeps the settings in the fields the code
// writes and encodes mono frames with Concentus (io.github.jaredmdobson:concentus).
package k9;

public class OpusEncoder {
    /** SILK settings. */
    public final l_2 a = new l_2();
    /** CELT settings. */
    public final h_2 I = new h_2();
    /** application */
    public final io.github.jaredmdobson.concentus.OpusApplication b;
    /** delay_compensation in samples */
    public final int d;
    /** signal_type */
    public io.github.jaredmdobson.concentus.OpusSignal f = io.github.jaredmdobson.concentus.OpusSignal.OPUS_SIGNAL_AUTO;
    /** Fs: the sample rate */
    public final int k;
    /** use_vbr */
    public int l = 1;
    /** vbr_constraint */
    public int m = 1;
    private int bitrate = -1000;
    private final io.github.jaredmdobson.concentus.OpusEncoder encoder;

    public OpusEncoder(int sampleRate, io.github.jaredmdobson.concentus.OpusApplication application) {
        try {
            encoder = new io.github.jaredmdobson.concentus.OpusEncoder(sampleRate, 1, application);
        } catch (io.github.jaredmdobson.concentus.OpusException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        this.b = application;
        this.k = sampleRate;
        this.d = application == io.github.jaredmdobson.concentus.OpusApplication.OPUS_APPLICATION_RESTRICTED_LOWDELAY
                ? 0 : encoder.getLookahead() - sampleRate / 400;
    }

    /** setBitrate */
    public void c(int bitsPerSecond) {
        bitrate = bitsPerSecond;
    }

    /** Applies the settings held in the fields to the encoder. */
    public void d() {
        encoder.setBitrate(bitrate);
        encoder.setUseVBR(l != 0 && a.j == 0);
        encoder.setUseConstrainedVBR(m != 0);
        encoder.setPacketLossPercent(Math.max(a.i, I.f));
        encoder.setSignalType(f);
    }

    /** encode: one frame of frameSize samples into out; gives the packet length. */
    public int a(short[] pcm, int frameSize, byte[] out) throws OpusException {
        d();
        try {
            return encoder.encode(pcm, 0, frameSize, out, 0, out.length);
        } catch (io.github.jaredmdobson.concentus.OpusException e) {
            throw new OpusException(e.getMessage(), e);
        }
    }
}
