package app.ads3

/** An entry queued for reuse. */
class PoolEntry
