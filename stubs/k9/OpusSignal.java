// Stand-in for Concentus' OpusSignal, named k9.OpusSignal by the code: its constants are Concentus' own.
package k9;

public final class OpusSignal {
    public static final io.github.jaredmdobson.concentus.OpusSignal OPUS_SIGNAL_VOICE =
            io.github.jaredmdobson.concentus.OpusSignal.OPUS_SIGNAL_VOICE;

    private OpusSignal() {
    }
}
