/*
 * Resolves a peer id to a FoundContact through the view model's ChatRepository session. o copies
 * the loader with a new continuation, keeping service, peerId and kind, and e runs that copy's r
 * with kotlin.Unit, so each run starts from a fresh instance. Kind 0 looks the id up directly as a
 * username; kind 1 first finds the single contact link owned by the id and checks that the
 * looked-up profile still belongs to it.
 */
package app.chat3;

import app.chat2.ChatRepository;
import app.chat2.ContactConnections;
import app.chat2.ContactLink;
import app.chat2.FoundContact;
import app.chat2.PublicProfile;
import java.util.Iterator;

public final class ContactProfileLoader extends s9.i_2 implements aa.e_2 {
    public final String peerId;
    public final PttViewModel service;
    public final int kind;

    public ContactProfileLoader(PttViewModel service, String peerId, q9.c_2 continuation,
            int kind) {
        super(2, continuation);
        this.kind = kind;
        this.service = service;
        this.peerId = peerId;
    }

    @Override
    public final q9.c_2 o(Object scope, q9.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new ContactProfileLoader(this.service, this.peerId, continuation, 0);
            default:
                return new ContactProfileLoader(this.service, this.peerId, continuation, 1);
        }
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((ContactProfileLoader) o((la.y_2) scope,
                        (q9.c_2) continuation)).r(kotlin.Unit.INSTANCE);
            default:
                return ((ContactProfileLoader) o((la.y_2) scope,
                        (q9.c_2) continuation)).r(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object r(Object result) {
        switch (this.kind) {
            case 0:
                c8.b_2.M(result);
                // The session must be set before this runs; a null session throws
                // IllegalStateException in both kinds.
                ChatRepository chatRepository = this.service.session;
                if (chatRepository == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // Kind 0 passes peerId itself as the username to look up.
                return chatRepository.lookupProfileByUsername(this.peerId);
            default:
                c8.b_2.M(result);
                ChatRepository repository = this.service.session;
                if (repository == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                ContactConnections connections = repository.runGuarded();
                // When the repository reports its connections unavailable, the load fails with a
                // message saying contact profiles are not yet available.
                if (!connections.available) {
                    throw new IllegalStateException("Профили контактов пока недоступны.");
                }
                Iterator iterator = connections.links.iterator();
                Object match = null;
                boolean matched = false;
                boolean ambiguous = false;
                // Scans the links for one whose peerOwnerId equals peerId and stops at a second
                // hit. Example: links owned by x, y, x with peerId x set ambiguous, so the load
                // fails as if no link existed.
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (!((ContactLink) next).peerOwnerId.equals(this.peerId)) {
                        continue;
                    }
                    if (matched) {
                        ambiguous = true;
                        break;
                    }
                    matched = true;
                    match = next;
                }
                // a peer linked more than once counts as not linked
                ContactLink contactLink = (ContactLink) (ambiguous ? null : match);
                if (contactLink == null) {
                    throw new IllegalStateException("Контакт больше не подключён. Обновите список контактов.");
                }
                String username = contactLink.username;
                // A link without a username yields a profile built from peerId and the link's
                // display name plus fixed placeholder values (0L, null, an empty string and
                // false), skipping the repository lookup.
                if (username == null) {
                    return new FoundContact(new PublicProfile(0L, this.peerId, (String) null,
                            contactLink.displayName, "", false), contactLink);
                }
                // The looked-up result is returned only if its profile's accountId passes the
                // ba.k_2.b check against peerId and its link's peerOwnerId equals peerId;
                // otherwise the profile is taken as changed and the exception asks for the peer
                // details to be refreshed.
                FoundContact foundContact = repository.lookupProfileByUsername(username);
                boolean sameAccount =
                        ba.k_2.b(foundContact.profile.accountId, this.peerId);
                String peer = this.peerId;
                if (sameAccount && foundContact.link.peerOwnerId.equals(peer)) {
                    return foundContact;
                }
                throw new IllegalStateException("Профиль изменился. Обновите сведения о собеседнике.");
        }
    }
}
