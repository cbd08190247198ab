/*
 * Singleton two-argument function that moves a source File onto a target File atomically,
 * replacing an existing target, and returns Unit. Any throwable from the casts or the move passes
 * through unchanged.
 */
package app.chat2;

import ba.FunctionReferenceImpl;
import ba.Intrinsics;
import aa.Function2;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import kotlin.Unit;

/**
 * Function reference that moves a file onto a target path atomically, replacing any existing file.
 */
public final class MoveUpdaterFileOperation extends FunctionReferenceImpl implements Function2 {
   /**
    * The constructor arguments name the referenced TimelineSupport function and its two-File, void
    * signature for the reference superclass.
    */
   public static final MoveUpdaterFileOperation INSTANCE = new MoveUpdaterFileOperation(2, TimelineSupport.class, "moveUpdaterFileAtomically", "moveUpdaterFileAtomically(Ljava/io/File;Ljava/io/File;)V", 1);

   public MoveUpdaterFileOperation(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   public Object invoke(Object first, Object second) {
      try {
         File source = (File)first;
         File target = (File)second;
         Intrinsics.checkNotNullParameter(source, "p0");
         Intrinsics.checkNotNullParameter(target, "p1");
         // With ATOMIC_MOVE the move either completes as one step or throws. If the two paths are
         // on different file stores it does not fall back to copying.
         Files.move(source.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site, and the cast is erased. The original
      // checked exception is therefore thrown as is, and the declared return type only lets
      // callers write throw rethrow(...).
      throw (T) thrown;
   }
}
