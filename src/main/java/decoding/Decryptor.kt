/*
 * An empty class with no fields or members of its own.
 */
package decoding

class Decryptor
