/*
 * Wraps a single text payload as message content, compared and hashed by that payload alone.
 */
package app.chat2;

import app.chat2.text.SqlText;
import ba.Intrinsics;

public final class Message implements MessageContent {
   public final String payload;

   public Message(String payload) {
      this.payload = payload;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Message)) {
         return false;
      } else {
         Message otherMessage = (Message)other;
         return Intrinsics.b(this.payload, otherMessage.payload);
      }
   }

   @Override
   public final int hashCode() {
      return this.payload.hashCode();
   }

   @Override
   public final String toString() {
      // The output has the form Message(payload=...), built with SqlText.concat.
      return SqlText.concat("Message(payload=", this.payload, ")");
   }
}
