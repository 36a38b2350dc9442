package app.cache

/** A score term: value over [limit], capped at 1, times [weight]; a zero limit gives 0. */
data class WeightedLimit(val weight: Double, val limit: Long) {
    fun score(value: Long): Double =
        if (limit == 0L) 0.0 else (value.toDouble() / limit).coerceIn(0.0, 1.0) * weight
}
