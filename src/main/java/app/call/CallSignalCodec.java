/*
 * Encodes and decodes call signaling data. buildSignal wraps one WebRTC candidate in a JSON
 * object, with the candidate text raw-deflated and base64url-encoded by compressDescription, and
 * decompressDescription reverses that encoding under matching size caps. isUuid accepts only
 * canonical lowercase version-4 UUID strings, and parseMissedCall reads four missed-call extras
 * from an Intent and then removes them. The four static instances carry no state and are told
 * apart only by identity.
 */
package app.call;

import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Iterator;
import java.util.UUID;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import org.json.JSONObject;

public final class CallSignalCodec implements CallFailure {
    public static final CallSignalCodec offerSignal = new CallSignalCodec();
    public static final CallSignalCodec answerSignal = new CallSignalCodec();
    public static final CallSignalCodec candidateSignal = new CallSignalCodec();
    public static final CallSignalCodec hangupSignal = new CallSignalCodec();

    /**
     * Requires exactly 36 characters, a version-4 UUID with variant 2, and an exact round trip
     * through UUID.toString, which prints lowercase hex. As a result, the uppercase form of a
     * valid UUID returns false, and so does any string that fails to parse.
     */
    public static boolean isUuid(String str) {
        boolean z = false;
        if (str.length() == 36) {
            Object obj;
            try {
                UUID fromString = UUID.fromString(str);
                obj = Boolean.valueOf(fromString.version() == 4 && fromString.variant() == 2 && ba.k_2.b(fromString.toString(), str));
            } catch (Throwable th) {
                obj = c8.b_2.q(th);
            }
            // A caught parse error arrives as a kotlin.Result.Failure and is replaced by false
            // before unboxing.
            if ((Boolean) (obj instanceof kotlin.Result.Failure ? Boolean.FALSE : obj)) {
                z = true;
            }
        }
        return z;
    }

