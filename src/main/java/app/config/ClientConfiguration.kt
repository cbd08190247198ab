package app.config

/** The client settings a backend request is made under, picked by their number. */
class ClientConfiguration(val id: Int)
