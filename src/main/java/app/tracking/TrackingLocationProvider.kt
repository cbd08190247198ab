package app.tracking

import android.location.LocationManager

object TrackingLocationProvider {
    /** The enabled providers among GPS and network, GPS first; a failing check counts as disabled. */
    @JvmStatic
    fun providers(manager: LocationManager): List<String> =
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).filter { provider ->
            provider in manager.allProviders && runCatching { manager.isProviderEnabled(provider) }.getOrDefault(false)
        }
}
