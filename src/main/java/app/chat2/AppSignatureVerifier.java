/*
 * Reads the package identity of the installed app or of a downloaded archive and reduces it to
 * package name, version code, version name and SHA-256 digests of its signers, then decides
 * whether the archive may replace the install. Both readers go through parsePackageInfo, which
 * hashes certificates with digestSignatures and returns null unless isSignatureSetValid accepts
 * the result. isTrustedUpdate then compares the two identities with the release's expected version
 * code and name. Exceptions and invalid signing data both end as null, so callers must treat null
 * as no usable identity.
 */
package app.chat2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import app.hashing.DispatchLambda;
import ba.Intrinsics;
import ja.Regex;
import ja.StringsKt;
import kotlin.Result.Failure;
import n9.ArraysKt;
import n9.CollectionsKt;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Reads local package identities and applies the exact release update rules. */
public abstract class AppSignatureVerifier {
    /**
     * Accepts exactly 64 lowercase hexadecimal characters, the text length of a SHA-256 digest;
     * uppercase letters or separators fail.
     */
    public static final Regex HEX_SHA256_REGEX = new Regex("^[0-9a-f]{64}$");

    /**
     * Looks up the fixed package name on this device, asking for signing certificates from API 28
     * on and for the legacy signatures below it. Any throw, including an unknown package, is
     * caught, and a Failure result turns into null.
     */
    public static final AppUpdatePackageIdentity readInstalledInfo(Context context) {
        Intrinsics.f(context, "context");
        Object result;
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo("com.klavsutshub.app", Build.VERSION.SDK_INT >= 28
                            ? PackageManager.GET_SIGNING_CERTIFICATES
                            : PackageManager.GET_SIGNATURES);
            Intrinsics.c(packageInfo);
            result = parsePackageInfo(packageInfo);
        } catch (Throwable throwable) {
            result = c8.b_2.q(throwable);
        }
        Object identity = result;
        if (result instanceof Failure) {
            identity = null;
        }

