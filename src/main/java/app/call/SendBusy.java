/*
 * Value object for a busy reply, identified by a non-null callId and an optional peerOwnerId;
 * equals and hashCode use both fields.
 */
package app.call;

import app.hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SendBusy implements ChatSession {
   public final String callId;
   public final String peerOwnerId;

   public SendBusy(String callId, String peerOwnerId) {
      // Only callId is checked, so a null callId fails here while peerOwnerId may be null.
      Intrinsics.checkNotNullParameter(callId, "callId");
      this.callId = callId;
      this.peerOwnerId = peerOwnerId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof SendBusy) ? false : (!Intrinsics.areEqual(this.callId, ((SendBusy) other).callId) ? false : Intrinsics.areEqual(this.peerOwnerId, ((SendBusy) other).peerOwnerId));
      }
   }

   /**
    * Treats a null peerOwnerId as hash 0, since the constructor accepts it.
    */
   public int hashCode() {
      // For example, callId "a" (hash 97) with a null peerOwnerId gives 97 * 31 + 0 = 3007.
      return (this.peerOwnerId == null ? 0 : this.peerOwnerId.hashCode()) + this.callId.hashCode() * 31;
   }

   public String toString() {
      return HashUtils.concat("SendBusy(callId=", this.callId, ", peerOwnerId=", this.peerOwnerId, ")");
   }
}
