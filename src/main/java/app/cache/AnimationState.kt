package app.cache

/** The cache's usage limits: a count limit and a size limit, each weighted. */
data class AnimationState(val first: WeightedLimit, val second: WeightedLimit)
