package net.brasanix.client

/**
 * Constructor reference to [DefaultEngine].
 */
internal val defaultEngine: () -> DefaultEngine get() = ::DefaultEngine
