/*
 * Immutable snapshot of one contact as the current account sees it. It holds identity and label,
 * presence and sync flags, the device list, the identity key, visibility, and the avatar, photo
 * and card background settings. Instances change only by copying: copy$default rebuilds a contact
 * with new appearance values and a visibility flag chosen by a bit mask, while all other fields
 * carry over. equals, hashCode and toString each cover all fifteen fields in the same order.
 */
package app.chat2;

import app.chat2.hashing.SqlJoiner;
import app.chat2.text.SqlText;
import ba.Intrinsics;
import java.util.List;

public final class ContactInfo {
   public final String avatarColorId;
   public final ContactCardBackground cardBackground;
   /**
    * Stored as given, separately from devices; nothing here ties it to the size of devices.
    */
   public final int deviceCount;
   /**
    * Required non-null: both the constructor and copy$default pass it through Intrinsics.f, and
    * hashCode folds it in via SqlText.combineList.
    */
   public final List devices;
   public final String identityPublicKey;
   public final boolean inApp;
   /**
    * May be null. hashCode adds 0 for it when null, as it does for identityPublicKey, profilePhoto
    * and cardBackground.
    */
   public final String lastSeenAt;
   public final boolean locationVisibleToCurrentAccount;
   public final boolean online;
   public final String ownerId;
   public final String ownerLabel;
   public final ContactProfilePhoto profilePhoto;
   public final boolean syncDelayed;
   public final boolean transportActive;
   public final boolean visible;

   /**
    * Only devices goes through Intrinsics.f here; avatarColorId is checked in copy$default but not
    * in the constructor.
    */
   public ContactInfo(String ownerId, String ownerLabel, boolean online, boolean inApp, String lastSeenAt, int deviceCount, boolean transportActive, boolean syncDelayed, String identityPublicKey, boolean visible, boolean locationVisibleToCurrentAccount, List devices, String avatarColorId, ContactProfilePhoto profilePhoto, ContactCardBackground cardBackground) {
      Intrinsics.f(devices, "devices");
      this.ownerId = ownerId;
      this.ownerLabel = ownerLabel;
      this.online = online;
      this.inApp = inApp;
      this.lastSeenAt = lastSeenAt;
      this.deviceCount = deviceCount;
      this.transportActive = transportActive;
      this.syncDelayed = syncDelayed;
      this.identityPublicKey = identityPublicKey;
      this.visible = visible;
      this.locationVisibleToCurrentAccount = locationVisibleToCurrentAccount;
      this.devices = devices;
      this.avatarColorId = avatarColorId;
      this.profilePhoto = profilePhoto;
      this.cardBackground = cardBackground;
   }

   // a set bit in mask keeps the contact's own value; visible otherwise becomes true
   public static ContactInfo copy$default(ContactInfo contact, String avatarColorId, ContactProfilePhoto profilePhoto, ContactCardBackground cardBackground, int mask) {
      // Every field other than the four mask-controlled ones is copied from contact unchanged,
      // whatever the mask.
      String ownerId = contact.ownerId;
      String ownerLabel = contact.ownerLabel;
      boolean online = contact.online;
      boolean inApp = contact.inApp;
      String lastSeenAt = contact.lastSeenAt;
      int deviceCount = contact.deviceCount;
      boolean transportActive = contact.transportActive;
      boolean syncDelayed = contact.syncDelayed;
      String identityPublicKey = contact.identityPublicKey;
      // Bit 512 guards visible. A clear bit forces true rather than taking a parameter, so this
      // copy can only keep or set visibility, never clear it.
      boolean visible = (mask & 512) != 0 ? contact.visible : true;
      boolean locationVisible = contact.locationVisibleToCurrentAccount;
      List devices = contact.devices;
      String newAvatarColorId;
      // Bits 4096, 8192 and 16384 guard avatarColorId, profilePhoto and cardBackground. For
      // example, mask 4096 | 8192 = 12288 keeps the contact's avatar and photo, takes the passed
      // cardBackground, and sets visible to true because bit 512 is clear.
      if ((mask & 4096) != 0) {
         newAvatarColorId = contact.avatarColorId;
      } else {
         newAvatarColorId = avatarColorId;
      }

      ContactProfilePhoto newProfilePhoto;
      if ((mask & 8192) != 0) {
         newProfilePhoto = contact.profilePhoto;
      } else {
         newProfilePhoto = profilePhoto;
      }

      ContactCardBackground newCardBackground;
      if ((mask & 16384) != 0) {
         newCardBackground = contact.cardBackground;
      } else {
         newCardBackground = cardBackground;
      }

      Intrinsics.f(devices, "devices");
      // A null avatarColorId argument with bit 4096 clear reaches Intrinsics.f here, after the
      // mask has been applied.
      Intrinsics.f(newAvatarColorId, "avatarColorId");
      return new ContactInfo(ownerId, ownerLabel, online, inApp, lastSeenAt, deviceCount, transportActive, syncDelayed, identityPublicKey, visible, locationVisible, devices, newAvatarColorId, newProfilePhoto, newCardBackground);
   }

   /**
    * Accessors exist only for the two identity fields; other fields are read directly.
    */
   public final String getOwnerId() {
      return this.ownerId;
   }

