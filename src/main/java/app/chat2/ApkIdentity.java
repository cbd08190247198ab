/*
 * Validated value describing an app update artifact. The constructor stores all five fields and
 * then checks them in this order: package name, version code, version name, url length and digest
 * format. The first check that fails throws IllegalArgumentException, so no instance is returned.
 * equals, hashCode and toString each use all five fields.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import ba.Intrinsics;
import ja.StringsKt;
import java.util.regex.Pattern;

/**
 * Identity of an app update artifact, validated on construction.
 * @property packageName Package name, non-blank and at most 255 characters.
 * @property targetVersionCode Positive version code.
 * @property targetVersionName Version name, non-blank and at most 128 characters.
 * @property url Artifact location, at most 2048 characters.
 * @property sha256 Lowercase hexadecimal SHA-256 digest.
 */
public final class ApkIdentity {
   public final String packageName;
   public final int targetVersionCode;
   public final String targetVersionName;
   public final String url;
   public final String sha256;
   public ApkIdentity(int targetVersionCode, String packageName, String targetVersionName, String url, String sha256) {
      // Only url gets an explicit null check here.
      Intrinsics.checkNotNullParameter(url, "url");
      this.packageName = packageName;
      this.targetVersionCode = targetVersionCode;
      this.targetVersionName = targetVersionName;
      this.url = url;
      // The fields are assigned before any check runs, but a failing check throws, so the caller
      // never receives the half-checked object.
      this.sha256 = sha256;
      boolean valid;
      if(!StringsKt.isBlank(packageName) && packageName.length() <= 255) {
         valid = true;
      } else {
         valid = false;
      }
      if(valid) {
         if(targetVersionCode > 0) {
            valid = true;
         } else {
            valid = false;
         }
         if(valid) {
            if(!StringsKt.isBlank(targetVersionName) && targetVersionName.length() <= 128) {
               valid = true;
            } else {
               valid = false;
            }
            if(valid) {
               // Only an upper bound applies to url, so an empty url passes.
               if(url.length() <= 2048) {
                  valid = true;
               } else {
                  valid = false;
               }
               if(valid) {
                  // The anchors and the fixed count require exactly 64 characters from 0-9 and
                  // a-f. A digest written in uppercase hex, or one with surrounding whitespace, is
                  // rejected.
                  Pattern pattern = Pattern.compile("^[0-9a-f]{64}$");
                  Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                  valid = pattern.matcher(sha256).matches();
                  if(!valid) {
                     // Every failed check throws the same message, so the message does not say
                     // which field was rejected.
                     throw new IllegalArgumentException("Failed requirement.".toString());
                  }
               } else {
                  throw new IllegalArgumentException("Failed requirement.".toString());
               }
            } else {
               throw new IllegalArgumentException("Failed requirement.".toString());
            }
         } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
         }
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   public boolean equals(Object other) {
      if(this == other
         || other instanceof ApkIdentity
            && Intrinsics.areEqual(this.packageName, ((ApkIdentity)other).packageName)
            && this.targetVersionCode == ((ApkIdentity)other).targetVersionCode
            && Intrinsics.areEqual(this.targetVersionName, ((ApkIdentity)other).targetVersionName)
            && Intrinsics.areEqual(this.url, ((ApkIdentity)other).url)
            && Intrinsics.areEqual(this.sha256, ((ApkIdentity)other).sha256)) {
         return true;
      } else {
         return false;
      }
   }

   public int hashCode() {
      // The hash starts from packageName's hash times 31 and folds in the version code, version
      // name and url through HashUtils in that order. The sha256 hash is added last without a
      // further factor.
      return HashUtils.mixString(HashUtils.mixString(HashUtils.mixInt(this.targetVersionCode, this.packageName.hashCode() * 31, 31), 31, this.targetVersionName), 31, this.url)
         + this.sha256.hashCode();
   }

   public String toString() {
      // The printed label is AppUpdateArtifactIdentity rather than the class name, so searches in
      // logs must use that label.
      StringBuilder builder = (new StringBuilder("AppUpdateArtifactIdentity(packageName=")).append(this.packageName).append(", targetVersionCode=").append(this.targetVersionCode).append(", targetVersionName=");
      LogFormat.appendAll(builder, this.targetVersionName, ", url=", this.url, ", sha256=");
      return HashUtils.appendAndBuild(builder, this.sha256, ")");
   }
}
