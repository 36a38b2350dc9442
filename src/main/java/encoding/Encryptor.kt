/*
 * A class with no fields, members or behaviour of its own.
 */
package encoding

class Encryptor
