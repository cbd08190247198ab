/*
 * Pairs a public profile with a contact link as one account.ContactMatch result, with equality
 * over both fields.
 */
package app.chat2;

public final class FoundContact implements account.ContactMatch {
    public final PublicProfile profile;
    public final ContactLink link;

    public FoundContact(PublicProfile profile, ContactLink link) {
        this.profile = profile;
        this.link = link;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FoundContact)) {
            return false;
        }
        FoundContact other = (FoundContact) o;
        if (!ba.k_2.b(this.profile, other.profile)) {
            return false;
        }
        if (!ba.k_2.b(this.link, other.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so a null profile or link makes hashCode throw. The
        // profile hash is multiplied by 31 before the link's hash is added.
        return this.link.hashCode() + (this.profile.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FoundContact(profile=" + this.profile + ", link=" + this.link + ")";
    }
}
