/*
 * Holds the three values a contact shared transition uses, namely the shared transition scope, the
 * animated scope and an owner id, and gives them value semantics, so instances with equal parts
 * compare equal and hash alike.
 */
package app.chat3;

import ba.Intrinsics;
import app.ui.transition.AnimatedContentScope;
import app.ui.transition.AnimatedVisibilityScope;
import app.ui.transition.SharedTransitionScope;

public final class ContactSharedTransitionContext {
    public final AnimatedVisibilityScope animatedVisibilityScope;
    public final SharedTransitionScope sharedTransitionScope;
    public final String ownerId;

    /**
     * The AnimatedContentScope argument is stored in the AnimatedVisibilityScope field, and the
     * null check reports it under that field's name.
     */
    public ContactSharedTransitionContext(SharedTransitionScope sharedTransitionScope, AnimatedContentScope animatedContentScope, String str) {
        Intrinsics.checkNotNullParameter(sharedTransitionScope, "sharedTransitionScope");
        Intrinsics.checkNotNullParameter(animatedContentScope, "animatedVisibilityScope");
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedVisibilityScope = animatedContentScope;
        this.ownerId = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactSharedTransitionContext)) {
            return false;
        }
        ContactSharedTransitionContext contactSharedTransitionContext = (ContactSharedTransitionContext) obj;
        // The three fields are compared in turn, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.sharedTransitionScope, contactSharedTransitionContext.sharedTransitionScope)) {
            return false;
        }
        if (Intrinsics.areEqual(this.animatedVisibilityScope, contactSharedTransitionContext.animatedVisibilityScope)) {
            // !(x ^ true) is simply x, so once both scopes match, the result is whether the owner
            // ids match.
            return !(Intrinsics.areEqual(this.ownerId, contactSharedTransitionContext.ownerId) ^ true);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the hashes as ((shared*31)+animated)*31+owner; with hashes 1, 2 and 3 this
        // gives (31+2)*31+3 = 1026.
        return this.ownerId.hashCode() + ((this.animatedVisibilityScope.hashCode() + (this.sharedTransitionScope.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactSharedTransitionContext(sharedTransitionScope=");
        sb.append(this.sharedTransitionScope);
        sb.append(", animatedVisibilityScope=");
        sb.append(this.animatedVisibilityScope);
        sb.append(", ownerId=");
        return c.l_2.p(sb, this.ownerId, ")");
    }
}
