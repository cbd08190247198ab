/*
 * Dispatches a two-argument call to one of several actions chosen by kind, casting the arguments
 * and the inherited field d to the types that action needs, and always returns Unit. Kinds 0, 1
 * and 3 require two non-null Strings and hand them to ((ua.x_2) d).c. Kind 2 passes an int and the
 * first argument to ((g1.f_2) d).b. Kind 4 and every other value read a position from the first
 * argument and start r.h2_2 through la.c0_2.v on target.O.c(); they differ only in the last number
 * given to r.h2_2.
 */
package app.call;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CallEventHandler extends ba.a_2 implements Function2 {
   public final int kind;

   /**
    * Forwards the descriptive values to ba.a_2 in that class's own order; only kind decides which
    * branch invoke takes.
    */
   public CallEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (kind) {
         case 0: {
            String p0 = (String) first;
            String p1 = (String) second;
            // A null argument fails here with a message naming p0 or p1, so c is never reached
            // with null.
            Intrinsics.checkNotNullParameter(p0, "p0");
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((ua.x_2) d).c(p0, p1);
            return Unit.INSTANCE;
         }
         case 1: {
            String p0 = (String) first;
            String p1 = (String) second;
            Intrinsics.checkNotNullParameter(p0, "p0");
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((ua.x_2) d).c(p0, p1);
            return Unit.INSTANCE;
         }
         case 2: {
            w0.e0_2 composer = (w0.e0_2) first;
            int intValue = ((Number) second).intValue();
            ((g1.f_2) d).b(intValue, composer);
            return Unit.INSTANCE;
         }
         case 3: {
            String p0 = (String) first;
            String p1 = (String) second;
            Intrinsics.checkNotNullParameter(p0, "p0");
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((ua.x_2) d).c(p0, p1);
            return Unit.INSTANCE;
         }
         case 4: {
            long position = ((j3.q_2) first).a;
            Continuation continuation = (Continuation) second;
            r.j2_2 target = (r.j2_2) d;
            la.c0_2.v(target.O.c(), null, null, new r.h2_2(target, position, null, 2), 3);
            return Unit.INSTANCE;
         }
         // Any kind other than 0 to 4 lands here and passes 1 where kind 4 passes 2.
         default: {
            long position = ((j3.q_2) first).a;
            Continuation continuation = (Continuation) second;
            r.j2_2 target = (r.j2_2) d;
            la.c0_2.v(target.O.c(), null, null, new r.h2_2(target, position, null, 1), 3);
            return Unit.INSTANCE;
         }
      }
   }
}
