package app.chat2;

/** Companion of HandshakeVersion; it holds no members of its own. */
public final class HandshakeVersionCompanion {
}
