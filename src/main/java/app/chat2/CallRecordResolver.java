/*
 * Turns one stored call record into a ChatCall by merging two sources of evidence. The first is
 * the call journal, parsed from the record's wire form with the caller-supplied bytes. The second
 * is the per-device observations, each decrypted through an ApiClient built from the session.
 * Journal facts, when present, must match the record's key and peer, and they narrow which
 * observations count. The surviving observations are grouped by author device and reduced to the
 * newest revision per device, then run through a fixed precedence of rules that picks the final
 * state, duration, direction, media kind and ringing deadline.
 */
package app.chat2;

import app.api.ApiClient;
import app.call.CallEndReason;
import app.call.CallJournalFacts;
import app.call.CallJournalTerminalFact;
import app.call.CallJournalWireRecord;
import app.call.CallMessageType;
import app.call.CallObservationMetadata;
import app.call.CallObservationPayload;
import app.call.CallRecordParser;
import app.call.CallOutcomeKind;
import app.call.MediaKind;
import ba.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.Result.Failure;
import m9.Pair;
import n9.EmptyList;
import org.json.JSONObject;

public final class CallRecordResolver {
   /**
    * Supplies accountId, which is handed to the journal parser and is compared with
    * caller_owner_id at the end.
    */
   public final AccountSession context;
   /**
    * Built once from context in the constructor and used here only to decrypt each stored
    * observation.
    */
   public final ApiClient participantLookup;

   public CallRecordResolver(AccountSession context) {
      this.context = context;
      this.participantLookup = new ApiClient(context);
   }

