/*
 * Value holder for one ICE server entry: a required list of URLs plus an optional username and
 * credential. equals, hashCode and toString each cover all three fields.
 */
package app.call;

import app.hashing.HashUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AudioCallIceServer {
    public final String credential, username;
    public final List urls;

    /**
     * Only urls is null-checked; username and credential may be null, and equals and hashCode both
     * accept nulls for them.
     */
    public AudioCallIceServer(o9.b_2 urls, String username, String credential) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        this.urls = urls;
        this.username = username;
        this.credential = credential;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioCallIceServer)) {
            return false;
        }
        AudioCallIceServer otherServer = (AudioCallIceServer) other;
        return Intrinsics.areEqual(this.urls, otherServer.urls) && Intrinsics.areEqual(this.username, otherServer.username) && Intrinsics.areEqual(this.credential, otherServer.credential);
    }

    @Override
    public final int hashCode() {
        // username and credential may be null; a null credential contributes 0.
        return (this.credential == null ? 0 : this.credential.hashCode()) + HashUtils.combineString(this.urls.hashCode() * 31, 31, this.username);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioCallIceServer(urls=");
        sb.append(this.urls);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", credential=");
        // appendValueAndSuffix adds the credential value and then the closing parenthesis, which
        // completes the text.
        return HashUtils.appendValueAndSuffix(sb, this.credential, ")");
    }
}
