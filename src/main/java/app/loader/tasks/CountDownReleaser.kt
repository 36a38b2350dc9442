/*
 * Builds a completion handler that counts the latch down once, whatever the cause it is given.
 */
package app.loader.tasks

import java.util.concurrent.CountDownLatch

internal fun releaseCountDown(latch: CountDownLatch): (Throwable?) -> Unit = { latch.countDown() }
