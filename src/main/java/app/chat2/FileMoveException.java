/*
 * Checked I/O exception type with no members of its own.
 */
package app.chat2;

import java.io.IOException;

public final class FileMoveException extends IOException {
}
