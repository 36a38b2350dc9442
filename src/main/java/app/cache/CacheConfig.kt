package app.cache

import app.bridge2.TypedDispatcher
import app.common.CacheLimitations
import app.timing.RetentionTimeouts

/** The media cache's settings; [policies] holds the eviction policies (TypedDispatcher kind 29). */
data class CacheConfig(
    val limitations: CacheLimitations,
    val retention: RetentionTimeouts,
    val policies: TypedDispatcher,
)
