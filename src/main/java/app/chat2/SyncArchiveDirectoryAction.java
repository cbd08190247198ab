/*
 * Singleton function object that takes a File, passes it to MediaPayloadUtils.fsyncDirectory and
 * returns Unit. Its reference metadata records a one-argument syncArchiveDirectory(File) on
 * MediaPayloadUtils.
 */
package app.chat2;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SyncArchiveDirectoryAction extends FunctionReferenceImpl implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public static final SyncArchiveDirectoryAction INSTANCE = new SyncArchiveDirectoryAction(1, MediaPayloadUtils.class, "syncArchiveDirectory", "syncArchiveDirectory(Ljava/io/File;)V", 1);

    @Override
    public final Object invoke(Object obj) {
        // A non-File argument fails the cast and a null one fails the check, both before any sync
        // runs.
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "p0");
        MediaPayloadUtils.fsyncDirectory(file);
        return Unit.INSTANCE;
    }

    public SyncArchiveDirectoryAction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
