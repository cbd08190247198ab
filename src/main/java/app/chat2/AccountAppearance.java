/*
 * Holds one account's appearance as an immutable value: its own avatar color id, an optional
 * profile photo and an optional card background, plus three maps of per-contact overrides for
 * those same three settings. All six fields are public, final and set once in the constructor.
 * equals and hashCode both cover exactly these six fields, so instances compare by value.
 */
package app.chat2;

import ba.Intrinsics;
import java.util.Map;

public final class AccountAppearance implements UserProfile {
   public final String avatarColorId;
   /**
    * Per-contact avatar colors. hashCode dereferences this map and the other two maps directly, so
    * none of the three may be null.
    */
   public final Map contactAvatarColors;
   public final Map contactCardBackgrounds;
   public final Map contactProfilePhotos;
   /**
    * May be null, like profilePhoto. The constructor checks neither, and hashCode maps a null to
    * 0.
    */
   public final ContactCardBackground cardBackground;
   public final ContactProfilePhoto profilePhoto;

   public AccountAppearance(String avatarColorId, Map contactAvatarColors, ContactProfilePhoto profilePhoto, Map contactProfilePhotos, ContactCardBackground cardBackground, Map contactCardBackgrounds) {
      // Only avatarColorId goes through Intrinsics.f here; the maps and the optional values are
      // stored as given.
      Intrinsics.f(avatarColorId, "avatarColorId");
      this.avatarColorId = avatarColorId;
      this.contactAvatarColors = contactAvatarColors;
      this.profilePhoto = profilePhoto;
      this.contactProfilePhotos = contactProfilePhotos;
      this.cardBackground = cardBackground;
      this.contactCardBackgrounds = contactCardBackgrounds;
   }

   @Override
   public final boolean equals(Object other) {
      // Each field pair is passed to Intrinsics.b in constructor-parameter order, and the first
      // pair that fails returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountAppearance)) {
         return false;
      } else {
         AccountAppearance otherAppearance = (AccountAppearance)other;
         if (!Intrinsics.b(this.avatarColorId, otherAppearance.avatarColorId)) {
            return false;
         } else if (!Intrinsics.b(this.contactAvatarColors, otherAppearance.contactAvatarColors)) {
            return false;
         } else if (!Intrinsics.b(this.profilePhoto, otherAppearance.profilePhoto)) {
            return false;
         } else if (!Intrinsics.b(this.contactProfilePhotos, otherAppearance.contactProfilePhotos)) {
            return false;
         } else if (!Intrinsics.b(this.cardBackground, otherAppearance.cardBackground)) {
            return false;
         } else {
            return Intrinsics.b(this.contactCardBackgrounds, otherAppearance.contactCardBackgrounds);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds fields in the same order as equals, with a multiplier of 31. For example, with an
      // avatar hash of 2 and an empty contactAvatarColors (hash 0), result is 62 after this line
      // and (0 + 62) * 31 = 1922 after the next.
      int result = this.avatarColorId.hashCode() * 31;
      result = (this.contactAvatarColors.hashCode() + result) * 31;
      ContactProfilePhoto photo = this.profilePhoto;
      result = (result + (photo == null ? 0 : photo.hashCode())) * 31;
      result = (this.contactProfilePhotos.hashCode() + result) * 31;
      ContactCardBackground background = this.cardBackground;
      result = (result + (background != null ? background.hashCode() : 0)) * 31;
      return this.contactCardBackgrounds.hashCode() + result;
   }

   @Override
   public final String toString() {
      String avatarColorId = this.avatarColorId;
      Map contactAvatarColors = this.contactAvatarColors;
      ContactProfilePhoto profilePhoto = this.profilePhoto;
      Map contactProfilePhotos = this.contactProfilePhotos;
      ContactCardBackground cardBackground = this.cardBackground;
      Map contactCardBackgrounds = this.contactCardBackgrounds;
      StringBuilder builder = new StringBuilder("AccountAppearance(avatarColorId=");
      builder.append(avatarColorId);
      builder.append(", contactAvatarColors=");
      builder.append(contactAvatarColors);
      builder.append(", profilePhoto=");
      builder.append(profilePhoto);
      builder.append(", contactProfilePhotos=");
      builder.append(contactProfilePhotos);
      builder.append(", cardBackground=");
      builder.append(cardBackground);
      builder.append(", contactCardBackgrounds=");
      builder.append(contactCardBackgrounds);
      builder.append(")");
      return builder.toString();
   }
}
