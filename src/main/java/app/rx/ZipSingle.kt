/*
 * Holds one untyped zipper value, fixed at construction.
 */
package app.rx

class ZipSingle(val zipper: Any)
