package app.recovery

import java.io.IOException

/** The server refused the location upload (HTTP 403): sharing is turned off on this device. */
class UploadRejectedException : IOException("Location upload rejected by the server")
