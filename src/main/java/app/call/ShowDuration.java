/*
 * Event carrying two millisecond values, the original creation time and the time remaining;
 * equality and hashing use both.
 */
package app.call;

import app.hashing.HashUtils;

public final class ShowDuration implements CallEvent {
   public final long originalCreatedMillis;
   public final long remainingMillis;

   public ShowDuration(long originalCreatedMillis, long remainingMillis) {
      this.originalCreatedMillis = originalCreatedMillis;
      this.remainingMillis = remainingMillis;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ShowDuration) ? false : (this.originalCreatedMillis != ((ShowDuration) other).originalCreatedMillis ? false : this.remainingMillis == ((ShowDuration) other).remainingMillis);
      }
   }

   public int hashCode() {
      // For example, originalCreatedMillis 1 and remainingMillis 5 give 1 * 31 + 5 = 36, because
      // Long.hashCode of a small non-negative long is the value itself.
      return Long.hashCode(this.remainingMillis) + Long.hashCode(this.originalCreatedMillis) * 31;
   }

   public String toString() {
      // The text uses the name Show, not ShowDuration.
      StringBuilder builder = new StringBuilder("Show(originalCreatedMillis=");
      builder.append(this.originalCreatedMillis);
      builder.append(", remainingMillis=");
      return HashUtils.appendAndBuild(this.remainingMillis, ")", builder);
   }
}