   /**
    * record must be non-null. data may be null, in which case no journal facts are parsed even
    * when record.wire exists.
    */
   public final ChatCall resolve(CallRecord record, byte[] data) {
      try {
         String accountId = this.context.accountId;
         Intrinsics.f(record, "record");
         List observations = record.observations;
         CallJournalWireRecord wire = record.wire;
         CallJournalFacts facts;
         // facts stays null unless both the wire record and data are present and buildEvidence
         // completes. A thrown error is handed to c8.b_2.q, and any Failure result also leaves
         // facts null, so a bad journal degrades to observation-only resolution.
         if (wire != null) {
            if (data != null) {
               Object parsed;
               try {
                  Set parserEntries = CallRecordParser.ENTRIES;
                  parsed = CallRecordParser.buildEvidence(wire, accountId, data);
               } catch (Throwable error) {
                  parsed = c8.b_2.q(error);
               }

               facts = (CallJournalFacts)(parsed instanceof Failure ? null : parsed);
            } else {
               facts = null;
            }
         } else {
            facts = null;
         }

         // observations that fail to decrypt are skipped
         ArrayList entries = new ArrayList<>();
         for (StoredCallObservation observation : (List<StoredCallObservation>)observations) {
            Object decoded;
            try {
               CallObservationMetadata metadata = observation.metadata;
               CallObservationPayload payload = this.participantLookup.decryptObservation(observation);
               decoded = new ObservationEntry(metadata, payload);
            } catch (Throwable error) {
               decoded = c8.b_2.q(error);
            }

            if (decoded instanceof Failure) {
               decoded = null;
            }

            // The cast sees either an ObservationEntry or null, because any Failure was nulled
            // just above. entries can therefore be shorter than observations, which is checked
            // near the end.
            ObservationEntry entry = (ObservationEntry)decoded;
            if (entry != null) {
               entries.add(entry);
            }
         }

         LocalTimelineKey key = record.key;
         String peerId = record.peerOwnerId;
         long now = System.currentTimeMillis();
         Intrinsics.f(key, "key");
         String callId = key.id;
         Intrinsics.f(peerId, "peerId");
         // Journal facts that disagree with the record's own key id or peer abort the whole
         // resolve with IllegalArgumentException rather than being ignored.
         if (facts != null && (!Intrinsics.b(facts.callId, callId) || !Intrinsics.b(facts.peerOwnerId, peerId))) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         ArrayList matching = new ArrayList<>();
         Iterable relevant = matching;
         for (Object item : entries) {
            ObservationEntry entry = (ObservationEntry)item;
            CallObservationMetadata metadata = entry.metadata;
            CallObservationPayload payload = entry.payload;
            // An observation counts only if it is for this call and peer, its revision equals its
            // stage code, and, when journal facts exist, its direction and media kind match the
            // journal. For example, a video observation is dropped against an audio journal.
            if (Intrinsics.b(metadata.callId, callId) && Intrinsics.b(metadata.peerOwnerId, peerId)
                  && (metadata.revision == payload.stage.code() && (facts == null || payload.incoming == facts.incoming && payload.mediaKind == facts.mediaKind))) {
               matching.add(item);
            }
         }

         ArrayList kinds = new ArrayList<>(n9.n_2.l0(relevant));
         for (Object item : matching) {
            ObservationEntry entry = (ObservationEntry)item;
            Boolean incoming = entry.payload.incoming;
            MediaKind mediaKind = entry.payload.mediaKind;
            kinds.add(new Pair(incoming, mediaKind));
         }

         // firstKind is taken from the (incoming, mediaKind) pairs of the matching observations
         // and may be null. It is the fallback for direction and media kind when there are no
         // facts.
         Pair firstKind = (Pair)n9.m_2.R0(n9.m_2.w0(kinds));
         EmptyList empty = EmptyList.d;
         // With neither journal facts nor firstKind, relevant becomes EmptyList.d, so byDevice,
         // latest and terminal all stay empty.
         if (facts == null && firstKind == null) {
            relevant = empty;
         }

         // LinkedHashMap keeps device groups in the order each device first appears, and every
         // later pass over byDevice.values() follows that order.
         LinkedHashMap byDevice = new LinkedHashMap<>();
         for (Object item : relevant) {
            String deviceId = ((ObservationEntry)item).metadata.authorDeviceId;
            Object group = byDevice.get(deviceId);
            if (group == null) {
               group = new ArrayList<>();
               byDevice.put(deviceId, group);
            }

            ((List)group).add(item);
         }

         // latest observation per device by revision
         Iterable groups = (Iterable)byDevice.values();
         ArrayList latest = new ArrayList<>(n9.n_2.l0(groups));
         for (List group : (Iterable<List>)groups) {
            Iterator iterator = group.iterator();
            if (!iterator.hasNext()) {
               throw new NoSuchElementException();
            }

            Object best = iterator.next();
            if (iterator.hasNext()) {
               long bestRevision = ((ObservationEntry)best).metadata.revision;
               do {
                  Object candidate = iterator.next();
                  long previous = bestRevision;
                  bestRevision = ((ObservationEntry)candidate).metadata.revision;
                  // Strict < keeps the earlier entry on a tie: revisions 3, 7, 7 in list order
                  // pick the first 7.
                  if (previous < bestRevision) {
                     best = candidate;
                  } else {
                     bestRevision = previous;
                  }
               } while (iterator.hasNext());
            }

            latest.add((ObservationEntry)best);
         }

         ArrayList terminal = new ArrayList<>();
         for (Object item : latest) {
            if (((ObservationEntry)item).payload.stage == CallOutcomeKind.TERMINAL) {
               terminal.add(item);
            }
         }

         // Terminal latest entries that carry connectedAtMillis. Any one of them forces the state
         // to ENDED below.
         ArrayList terminalConnected = new ArrayList<>();
         for (Object item : terminal) {
            if (((ObservationEntry)item).payload.connectedAtMillis != null) {
               terminalConnected.add(item);
            }
         }

         Iterable groupValues = (Iterable)byDevice.values();
         ArrayList connectedGroups = new ArrayList<>();
         // Collects whole device groups in which some entry reached CONNECTED or recorded
         // connectedAtMillis. Only these groups can contribute a duration.
         for (Object item : groupValues) {
            List group = (List)item;
            if (group == null || !group.isEmpty()) {
               Iterator iterator = group.iterator();
               while (iterator.hasNext()) {
                  CallObservationPayload payload = ((ObservationEntry)iterator.next()).payload;
                  if (payload.stage == CallOutcomeKind.CONNECTED || payload.connectedAtMillis != null) {
                     connectedGroups.add(item);
                     break;
                  }
               }
            }
         }

         ArrayList durations = new ArrayList<>(n9.n_2.l0(connectedGroups));
         for (Object item : connectedGroups) {
            List group = (List)item;
            Iterator iterator = group.iterator();
            Object found;
            // Finds the first TERMINAL entry of the group in list order, or null when the group
            // has none.
            do {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
            } while (((ObservationEntry)found).payload.stage != CallOutcomeKind.TERMINAL);

            ObservationEntry terminalEntry = (ObservationEntry)found;
            Long duration;
            // a duration counts only if a matching connected observation exists
            matched: {
               if (terminalEntry != null) {
                  CallObservationPayload terminalPayload = terminalEntry.payload;
                  duration = terminalPayload.durationMillis;
                  if (duration != null && !group.isEmpty()) {
                     for (ObservationEntry other : (List<ObservationEntry>)group) {
                        CallObservationPayload otherPayload = other.payload;
                        // Leaving the block by break matched keeps durationMillis. For example, a
                        // CONNECTED entry created at 500 with connectedAtMillis 480, plus a
                        // TERMINAL entry created at 500 with connectedAtMillis 480, keeps the
                        // duration. A TERMINAL entry created at 900 would fall through to null.
                        if (otherPayload.stage == CallOutcomeKind.CONNECTED && (other.metadata.createdAtEpochMillis == terminalEntry.metadata.createdAtEpochMillis && Intrinsics.b(otherPayload.connectedAtMillis, terminalPayload.connectedAtMillis))) {
                           break matched;
                        }
                     }
                  }
               }

               duration = null;
            }

            durations.add(duration);
         }

         Long duration = (Long)n9.m_2.R0(n9.m_2.w0(durations));
         ArrayList answeredTerminal = new ArrayList<>();
         // Keeps the latest TERMINAL entries whose author device also has an ANSWERED entry
         // anywhere in its group. Their outcomes become answeredReasons, which outrank the other
         // terminal reasons in the state choice.
         for (Object item : terminal) {
            List group = (List)byDevice.get(((ObservationEntry)item).metadata.authorDeviceId);
            if (group == null) {
               group = empty;
            }

            if (group.isEmpty()) {
               continue;
            }

            Iterator iterator = group.iterator();
            while (iterator.hasNext()) {
               if (((ObservationEntry)iterator.next()).payload.stage == CallOutcomeKind.ANSWERED) {
                  answeredTerminal.add(item);
                  break;
               }
            }
         }

         ArrayList answeredReasons = new ArrayList<>();
         for (Object item : answeredTerminal) {
            CallEndReason outcome = ((ObservationEntry)item).payload.outcome;
            if (outcome != null) {
               answeredReasons.add(outcome);
            }
         }

         CallEndReason answeredReason = (CallEndReason)n9.m_2.R0(n9.m_2.w0(answeredReasons));
         ChatCall journalCall;
         // Builds the journal's own view of the call. An accepted call is ANSWERED until either
         // side's terminal fact exists, and ENDED after that. Otherwise a callee DECLINE gives
         // DECLINED, and a caller CANCEL gives UNANSWERED for an incoming call or CANCELED for an
         // outgoing one. A call with no terminal facts is RINGING before
         // invitationExpiresAtEpochMillis and UNANSWERED after it.
         if (facts != null) {
            long expiresAt = facts.invitationExpiresAtEpochMillis;
            CallJournalTerminalFact calleeTerminal = facts.calleeTerminal;
            CallJournalTerminalFact callerTerminal = facts.callerTerminal;
            CallState journalState;
            if (facts.acceptedAtEpochMillis != null) {
               if (callerTerminal == null && calleeTerminal == null) {
                  journalState = CallState.ANSWERED;
               } else {
                  journalState = CallState.ENDED;
               }
            } else if ((calleeTerminal != null ? calleeTerminal.type : null) == CallMessageType.DECLINE) {
               journalState = CallState.DECLINED;
            } else if ((callerTerminal != null ? callerTerminal.type : null) == CallMessageType.CANCEL) {
               if (facts.incoming) {
                  journalState = CallState.UNANSWERED;
               } else {
                  journalState = CallState.CANCELED;
               }
            } else if (callerTerminal == null && calleeTerminal == null && now < expiresAt) {
               journalState = CallState.RINGING;
            } else {
               journalState = CallState.UNANSWERED;
            }

            String journalCallId = facts.callId;
            String journalPeerId = facts.peerOwnerId;
            boolean journalIncoming = facts.incoming;
            Boolean journalVideo = facts.mediaKind == MediaKind.VIDEO;
            long invitedAt = facts.invitedAtEpochMillis;
            Long expiresAtBoxed = expiresAt;
            // Only a RINGING journal call carries a deadline. For example, expiresAt 60000, now
            // 50000 and no terminal facts give RINGING with ringingUntil 60000.
            Long journalRingingUntil = journalState == CallState.RINGING ? expiresAtBoxed : null;
            journalCall = new ChatCall(journalCallId, journalPeerId, journalIncoming, journalVideo, invitedAt, journalState, null, journalRingingUntil, true);
         } else {
            journalCall = null;
         }

         boolean journalTerminated;
         // True once either journal side has a terminal fact. It turns an otherwise ANSWERED
         // outcome from observations into ENDED.
         if (facts != null && (facts.callerTerminal != null || facts.calleeTerminal != null)) {
            journalTerminated = true;
         } else {
            journalTerminated = false;
         }

         ArrayList terminalReasons = new ArrayList<>();
         for (Object item : terminal) {
            CallEndReason outcome = ((ObservationEntry)item).payload.outcome;
            if (outcome != null) {
               terminalReasons.add(outcome);
            }
         }

         CallEndReason terminalReason = (CallEndReason)n9.m_2.R0(n9.m_2.w0(terminalReasons));
         CallState state;
         // The first match wins, in this order: any connected terminal gives ENDED, then an
         // answered device's end reason, then an accepted journal. After that come
         // ANSWERED_ELSEWHERE, any other terminal reason, live CONNECTED or ANSWERED observations,
         // the journal's own state and RINGING observations, with UNAVAILABLE last.
         if (!terminalConnected.isEmpty()) {
            state = CallState.ENDED;
         } else if (answeredReason != null) {
            state = MediaPayloadUtils.mapEndReason(answeredReason);
         } else if ((facts != null ? facts.acceptedAtEpochMillis : null) != null) {
            if (journalCall == null) {
               throw new IllegalArgumentException("Required value was null.");
            }

            state = journalCall.outcome;
         } else {
            ArrayList terminalOutcomes = new ArrayList<>(n9.n_2.l0(terminal));
            for (Object item : terminal) {
               terminalOutcomes.add(((ObservationEntry)item).payload.outcome);
            }

            // ANSWERED_ELSEWHERE is looked for across every terminal outcome, nulls included,
            // before the reduced terminalReason is used.
            if (terminalOutcomes.contains(CallEndReason.ANSWERED_ELSEWHERE)) {
               if (journalTerminated) {
                  state = CallState.ENDED;
               } else {
                  state = CallState.ANSWERED;
               }
            } else if (terminalReason != null) {
               state = MediaPayloadUtils.mapEndReason(terminalReason);
            } else {
               boolean anyActive = false;
               for (Object item : latest) {
                  ObservationEntry entry = (ObservationEntry)item;
                  // anyActive flags a latest entry whose stage is in the list built from CONNECTED
                  // and ANSWERED.
                  if (n9.l_2.p0(new CallOutcomeKind[]{CallOutcomeKind.CONNECTED, CallOutcomeKind.ANSWERED}).contains(entry.payload.stage)) {
                     anyActive = true;
                     break;
                  }
               }

               if (anyActive) {
                  if (journalTerminated) {
                     state = CallState.ENDED;
                  } else {
                     state = CallState.ANSWERED;
                  }
               } else if (journalCall != null) {
                  state = journalCall.outcome;
               } else {
                  boolean anyRinging = false;
                  for (Object item : latest) {
                     if (((ObservationEntry)item).payload.stage == CallOutcomeKind.RINGING) {
                        anyRinging = true;
                        break;
                     }
                  }

                  if (anyRinging) {
                     state = CallState.RINGING;
                  } else {
                     state = CallState.UNAVAILABLE;
                  }
               }
            }
         }

         boolean incoming;
         // Direction and media kind prefer journal facts, then firstKind, and default to outgoing
         // and unknown media. video stays null rather than false when the media kind is unknown.
         if (facts != null) {
            incoming = facts.incoming;
         } else if (firstKind != null) {
            incoming = (Boolean)firstKind.d;
         } else {
            incoming = false;
         }

         MediaKind mediaKind;
         if (facts != null) {
            mediaKind = facts.mediaKind;
         } else if (firstKind != null) {
            mediaKind = (MediaKind)firstKind.e;
         } else {
            mediaKind = null;
         }

         Boolean video = mediaKind != null ? Boolean.valueOf(mediaKind == MediaKind.VIDEO) : null;
         Long ringingUntil;
         if (state == CallState.RINGING) {
            long until;
            if (facts != null) {
               until = facts.invitationExpiresAtEpochMillis;
            } else {
               // The earliest creation time over relevant anchors the deadline, and an empty
               // relevant throws NoSuchElementException. For example, earliest 10000 on an
               // incoming call gives until 55000.
               Iterator iterator = relevant.iterator();
               if (!iterator.hasNext()) {
                  throw new NoSuchElementException();
               }

               long earliest = ((ObservationEntry)iterator.next()).metadata.createdAtEpochMillis;
               while (iterator.hasNext()) {
                  long createdAt = ((ObservationEntry)iterator.next()).metadata.createdAtEpochMillis;
                  if (earliest > createdAt) {
                     earliest = createdAt;
                  }
               }

               // ringing window: 45 s for incoming, 75 s for outgoing calls
               until = earliest + (incoming ? 45000L : 75000L);
            }

            ringingUntil = until;
         } else {
            ringingUntil = null;
         }

         String keyId = key.id;
         long startedAt = key.time;
         boolean fromEvidence;
         // fromEvidence is false only when both facts and firstKind are missing, which is the same
         // case that emptied relevant.
         if (facts == null && firstKind == null) {
            fromEvidence = false;
         } else {
            fromEvidence = true;
         }

         // The assembled call goes through TimelineSupport.markRingingAsUnanswered with the same
         // now that decided the journal's RINGING state, so both checks share one clock reading.
         ChatCall call = (ChatCall)n9.m_2.Q0(TimelineSupport.markRingingAsUnanswered(q5.j0_2.K(new ChatCall(keyId, peerId, incoming, video, startedAt, state, duration, ringingUntil, fromEvidence)), now));
         // When any observation failed to decrypt, the result is copied through
         // ChatCall.copy$default with false and mask 447.
         if (entries.size() != observations.size()) {
            call = ChatCall.copy$default(call, false, null, 447);
         }

         // If direction is still unknown and a wire record exists, it is recomputed from the wire
         // JSON: the flag passed is true when caller_owner_id differs from this account. getString
         // throws JSONException when the key is missing, and that exception escapes resolve.
         if (!call.directionKnown && wire != null) {
            String json = wire.json;
            call = ChatCall.copy$default(call, !Intrinsics.b(new JSONObject(json).getString("caller_owner_id"), accountId), null, 251);
         }

         return call;
      } catch (Throwable undeclared) {
         // Rethrowing the original Throwable keeps its type, so callers see the JSONException or
         // IllegalArgumentException itself.
         throw sneakyThrow(undeclared);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
