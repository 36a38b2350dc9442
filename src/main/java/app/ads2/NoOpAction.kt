/*
 * A Function0 that does nothing and returns Unit.
 */
package app.ads2

import kotlin.jvm.functions.Function0

object NoOpAction: Function0<Unit> {
	override fun invoke() = Unit
}
