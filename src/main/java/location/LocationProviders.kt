@file:JvmName("LocationProviders")

package location

import android.location.LocationManager

/** The provider to ask for a new fix: GPS first, then fused, then network, else the first one given. */
fun pickProvider(providers: List<String>): String? =
    listOf(LocationManager.GPS_PROVIDER, LocationManager.FUSED_PROVIDER, LocationManager.NETWORK_PROVIDER)
        .firstOrNull { it in providers }
        ?: providers.firstOrNull()
