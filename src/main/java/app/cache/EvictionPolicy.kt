package app.cache

/** Applies to storage ratios from [rangeMin] up to [rangeMax]; files scoring under [threshold] are evicted. */
data class EvictionPolicy(
    val threshold: Double,
    val rangeMin: Double,
    val rangeMax: Double,
    val ageWeight: WeightedLimit,
    val sizeWeight: WeightedLimit,
    val otherWeight: WeightedLimit,
    val videoWeight: WeightedLimit,
)
