/*
 * Holds one Executor, exposed to Java as a plain field.
 */
package network

import java.util.concurrent.Executor

class ExecutorHolder(@JvmField val executor: Executor)