        AppUpdatePackageIdentity installedIdentity = (AppUpdatePackageIdentity) identity;
        return installedIdentity;
    }

    public static final AppUpdatePackageIdentity readArchiveInfo(Context context, File file) {
        Intrinsics.f(context, "context");
        Object result;
        try {
            AppUpdatePackageIdentity archiveIdentity = null;
            // The result stays null when the path is not a regular file, so a missing file gives
            // null without calling the package manager.
            if (file.isFile()) {
                PackageManager packageManager = context.getPackageManager();
                String path = file.getCanonicalPath();
                // 64 is used below API 28; from 28 on the signing-certificates flag replaces it,
                // as in readInstalledInfo.
                int flags = 64;
                if (Build.VERSION.SDK_INT >= 28) {
                    flags = PackageManager.GET_SIGNING_CERTIFICATES;
                }
                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, flags);
                // The package manager gives null for an archive it cannot parse, and that null is
                // returned directly.
                if (packageInfo == null) {
                    return null;
                }
                archiveIdentity = parsePackageInfo(packageInfo);
            }
            result = archiveIdentity;
        } catch (Throwable throwable) {
            result = c8.b_2.q(throwable);
        }
        // Exceptions from file access or parsing end here as null, the same outcome as an invalid
        // signer set.
        if (result instanceof Failure) {
            result = null;
        }
        Object identity = (AppUpdatePackageIdentity) result;
        return (AppUpdatePackageIdentity) identity;
    }

    /**
     * Returns true only when every check passes. Example: with installed code 41 and a release of
     * code 42 whose name matches, a candidate with code 42 passes the version checks. A candidate
     * of 42 against an installed 42 fails because the code must strictly increase, and a candidate
     * of 43 fails because it must equal the release code.
     */
    public static final boolean isTrustedUpdate(
            AppUpdatePackageIdentity installed,
            AppUpdatePackageIdentity candidate,
            int releaseVersionCode,
            String releaseVersionName
    ) {
        long candidateVersionCode = candidate.versionCode;
        // A release code of zero or less is rejected before any field comparison.
        if (releaseVersionCode <= 0 || StringsKt.k0(releaseVersionName)) {
            return false;
        }
        // Both sides must carry the fixed package name. The candidate's long code is compared with
        // the int release code after widening.
        if (!installed.packageName.equals("com.klavsutshub.app")
                || !candidate.packageName.equals("com.klavsutshub.app")
                || candidateVersionCode != releaseVersionCode
                || !Intrinsics.b(candidate.versionName, releaseVersionName)
                || candidateVersionCode <= installed.versionCode) {
            return false;
        }

        AppUpdateSigningIdentity i = installed.signingIdentity;
        AppUpdateSigningIdentity c = candidate.signingIdentity;
        Set<String> installedSigners = i.currentSignerDigests;
        Set<String> cn = c.currentSignerDigests;
        boolean im = i.hasMultipleSigners;
        boolean cm = c.hasMultipleSigners;
        boolean signerMatch = false;
        // If either identity fails isSignatureSetValid, control falls through to the final false.
        if (isSignatureSetValid(i) && isSignatureSetValid(c)) {
            // Multi-signer identities must match exactly: both must be multi-signer and hold the
            // same digest sets, and a mix of single and multi is rejected.
            if (!im && !cm) {
                // continue path
            } else {
                if (!im || !cm || !installedSigners.equals(cn)) return false;
                signerMatch = true;
            }
            // With one signer on each side, the installed digest must appear in the candidate's
            // lineage, which admits a rotated key. Example: installed signer A and a candidate
            // signing with B whose history holds A and B is accepted.
            if (!im && !cm) {
                String singleInstalledSigner = null;
                if (installedSigners instanceof List) {
                    List<?> installedList = (List<?>) installedSigners;
                    if (installedList.size() == 1) {
                        Object installedDigest = installedList.get(0);
                        singleInstalledSigner = (String) installedDigest;
                    }
                } else {
                    // The sole element is taken only when the set has exactly one; validation
                    // already requires size one for single-signer identities.
                    Iterator<String> installedIterator = installedSigners.iterator();
                    if (installedIterator.hasNext()) {
                        String installedDigest = installedIterator.next();
                        if (!installedIterator.hasNext()) {
                            singleInstalledSigner = installedDigest;
                        }
                    }
                }

                if (singleInstalledSigner != null) {
                    boolean match = c.signingLineageDigests.contains(singleInstalledSigner);
                    signerMatch = match;
                } else {
                    signerMatch = false;
                }
            }
            if (!signerMatch) return false;
            return true;
        }

        return false;
    }

    /**
     * Requires non-empty current and lineage sets, every digest in both passing HEX_SHA256_REGEX,
     * and a lineage that contains all current signers. A multi-signer identity also needs at least
     * two signers and a lineage equal to the current set. A single-signer identity needs exactly
     * one current digest, while its lineage may hold older rotated ones.
     */
    public static final boolean isSignatureSetValid(AppUpdateSigningIdentity identity) {
        Set<String> current = identity.currentSignerDigests;
        Set<String> lineage = identity.signingLineageDigests;
        if (current.isEmpty() || lineage.isEmpty()) {
            return false;
        }
        Iterable iterable = current;
        // Becomes false as soon as one current digest fails the HEX_SHA256_REGEX test, so true
        // means all of them passed.
        boolean isEmpty = true;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            isEmpty = true;
        } else {
            Iterator iterator = iterable.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    isEmpty = true;
                    break;
                }
                Object item = iterator.next();
                if (!HEX_SHA256_REGEX.b((String) item)) {
                    isEmpty = false;
                    break;
                }
            }
        }
        if (!isEmpty) {
            return false;
        }
        // Each current signer must be part of the lineage, so a history that leaves out the
        // present key is refused.
        if (!lineage.containsAll((Collection) current)) {
            return false;
        }
        Iterable iterable2 = lineage;
        boolean lineageSixtyFour = true;
        if ((iterable2 instanceof Collection) && ((Collection) iterable2).isEmpty()) {
            lineageSixtyFour = true;
        } else {
            Iterator iterator = iterable2.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object item = iterator.next();
                if (!HEX_SHA256_REGEX.b((String) item)) {
                    lineageSixtyFour = false;
                    break;
                }
            }
        }
        if (!lineageSixtyFour) {
            return false;
        }
        return identity.hasMultipleSigners
                ? current.size() > 1 && lineage.equals(current)
                : current.size() == 1;
    }

    /**
     * From API 28 on, the current signers come from the APK contents. For a single signer the
     * lineage comes from the certificate history; for multiple signers it is the current set
     * itself, which isSignatureSetValid later demands. Below 28 only the signatures array exists,
     * so lineage equals current and multi-signer status comes from its size. Null is returned
     * whenever a step lacks data or the finished identity is invalid.
     */
    public static final AppUpdatePackageIdentity parsePackageInfo(PackageInfo packageInfo) throws NoSuchAlgorithmException {
        AppUpdateSigningIdentity signingIdentity;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = packageInfo.signingInfo;
            if (signingInfo == null) return null;
            Set<String> current = digestSignatures(signingInfo.getApkContentsSigners());
            if (current == null) {
                return null;
            }
            boolean multiple = signingInfo.hasMultipleSigners();
            Set<String> lineage;
            if (multiple) {
                lineage = current;
            } else {
                Set<String> history = digestSignatures(signingInfo.getSigningCertificateHistory());
                if (history == null) {
                    return null;
                }
                lineage = history;
            }

            signingIdentity = new AppUpdateSigningIdentity(current, lineage, multiple);
        } else {
            Set<String> current = digestSignatures(packageInfo.signatures);
            if (current == null) {
                return null;
            }
            AppUpdateSigningIdentity legacyIdentity = new AppUpdateSigningIdentity(current, current, current.size() > 1);
            signingIdentity = legacyIdentity;
        }

        // A missing name becomes empty text, which isTrustedUpdate then rejects when it compares
        // with the fixed name.
        String packageName = packageInfo.packageName;
        if (packageName == null) {
            packageName = "";
        }

        long versionCode;
        // On API 28+ the long version code includes the major part; older platforms expose only
        // the int code.
        if (Build.VERSION.SDK_INT >= 28) {
            versionCode = packageInfo.getLongVersionCode();
        } else {
            versionCode = (long) packageInfo.versionCode;
        }

        AppUpdatePackageIdentity result = new AppUpdatePackageIdentity(packageName, versionCode, packageInfo.versionName, signingIdentity);
        return isSignatureSetValid(signingIdentity) ? result : null;
    }

    /**
     * Hashes each certificate's encoded bytes with SHA-256 and returns the digests as a Set. Null
     * or empty input gives null, and so does a size mismatch after the digests are put into a Set.
     * Two identical certificates yield one digest, so a two-element array that gives a one-element
     * set is refused.
     */
    public static final Set<String> digestSignatures(Signature[] signatures) throws NoSuchAlgorithmException {
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        List<String> digests = new ArrayList<>(signatures.length);
        for (Signature signature : signatures) {
            // A fresh MessageDigest for each signature carries no state between certificates.
            // getInstance may throw NoSuchAlgorithmException, which the readers catch.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = signature.toByteArray();
            DispatchLambda hexString = new DispatchLambda(21);
            byte[] raw = digest.digest(bytes);
            Intrinsics.e(raw, "digest(...)");
            // This text must later pass HEX_SHA256_REGEX in isSignatureSetValid, so the formatting
            // here decides whether identities validate at all.
            String hex = ArraysKt.k0(raw, "", hexString, 30);
            digests.add(hex);
        }
        Set<String> unique = CollectionsKt.c1(digests);
        if (unique.size() != signatures.length) {
            return null;
        }
        return unique;
    }
}
