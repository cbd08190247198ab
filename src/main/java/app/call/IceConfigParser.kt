package app.call

import org.json.JSONArray
import org.json.JSONObject

/** Reads the reply of GET /v1/calls/ice-config: {ice_servers:[{urls, username, credential}], ttl_seconds, expires_at}. */
internal object IceConfigParser {
    /** requestedAt is the time of asking in epoch seconds; a configuration already expired then is refused. */
    fun parse(requestedAt: Long, body: String): IceConfigResult {
        val json = JSONObject(body)
        val expiresAt = if (json.has("expires_at")) json.getLong("expires_at") else requestedAt + json.optLong("ttl_seconds", 0L)
        if (expiresAt <= requestedAt) error("ICE configuration expired")
        val entries = json.getJSONArray("ice_servers")
        val servers = ArrayList<AudioCallIceServer>(entries.length())
        for (i in 0 until entries.length()) {
            val entry = entries.getJSONObject(i)
            // urls is a single string or a list of strings.
            val urls = o9.b_2()
            when (val value = entry.get("urls")) {
                is JSONArray -> for (j in 0 until value.length()) urls.add(value.getString(j))
                else -> urls.add(value.toString())
            }
            if (urls.isEmpty()) error("ICE server without urls")
            servers.add(
                AudioCallIceServer(
                    urls.build(),
                    entry.optString("username").takeIf { entry.has("username") && !entry.isNull("username") },
                    entry.optString("credential").takeIf { entry.has("credential") && !entry.isNull("credential") },
                ),
            )
        }
        return IceConfigResult(servers)
    }
}
