/*
 * Declares no members; it serves only as a shared type.
 */
package output

interface OutputWriter
