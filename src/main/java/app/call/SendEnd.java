/*
 * Value object carrying an optional end reason; two instances are equal when their reasons are
 * equal, including when both are null.
 */
package app.call;

import app.strings.LogFormat;

import kotlin.jvm.internal.Intrinsics;

public final class SendEnd implements ChatSession {
   public final String reason;

   /**
    * There is no null check here, unlike SendBusy's callId, so a SendEnd can be built with no
    * reason.
    */
   public SendEnd(String reason) {
      this.reason = reason;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof SendEnd) ? false : Intrinsics.areEqual(this.reason, ((SendEnd) other).reason);
      }
   }

   /**
    * Returns 0 when reason is null, consistent with equals accepting null.
    */
   public int hashCode() {
      return this.reason == null ? 0 : this.reason.hashCode();
   }

   public String toString() {
      return LogFormat.concat("SendEnd(reason=", this.reason, ")");
   }
}
