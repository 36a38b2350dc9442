/*
 * An empty class; its instances have identity but no data.
 */
package formats

class FormatDescriptor
