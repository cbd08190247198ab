/*
 * Wraps a two-argument file move as a callable reference, moving a source File onto a target File
 * in one atomic filesystem step.
 */
package app.chat2;

import functions.Function2;
import internal.FunctionReference;
import internal.Intrinsics;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import kotlin.Unit;

public final class UpdaterFileMover extends FunctionReference implements Function2 {
    /**
     * Shared instance; its metadata names TimelineSupport.moveUpdaterFileAtomically with arity 2.
     */
    public static final UpdaterFileMover MOVE_UPDATER_FILE = new UpdaterFileMover(2, TimelineSupport.class, "moveUpdaterFileAtomically", "moveUpdaterFileAtomically(Ljava/io/File;Ljava/io/File;)V", 1);

    public UpdaterFileMover(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object source, Object target) {
        try {
            File sourceFile = (File) source;
            File targetFile = (File) target;
            Intrinsics.checkNotNullParameter(sourceFile, "p0");
            Intrinsics.checkNotNullParameter(targetFile, "p1");
            // ATOMIC_MOVE makes the move all-or-nothing; where the filesystem cannot do that, such
            // as across file stores, Files.move throws instead of copying.
            Files.move(sourceFile.toPath(), targetFile.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Cast errors and I/O exceptions alike propagate unwrapped.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
