package app.chat2;

import t9.EnumEntries;
import t9.EnumEntriesImpl;

/**
 * Kind of an attachment.
 * @property wireValue Lowercase wire identifier.
 */
public enum AttachmentKind {
   IMAGE("image"),
   FILE("file");
   /**
    * Built from values(), so it follows declaration order; reordering the constants changes the
    * order.
    */
   private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());
   private final String wireValue;

   private AttachmentKind(String wireValue) {
      this.wireValue = wireValue;
   }

   /**
    * Wire identifier is fixed per constant, independent of the enum name or its order.
    */
   public final String getWireValue() {
      return this.wireValue;
   }
}
