/*
 * Function reference to Thread.sleep: SLEEP is the shared instance, and f sleeps for the given
 * number of milliseconds and returns Unit.
 */
package app.chat2;

import aa.Function1;
import ba.FunctionReferenceImpl;
import kotlin.Unit;

public final class ThreadSleep extends FunctionReferenceImpl implements Function1 {
   public static final ThreadSleep SLEEP = new ThreadSleep(1, Thread.class, "sleep", "sleep(J)V", 0);

   @Override
   public final Object f(Object p1) {
      try {
         // p1 must be a Number. An InterruptedException from the sleep is rethrown unchanged
         // through sneakyThrow.
         Thread.sleep(((Number)p1).longValue());
         return Unit.INSTANCE;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   public ThreadSleep(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
