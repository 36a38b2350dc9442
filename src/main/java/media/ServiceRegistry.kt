package media

import app.cache.MediaFileCacheManager

/** The services MediaTaskLambda 6 looks up; a missing cache manager is held as null. */
internal class ServiceRegistry(val mediaFileCacheManager: Lazy<MediaFileCacheManager?>)
