/*
 * Function over a FamilyRoomState that returns a copy with one float applied for one target id.
 * The copy is built by FamilyRoomState.copy, and kind selects the field. Kind 0 puts the value in
 * pttDownloadProgressByOwnerId. Kind 1 sets a clamped value on chat messages whose id equals
 * targetId. Any other kind puts the value in pttUploadProgressByOwnerId.
 */
package app.chat2;

import aa.Function1;
import ba.Intrinsics;
import cb.RangesKt;
import java.util.ArrayList;
import java.util.Map;
import m9.Pair;
import n9.CollectionsKt;
import n9.MapsKt;

public final class RoomUpdateMutation implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
   /**
    * The map branches store value unclamped. Only the message branch limits it to the range 0 to
    * 1.
    */
   public final float value;
   public final int kind;
   public final String targetId;

   public RoomUpdateMutation(String targetId, float value, int kind) {
      this.kind = kind;
      this.targetId = targetId;
      this.value = value;
   }

   public Object invoke(Object argument) {
      int kind = this.kind;
      FamilyRoomState room = (FamilyRoomState)argument;
      // Only 0 and 1 have their own cases, so every other kind, including negative ones, takes the
      // upload-progress branch.
      switch(kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(room, "room");
            Map primaryValues = room.pttDownloadProgressByOwnerId;
            Float boxedValue = this.value;
            return FamilyRoomState.copy(room, null, null, null, null, null, null, null, null, null, null, null, null,
                  MapsKt.plus(primaryValues, new Pair(this.targetId, boxedValue)), null, null, null, null, null, null, null, null, null, null,
                  null, null, 0L, null, null, 536862719);
         }
         case 1: {
            Intrinsics.checkNotNullParameter(room, "room");
            Iterable participants = room.chatMessages;
            // The list is presized to the message count and keeps every message in order,
            // replacing only matches. If no id matches, the new list holds the same messages.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participants));
            for(ChatMessage2 participant : (Iterable<ChatMessage2>)participants) {
               // Every message with this id is updated, not just the first.
               if(Intrinsics.areEqual(participant.id, this.targetId)) {
                  // coerceIn limits the value to 0..1. For example, 1.4 becomes 1.0, -0.2 becomes
                  // 0.0, and 0.5 stays 0.5.
                  participant = ChatMessage2.copy(participant, RangesKt.coerceIn(this.value, 0.0F, 1.0F), false, false, 66584575);
               }
               list.add(participant);
            }
            return FamilyRoomState.copy(room, null, null, null, null, list, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                  536870879);
         }
         default: {
            Map secondaryValues = room.pttUploadProgressByOwnerId;
            Float boxedValue = this.value;
            return FamilyRoomState.copy(room, null, null, null, null, null, null, null, null, null, null, null,
                  MapsKt.plus(secondaryValues, new Pair(this.targetId, boxedValue)), null, null, null, null, null, null, null, null, null, null,
                  null, null, null, 0L, null, null, 536866815);
         }
      }
   }
}
