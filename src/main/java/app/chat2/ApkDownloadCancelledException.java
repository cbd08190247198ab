package app.chat2;

import java.io.IOException;

/**
 * Signals that an APK download was cancelled rather than failed.
 */
public final class ApkDownloadCancelledException extends IOException {
	/**
	 * Takes no arguments, so every instance carries the same fixed message and callers tell a
	 * cancellation apart only by this type.
	 */
	public ApkDownloadCancelledException() {
		super("APK download was cancelled");
	}
}
