package app.chat2;

import android.content.Context;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import androidx.lifecycle.z0_2;
import app.api.ApiClient;
import app.archive.ArchiveOperation;
import app.call.CallEndReason;

/**
 * The media, voice and identifier helpers of AppUtils under the static names that their Java and
 * Kotlin callers use; each one hands on to AppUtils.
 */
public final class MediaPayloadUtils {
    /** Magic header of the PTT container. */
    public static final byte[] pttMagic = AppUtils.INSTANCE.getPttMagic();

    private MediaPayloadUtils() {
    }

    public static void requireValidIdentifier(String value) {
        AppUtils.INSTANCE.requireValidIdentifier(value);
    }

    public static void fsyncDirectory(File directory) {
        AppUtils.INSTANCE.fsyncDirectory(directory);
    }

    /** Makes sure [directory] exists as a real directory (no symbolic link), creating it if needed. */
    public static void prepareDirectory(File directory) throws java.io.IOException {
        SecureFiles.ensureDirectory(directory);
    }

    public static CallState mapEndReason(CallEndReason reason) {
        return AppUtils.INSTANCE.mapEndReason(reason);
    }

    /** The receipt state of [level]. */
    public static OperationState stateFromLevel(int level) {
        return AppUtils.INSTANCE.findReceiptLevel(level);
    }

    public static LoadResult probeArchiveStatus(ArchiveOperation archive, String accountId) {
        return AppUtils.INSTANCE.probeArchiveStatus(archive, accountId);
    }

    /** Loads the archive of [accountId]; the result tells whether it was available. */
    public static LoadResult loadFromArchive(ArchiveOperation archive, String accountId) {
        return AppUtils.INSTANCE.probeArchiveStatus(archive, accountId);
    }

    public static String hashAccountId(String accountId) {
        return AppUtils.INSTANCE.hashAccountId(accountId);
    }

    public static boolean isWithinRetentionWindow(long acceptedAtEpochMillis, long nowMillis) {
        return AppUtils.INSTANCE.isWithinRetentionWindow(acceptedAtEpochMillis, nowMillis);
    }

    public static JSONObject buildReplyFromConfirmation(String ownId, ChatCreateObservation pending, MessageContent confirmation) {
        return AppUtils.INSTANCE.buildReplyFromConfirmation(ownId, pending, confirmation);
    }

    /** The stored form of a confirmed notification reply. */
    public static JSONObject buildReplyJson(String ownId, ChatCreateObservation pending, MessageContent confirmation) {
        return AppUtils.INSTANCE.buildReplyFromConfirmation(ownId, pending, confirmation);
    }

    public static ApiClient createAccountCleanupPlan(Context context) {
        return AppUtils.INSTANCE.createAccountCleanupPlan(context);
    }

    public static z0_2 buildStatusLiveData(List<String> deliveryTokens, OperationState observedState) {
        return AppUtils.INSTANCE.buildStatusLiveData(deliveryTokens, observedState);
    }

    public static List<ContactLink> selectPendingPeerLinks(String ownerId, List<ContactLink> links) {
        return AppUtils.INSTANCE.selectPendingPeerLinks(ownerId, links);
    }

    public static PttOpusPacketInfo analyzePttPacket(byte[] payload) {
        return AppUtils.INSTANCE.analyzePttPacket(payload);
    }

    public static VoiceOpusOggInfo parseVoiceOggOpus(byte[] payload) {
        return AppUtils.INSTANCE.parseVoiceOggOpus(payload);
    }

    /** The voice OGG payload's header, packets and waveform, as parseVoiceOggOpus reads them. */
    public static VoiceOpusOggInfo parseOgg(byte[] payload) {
        return AppUtils.INSTANCE.parseVoiceOggOpus(payload);
    }

    /** The PTT payload's header: how many frames its packets decode to. */
    public static PttHeader parseHeader(byte[] payload) {
        return new PttHeader(AppUtils.INSTANCE.parsePttPayload(payload).durationSamples);
    }

    /** Decodes the PTT payload into sink (PCM buffer, frame count) and returns the frames written. */
    public static int decodeInto(byte[] payload, kotlin.jvm.functions.Function2 sink) {
        return AppUtils.INSTANCE.decodePttToSink(payload, sink);
    }

    /** The frame count of a PTT payload, read from its header. */
    public static final class PttHeader {
        public final int frameCount;

        public PttHeader(int frameCount) {
            this.frameCount = frameCount;
        }
    }

    public static boolean isValidMediaId(String value) {
        return AppUtils.INSTANCE.isValidMediaId(value);
    }

    public static long expectedMediaSizeBytes(ChatMessage message) {
        return AppUtils.INSTANCE.expectedMediaSizeBytes(message);
    }

    public static void writeLeInt(byte[] target, int offset, int value) {
        AppUtils.INSTANCE.writeLeInt(target, offset, value);
    }

    public static ContactLink parsePeerLink(String ownerId, String expectedPeerId, JSONObject json) {
        return AppUtils.INSTANCE.parsePeerLink(ownerId, expectedPeerId, json);
    }

    /** The contact link [json] describes between [ownerId] and [expectedPeerId]. */
    public static ContactLink parseContactLink(String ownerId, String expectedPeerId, JSONObject json) {
        return AppUtils.INSTANCE.parsePeerLink(ownerId, expectedPeerId, json);
    }
}
