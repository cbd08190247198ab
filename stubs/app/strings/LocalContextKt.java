// Stand-in for Compose UI's platform composition locals (LocalContext, LocalView), named app.strings.LocalContextKt
// by the code; see composestub.PlatformLocals.
package app.strings;

public final class LocalContextKt {
    private LocalContextKt() {
    }

    public static final w0.l2_2 LocalContext = composestub.PlatformLocals.CONTEXT;
    public static final w0.l2_2 localView = composestub.PlatformLocals.VIEW;
    public static final w0.l2_2 Default = composestub.PlatformLocals.OTHER;
}
