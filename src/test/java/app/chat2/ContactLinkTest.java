/*
 * Checks ContactLink.availableActions for the side passed as me. With no link, or a removed one,
 * REQUEST is offered even if me asked before. A pending request offers nothing to its sender and
 * ACCEPT or REJECT to the other side, and an accepted link offers only REMOVE.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;

import java.util.Set;

import org.junit.Test;

/** Job 26, contact requests: which request actions each side may take in each link state. */
public class ContactLinkTest {
    private static Set actions(MessageStatus state, String requestedBy, String me) {
        // Only the state, the requester and me vary; the other constructor arguments stay fixed.
        return new ContactLink("peer", state, 1, "r1", requestedBy, null, null, 0).availableActions(me);
    }

    @Test
    public void onlyTheAskedSideAnswersAPendingRequest() {
        assertEquals(Set.of(ContactRequestAction.REQUEST), actions(MessageStatus.NONE, null, "me"));
        assertEquals(Set.of(ContactRequestAction.REQUEST), actions(MessageStatus.REMOVED, "me", "me"));
        assertEquals(Set.of(), actions(MessageStatus.PENDING, "me", "me"));
        assertEquals(Set.of(ContactRequestAction.ACCEPT, ContactRequestAction.REJECT), actions(MessageStatus.PENDING, "peer", "me"));
        assertEquals(Set.of(ContactRequestAction.REMOVE), actions(MessageStatus.ACCEPTED, "peer", "me"));
    }
}
