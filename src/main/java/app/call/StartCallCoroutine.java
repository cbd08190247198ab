/*
 * Runs the start of a call inside a coroutine. For an outgoing call it first writes the call id
 * through a ChannelWriter with the given timeout, and it clears sendInvite.d once the write
 * succeeds. Then, for any call, it hands the task scheduler a BooleanTaskAction of kind 0 under
 * callId and tag; that task later reports whether AudioCallManager still considers the call
 * pending. create copies every captured value into a new instance for each run.
 */
package app.call;

import android.content.Context;

import app.chat2.AccountSession;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StartCallCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final boolean $outgoing;
   public final Context $context;
   public final AccountSession $callInfo;
   public final String $callId;
   public final ba.s_2 $sendInvite;
   public final androidx.lifecycle.z0_2 $taskScheduler;
   public final String tag;
   public final long $timeoutMillis;

   public StartCallCoroutine(boolean outgoing, Context context, AccountSession callInfo, String callId, ba.s_2 sendInvite, androidx.lifecycle.z0_2 taskScheduler, String tag, long timeoutMillis, Continuation<? super StartCallCoroutine> completion) {
      super(2, (Continuation) completion);
      this.$outgoing = outgoing;
      this.$context = context;
      this.$callInfo = callInfo;
      this.$callId = callId;
      this.$sendInvite = sendInvite;
      this.$taskScheduler = taskScheduler;
      this.tag = tag;
      this.$timeoutMillis = timeoutMillis;
   }

   public final Continuation create(Object value, Continuation completion) {
      String tag = this.tag;
      return (new StartCallCoroutine(this.$outgoing, this.$context, this.$callInfo, this.$callId, this.$sendInvite, this.$taskScheduler, tag, this.$timeoutMillis, completion));
   }

   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      Unit unit = Unit.INSTANCE;
      ((StartCallCoroutine)this.create(scope, completion)).invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      c8.b_2.M(result);
      if (this.$outgoing) {
         ChannelWriter writer = new ChannelWriter(this.$context, this.$callInfo);
         TimeoutConfig timeout = new TimeoutConfig(this.$timeoutMillis, 0);
         // A failed write throws before sendInvite.d is cleared and before anything is scheduled.
         if (!writer.write(this.$callId, timeout)) {
            throw new IllegalStateException("Check failed.");
         }

         ba.s_2 sendInvite = this.$sendInvite;
         // Cleared only on the outgoing path, after the write succeeded.
         sendInvite.d = false;
      }

      try {
         // Because of the BooleanTaskAction constructor order, callId goes into payload and
         // timeoutMillis into startedMillis, so the pending check receives timeoutMillis as its
         // first argument.
         androidx.lifecycle.z0_2.R(this.$taskScheduler, this.$callId, this.tag, null, null, null, (kotlin.jvm.functions.Function0) new BooleanTaskAction(this.$callInfo, this.$callId, this.$timeoutMillis, 0), 60);
      } catch (java.io.IOException e) {
         throw sneakyThrow(e);
      }
      return Unit.INSTANCE;
   }

   /** Throws [thrown] unchanged, checked or not, as the Kotlin code this class calls does. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
