package app.cache.key

/** What the app's helper services are reached through. */
interface RequestSource
