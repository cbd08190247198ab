/*
 * Function that takes a FamilyRoomState and returns a copy whose chat messages have the one with
 * id equal to $participantId swapped for $replacement. variant 0 drops that slot when the
 * replacement is null and also passes ConnectionState.CONNECTED to the copy. Any other variant
 * keeps the slot even when the replacement is null.
 */
package app.chat2;

import aa.Function1;
import ba.Intrinsics;
import java.util.ArrayList;

public final class RoomParticipantSwap implements Function1 {
   /**
    * Chosen at construction and read on every call to f; only 0 has a branch of its own.
    */
   public final int variant;
   public final ChatMessage2 $replacement;
   public final String $participantId;

   public RoomParticipantSwap(String participantId, ChatMessage2 replacement, int variant) {
      this.variant = variant;
      this.$participantId = participantId;
      this.$replacement = replacement;
   }

   @Override
   public final Object f(Object input) {
      int variant = this.variant;
      FamilyRoomState room = (FamilyRoomState)input;
      switch(variant) {
      case 0: {
         Intrinsics.f(room, "room");
         Iterable messages = room.chatMessages;
         ArrayList list = new ArrayList<>();

         // swap the matching message and drop it when there is no replacement
         for (ChatMessage2 message : (Iterable<ChatMessage2>)messages) {
            if (Intrinsics.b(message.id, this.$participantId)) {
               message = this.$replacement;
            }

            if (message != null) {
               list.add(message);
            }
         }

         // Mask 526385119 is paired here with the new list and ConnectionState.CONNECTED, while
         // the default branch's mask 536870879 is paired with the list alone.
         return FamilyRoomState.copy$default(room, null, null, null, null, list, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ConnectionState.CONNECTED, null, null, null, null, 0L, null, null, 526385119);
      }
      default: {
         Intrinsics.f(room, "room");
         Iterable messages = room.chatMessages;
         ArrayList list = new ArrayList<>(n9.n_2.l0(messages));

         for (ChatMessage2 message : (Iterable<ChatMessage2>)messages) {
            if (Intrinsics.b(message.id, this.$participantId)) {
               message = this.$replacement;
            }

            list.add(message);
         }

         return FamilyRoomState.copy$default(room, null, null, null, null, list, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, 536870879);
      }
      }
   }
}
