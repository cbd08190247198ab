package app.tracking

import android.location.Location
import android.location.LocationListener

/** Location listener of the radar: hands each fix to one callback. */
fun interface TrackingLocationListener : LocationListener {
    override fun onLocationChanged(location: Location)
}
