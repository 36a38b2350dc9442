/*
 * Declares no members and is used only as a common type.
 */
package players

interface PlayerCallback