   public final String getOwnerLabel() {
      return this.ownerLabel;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactInfo)) {
         return false;
      } else {
         ContactInfo otherContact = (ContactInfo)other;
         // Compares fields in constructor order, through Intrinsics.b for references and direct
         // checks for booleans and the int, and returns false at the first difference.
         if (!Intrinsics.b(this.ownerId, otherContact.ownerId)) {
            return false;
         } else if (!Intrinsics.b(this.ownerLabel, otherContact.ownerLabel)) {
            return false;
         } else if (this.online != otherContact.online) {
            return false;
         } else if (this.inApp != otherContact.inApp) {
            return false;
         } else if (!Intrinsics.b(this.lastSeenAt, otherContact.lastSeenAt)) {
            return false;
         } else if (this.deviceCount != otherContact.deviceCount) {
            return false;
         } else if (this.transportActive != otherContact.transportActive) {
            return false;
         } else if (this.syncDelayed != otherContact.syncDelayed) {
            return false;
         } else if (!Intrinsics.b(this.identityPublicKey, otherContact.identityPublicKey)) {
            return false;
         } else if (this.visible != otherContact.visible) {
            return false;
         } else if (this.locationVisibleToCurrentAccount != otherContact.locationVisibleToCurrentAccount) {
            return false;
         } else if (!Intrinsics.b(this.devices, otherContact.devices)) {
            return false;
         } else if (!Intrinsics.b(this.avatarColorId, otherContact.avatarColorId)) {
            return false;
         } else if (!Intrinsics.b(this.profilePhoto, otherContact.profilePhoto)) {
            return false;
         } else {
            return Intrinsics.b(this.cardBackground, otherContact.cardBackground);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds every field in equals order with a running multiplier of 31 through the SqlJoiner
      // and SqlText helpers. ownerId is dereferenced directly and must be non-null, while the
      // nullable fields are inlined with 0 for null.
      int result = SqlJoiner.combineBoolean(SqlJoiner.combineBoolean(SqlJoiner.combineString(this.ownerId.hashCode() * 31, 31, this.ownerLabel), 31, this.online), 31, this.inApp);
      String lastSeen = this.lastSeenAt;
      // For example, a running value of 100 and a null lastSeenAt give (100 + 0) * 31 = 3100
      // before deviceCount is folded in.
      int withLastSeen = (result + (lastSeen == null ? 0 : lastSeen.hashCode())) * 31;
      int withFlags = SqlJoiner.combineBoolean(SqlJoiner.combineBoolean(SqlJoiner.combineInt(this.deviceCount, withLastSeen, 31), 31, this.transportActive), 31, this.syncDelayed);
      String publicKey = this.identityPublicKey;
      int withVisibility = SqlJoiner.combineBoolean(SqlJoiner.combineBoolean((withFlags + (publicKey == null ? 0 : publicKey.hashCode())) * 31, 31, this.visible), 31, this.locationVisibleToCurrentAccount);
      int withAvatar = SqlJoiner.combineString(SqlText.combineList(this.devices, withVisibility, 31), 31, this.avatarColorId);
      ContactProfilePhoto photo = this.profilePhoto;
      int withPhoto = (withAvatar + (photo == null ? 0 : photo.hashCode())) * 31;
      ContactCardBackground background = this.cardBackground;
      return withPhoto + (background != null ? background.hashCode() : 0);
   }

   @Override
   public final String toString() {
      String ownerId = this.ownerId;
      String ownerLabel = this.ownerLabel;
      boolean online = this.online;
      boolean inApp = this.inApp;
      String lastSeenAt = this.lastSeenAt;
      int deviceCount = this.deviceCount;
      boolean transportActive = this.transportActive;
      boolean syncDelayed = this.syncDelayed;
      String identityPublicKey = this.identityPublicKey;
      boolean visible = this.visible;
      boolean locationVisible = this.locationVisibleToCurrentAccount;
      List devices = this.devices;
      String avatarColorId = this.avatarColorId;
      ContactProfilePhoto profilePhoto = this.profilePhoto;
      ContactCardBackground cardBackground = this.cardBackground;
      // The printed prefix is Contact( rather than the class name.
      StringBuilder builder = new StringBuilder("Contact(ownerId=");
      builder.append(ownerId);
      builder.append(", ownerLabel=");
      builder.append(ownerLabel);
      builder.append(", online=");
      builder.append(online);
      builder.append(", inApp=");
      builder.append(inApp);
      builder.append(", lastSeenAt=");
      builder.append(lastSeenAt);
      builder.append(", deviceCount=");
      builder.append(deviceCount);
      builder.append(", transportActive=");
      builder.append(transportActive);
      builder.append(", syncDelayed=");
      builder.append(syncDelayed);
      builder.append(", identityPublicKey=");
      builder.append(identityPublicKey);
      builder.append(", visible=");
      builder.append(visible);
      builder.append(", locationVisibleToCurrentAccount=");
      builder.append(locationVisible);
      builder.append(", devices=");
      builder.append(devices);
      builder.append(", avatarColorId=");
      builder.append(avatarColorId);
      builder.append(", profilePhoto=");
      builder.append(profilePhoto);
      builder.append(", cardBackground=");
      builder.append(cardBackground);
      builder.append(")");
      return builder.toString();
   }
}
