/*
 * Declares no members; implementers share the type alone.
 */
package requests

interface Delivery
