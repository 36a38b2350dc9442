/*
 * An interface with no members, used only as a type.
 */
package crop

interface CropSource
