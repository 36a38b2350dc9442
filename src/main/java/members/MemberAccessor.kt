/*
 * Reads one member's value from an object and reports that member's name.
 */
package members

interface MemberAccessor {
    fun readValue(bean: Any?): Any?

    fun memberName(): String
}
