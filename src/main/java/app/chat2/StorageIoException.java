/*
 * IOException subtype with only the implicit no-argument constructor, so it carries no message.
 */
package app.chat2;

import java.io.IOException;

public final class StorageIoException extends IOException {
}
