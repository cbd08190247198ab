/*
 * Compares an installed identity with a candidate and the announced code and name. The candidate
 * must match the package, the announced version and a higher code, and come from a signer the
 * installed one leads to.
 */
package app.chat2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;

/** Job 22, self-update verify: only the announced release of this app, newer and signed by our key or its successor, installs. */
public class AppSignatureVerifierTest {
    /**
     * Three distinct 64-character signer digests.
     */
    private static final String A = "a".repeat(64), B = "b".repeat(64), C = "c".repeat(64);

    private static AppUpdatePackageIdentity app(long code, String name, Set<String> current, Set<String> lineage) {
        // A candidate counts as multi-signed exactly when its current signer set has more than one
        // entry.
        return new AppUpdatePackageIdentity("com.klavsutshub.app", code, name, new AppUpdateSigningIdentity(current, lineage, current.size() > 1));
    }

    @Test
    public void acceptsOnlyTheAnnouncedNewerReleaseFromTheSameSignerLine() {
        AppUpdatePackageIdentity installed = app(41, "4.1", Set.of(A), Set.of(A));
        assertTrue(AppSignatureVerifier.isTrustedUpdate(installed, app(42, "4.2", Set.of(A), Set.of(A)), 42, "4.2"));
        // Signer B is accepted because its lineage contains the installed signer A.
        assertTrue(AppSignatureVerifier.isTrustedUpdate(installed, app(42, "4.2", Set.of(B), Set.of(A, B)), 42, "4.2"));
        // C's lineage holds B and C but not A, so there is no line back to the install.
        assertFalse(AppSignatureVerifier.isTrustedUpdate(installed, app(42, "4.2", Set.of(C), Set.of(B, C)), 42, "4.2"));
        // Code 43 differs from the announced 42 and is refused even though it is newer.
        assertFalse(AppSignatureVerifier.isTrustedUpdate(installed, app(43, "4.2", Set.of(A), Set.of(A)), 42, "4.2"));
        assertFalse(AppSignatureVerifier.isTrustedUpdate(installed, app(42, "4.2.1", Set.of(A), Set.of(A)), 42, "4.2"));
        // The same code as installed is not an update.
        assertFalse(AppSignatureVerifier.isTrustedUpdate(installed, app(41, "4.1", Set.of(A), Set.of(A)), 41, "4.1"));
        assertFalse(AppSignatureVerifier.isTrustedUpdate(installed, new AppUpdatePackageIdentity("com.other", 42, "4.2",
                new AppUpdateSigningIdentity(Set.of(A), Set.of(A), false)), 42, "4.2"));
        // The installed A,B and the candidate A,C share A, yet the differing multi-signer sets are
        // refused.
        assertFalse(AppSignatureVerifier.isTrustedUpdate(app(41, "4.1", Set.of(A, B), Set.of(A, B)), app(42, "4.2", Set.of(A, C), Set.of(A, C)), 42, "4.2"));
        // Upper-case A is not matched to lower-case A, so digests are compared exactly.
        assertFalse(AppSignatureVerifier.isTrustedUpdate(installed, app(42, "4.2", Set.of(A.toUpperCase()), Set.of(A.toUpperCase(), A)), 42, "4.2"));
    }
}
