// Stand-in for the BidMachine SDK's rendering task converter (not served): the tasks as a list.
package rendering

object TaskConverter {
    fun toTaskList(tasks: List<Any?>): List<Any?> = tasks.toList()
}
