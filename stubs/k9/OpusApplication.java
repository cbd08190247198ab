// Stand-in for Concentus' OpusApplication, named k9.OpusApplication by the code: its constants are Concentus' own.
package k9;

public final class OpusApplication {
    public static final io.github.jaredmdobson.concentus.OpusApplication OPUS_APPLICATION_VOIP =
            io.github.jaredmdobson.concentus.OpusApplication.OPUS_APPLICATION_VOIP;
    public static final io.github.jaredmdobson.concentus.OpusApplication OPUS_APPLICATION_RESTRICTED_LOWDELAY =
            io.github.jaredmdobson.concentus.OpusApplication.OPUS_APPLICATION_RESTRICTED_LOWDELAY;

    private OpusApplication() {
    }
}
