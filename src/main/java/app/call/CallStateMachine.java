/*
 * Holds the suspended state of SessionContext.completeRecovery: the L$ and I$ fields keep its
 * locals across suspension points, and label records where it resumes.
 */
package app.call;

import app.chat2.CallJournalReviewItem;
import app.chat2.MessageStore;
import app.session.SessionContext;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class CallStateMachine extends ContinuationImpl {
   public Function0 L$0;
   public AutoCloseable L$1;
   public CallJournalReviewItem L$2;
   public Iterator L$3;
   public MessageStore L$4;
   public ta.a_2 L$5;
   public int I$0;
   public int I$1;
   public int I$2;
   public int I$3;
   public int I$4;
   public Object result;
   public int label;
   public final SessionContext owner;

   public CallStateMachine(SessionContext owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, which the standard Kotlin coroutine pattern uses to mark that
      // this continuation is being resumed rather than passed in fresh, before re-entering
      // completeRecovery.
      this.label |= Integer.MIN_VALUE;
      return this.owner.completeRecovery(null, this);
   }
}
