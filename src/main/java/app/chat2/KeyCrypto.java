package app.chat2;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.Normalizer;
import java.util.Base64;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import ba.Intrinsics;
import ja.Charsets;
import ja.StringsKt;
import n9.CollectionsKt;
import q5.IceConfigResult;

public abstract class KeyCrypto {
    public static final SecureRandom random = new SecureRandom();
    public static final Base64.Encoder urlEncoder = Base64.getUrlEncoder().withoutPadding();
    public static final Base64.Decoder urlDecoder = Base64.getUrlDecoder();

    public static byte[] deriveChatKey(String ownAccountId, String ownPrivateKeyBase64, String otherAccountId, String otherPublicKeyBase64) {
        try {
            Intrinsics.checkNotNullParameter(ownAccountId, "ownAccountId");
            Intrinsics.checkNotNullParameter(ownPrivateKeyBase64, "ownPrivateKeyBase64");
            Intrinsics.checkNotNullParameter(otherAccountId, "otherAccountId");
            Intrinsics.checkNotNullParameter(otherPublicKeyBase64, "otherPublicKeyBase64");
            KeyFactory keyFactory = KeyFactory.getInstance("EC");
            PrivateKey generatePrivate = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(KeyCrypto.urlDecoder.decode(ownPrivateKeyBase64)));
            PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(KeyCrypto.urlDecoder.decode(otherPublicKeyBase64)));
            KeyAgreement keyAgreement = KeyAgreement.getInstance("ECDH");
            keyAgreement.init(generatePrivate);
            keyAgreement.doPhase(publicKey, true);
            String sortedIds = CollectionsKt.G0(CollectionsKt.S0(IceConfigResult.listOf(new String[]{ownAccountId, otherAccountId})), "\u0000", null, null, null, 62);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(keyAgreement.generateSecret(), "HmacSHA256"));
            byte[] bytes = ("demoapp-chat-v2\u0000" + sortedIds).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] doFinal = mac.doFinal(bytes);
            Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
            return doFinal;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String normalizeRecoveryCode(String code) throws IOException {
        String normalizeNickname = code.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalizeNickname, "toUpperCase(...)");
        StringBuilder sb = new StringBuilder();
        int i = 0,  length = normalizeNickname.length();
        while(i < length) {
            char fragment = normalizeNickname.charAt(i);
            if (Character.isLetterOrDigit(fragment)) {
                sb.append(fragment);
            }
            i++;
        }
        return sb.toString();
    }

    public static String normalizeNickname(String input) {
        Normalizer.Form nfkc = Normalizer.Form.NFKC;
        String displayName = Normalizer.normalize(StringsKt.trim(input).toString(), nfkc);
        Intrinsics.checkNotNullExpressionValue(displayName, "normalize(...)");
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Matcher matcher = compile.matcher(displayName);
        String nickname = matcher.replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(nickname, "replaceAll(...)");
        String result = nickname.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(result, "toLowerCase(...)");
        return result;
    }

    public static String deriveAuthHash(String nickname, String recoveryCode) throws IOException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(recoveryCode, "recoveryCode");
        return Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(("demoapp-auth-v1\u0000" + KeyCrypto.normalizeNickname(nickname) + "\u0000" + KeyCrypto.normalizeRecoveryCode(recoveryCode)).getBytes(Charsets.UTF_8)));
    }

    public static SecretKeySpec deriveWrapKey(String nickname, String recoveryCode) throws IOException, NoSuchAlgorithmException {
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(("demoapp-wrap-v1\u0000" + KeyCrypto.normalizeNickname(nickname) + "\u0000" + KeyCrypto.normalizeRecoveryCode(recoveryCode)).getBytes(Charsets.UTF_8)), "AES");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