    /**
     * The profile string follows mediaKind and the candidate text is compressed. The whole JSON
     * text is then measured in UTF-8 and rejected above 12288 bytes, and any exception, checked or
     * not, leaves through rethrow unchanged.
     */
    public static JSONObject buildSignal(String sdpMid, int sdpMLineIndex, String candidate, MediaKind mediaKind) {
        try {
            ba.k_2.f(candidate, "candidate");
            ba.k_2.f(mediaKind, "mediaKind");
            JSONObject jSONObject = new JSONObject();
            String profile;
            switch (mediaKind) {
                case AUDIO:
                    profile = "webrtc-audio-v1";
                    break;
                case VIDEO:
                    profile = "webrtc-video-v1";
                    break;
                default:
                    throw new b9.p_2();
            }
            JSONObject withProfile = jSONObject.put("profile", profile).put("reason", null);
            ba.k_2.e(withProfile, "put(...)");
            JSONObject signal = withProfile.put("sdp_mid", sdpMid).put("sdp_mline_index", sdpMLineIndex).put("candidate_z", compressDescription(candidate));
            ba.k_2.e(signal, "put(...)");
            String text = signal.toString();
            ba.k_2.e(text, "toString(...)");
            byte[] bytes = text.getBytes(ja.a_2.a);
            ba.k_2.e(bytes, "getBytes(...)");
            // For example, an 8192-byte compressed candidate becomes 10923 base64 characters,
            // which is under this limit on its own, but the other keys and values add to the total
            // checked here.
            if (bytes.length > 12288) {
                throw new IllegalArgumentException("Call signal plaintext is outside the server bound");
            }
            n9.l_2.b0(bytes);
            return signal;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Accepts 1 to 65536 UTF-8 bytes and deflates them at level 1 with nowrap set (raw deflate
     * with no zlib header or checksum) in 1024-byte steps. The compressed size is capped at 8192
     * bytes, and the result is returned as unpadded URL-safe base64.
     */
    public static String compressDescription(String str) {
        byte[] bytes = str.getBytes(ja.a_2.a);
        ba.k_2.e(bytes, "getBytes(...)");
        // Empty text is rejected here, and so is text of 65537 bytes or more, so the original of
        // any output from this method fits within decompressDescription's 65536-byte expansion
        // cap.
        if (1 > bytes.length || bytes.length >= 65537) {
            throw new IllegalArgumentException("Call description is outside bounds");
        }
        Deflater deflater = new Deflater(1, true);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.min(bytes.length, 8192));
        byte[] bArr = new byte[1024];
        try {
            deflater.setInput(bytes);
            deflater.finish();
            while (!deflater.finished()) {
                int deflate = deflater.deflate(bArr);
                if (deflate > 0) {
                    byteArrayOutputStream.write(bArr, 0, deflate);
                    // The cap is checked after each chunk, so output can pass 8192 by up to 1024
                    // bytes before the exception is thrown; exactly 8192 passes, which matches the
                    // decoder's upper bound.
                    if (byteArrayOutputStream.size() > 8192) {
                        throw new IllegalArgumentException("Compressed call description is too large");
                    }
                } else {
                    // Once finish() has been called and the 1024-byte buffer is free, a zero
                    // return before finished() cannot make progress, so it is treated as an error
                    // instead of looping.
                    throw new IllegalStateException("Call description compression stalled");
                }
            }
            Base64.Encoder withoutPadding = Base64.getUrlEncoder().withoutPadding();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            String encodeToString = withoutPadding.encodeToString(byteArray);
            ba.k_2.e(encodeToString, "encodeToString(...)");
            return encodeToString;
        } finally {
            n9.l_2.b0(bytes);
            n9.l_2.b0(bArr);
            deflater.end();
        }
    }

    /**
     * Returns null for a null Intent or when any of the four extras is missing. Otherwise it
     * builds a MissedCallAction from the account, device, call id and action token.
     */
    public static MissedCallAction parseMissedCall(Intent intent) {
        if (intent == null) {
            return null;
        }
        try {
            Object result;
            try {
                String account = intent.getStringExtra("missed-call-account");
                if (account == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String device = intent.getStringExtra("missed-call-device");
                if (device == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String callId = intent.getStringExtra("missed-call-id");
                if (callId == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String actionToken = intent.getStringExtra("missed-call-action-token");
                if (actionToken == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                result = new MissedCallAction(account, device, callId, actionToken);
            } catch (Throwable th) {
                result = c8.b_2.q(th);
            }
            return (MissedCallAction) (!(result instanceof kotlin.Result.Failure) ? result : null);
        } finally {
            // The extras are consumed once, whether or not they were complete.
            Iterator iterator = q5.j0_2.L(new String[]{"missed-call-account", "missed-call-device", "missed-call-id", "missed-call-action-token"}).iterator();
            while (iterator.hasNext()) {
                intent.removeExtra((String) iterator.next());
            }
        }
    }

    /**
     * Reverses compressDescription. It decodes URL-safe base64 (an invalid character throws
     * IllegalArgumentException), requires 1 to 8192 decoded bytes, raw-inflates in 1024-byte steps
     * and rejects output above 65536 bytes. Corrupt deflate data surfaces as a DataFormatException
     * from inflate.
     */
    public static String decompressDescription(String str) throws DataFormatException {
        byte[] decode = Base64.getUrlDecoder().decode(str);
        if (1 > decode.length || decode.length > 8192) {
            throw new IllegalArgumentException("Compressed call description is outside bounds");
        }
        Inflater inflater = new Inflater(true);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.min(decode.length * 4, 65536));
        byte[] bArr = new byte[1024];
        try {
            inflater.setInput(decode);
            while (!inflater.finished()) {
                int inflate = inflater.inflate(bArr);
                if (inflate == 0) {
                    // A zero-byte step with the input exhausted, or with a preset dictionary
                    // requested that is never supplied, means the stream ended early.
                    if (inflater.needsInput() || inflater.needsDictionary()) {
                        throw new IllegalArgumentException("Call description is truncated");
                    }
                } else {
                    byteArrayOutputStream.write(bArr, 0, inflate);
                    if (byteArrayOutputStream.size() > 65536) {
                        throw new IllegalArgumentException("Expanded call description is too large");
                    }
                }
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            ba.k_2.e(byteArray, "toByteArray(...)");
            return new String(byteArray, ja.a_2.a);
        } finally {
            n9.l_2.b0(decode);
            n9.l_2.b0(bArr);
            inflater.end();
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(th), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
