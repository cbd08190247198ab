package app.tracking

import java.io.IOException

/** A tracking request the server answered with a non-2xx status. */
class TrackingApiException(@JvmField val httpStatus: Int, message: String) : IOException(message) {
    val statusCode: Int get() = httpStatus
}
