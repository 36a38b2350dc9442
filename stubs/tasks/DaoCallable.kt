// Stand-in for Moloco's metrics DAO task (not served): it has nothing to do.
package tasks

import java.util.concurrent.Callable

class DaoCallable(@JvmField val dao: Any, @JvmField val kind: Int) : Callable<Unit> {
    override fun call() = Unit
}
