/*
 * Lists the call signalling message types, each bound to the string carried for it; for example
 * INVITE maps to "call_invite" and ICE_CANDIDATE maps to "call_ice_candidate".
 */
package app.call;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallMessageType {
   PROBE("call_probe"),
   PROBE_ACK("call_probe_ack"),
   INVITE("call_invite"),
   ACCEPT("call_accept"),
   DECLINE("call_decline"),
   CANCEL("call_cancel"),
   OFFER("call_offer"),
   ANSWER("call_answer"),
   ICE_CANDIDATE("call_ice_candidate"),
   END("call_end"),
   BUSY("call_busy");
   
   /**
    * Built once from values(), so getEntries returns the same list on every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final EmptyHolder Companion = new EmptyHolder();
   private final String wireName;

   private CallMessageType(String wireName) {
      this.wireName = wireName;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getWireName() {
      return this.wireName;
   }
}
