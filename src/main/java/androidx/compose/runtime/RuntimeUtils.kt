/*
 * Provides one-call helpers for building strings with StringBuilder, for mixing a value's hash
 * into a running hash, for a few float and double formulas, and for small list, logging and
 * reflection tasks. None of the helpers keeps state. The builder helpers either append to a
 * builder the caller passes in and keeps, or start a new builder from their text arguments.
 */
package androidx.compose.runtime

import android.util.Log
import androidx.compose.runtime.snapshots.unsupported
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1

// Shared string-building, hashing and arithmetic helpers.

fun appendWithInt5(builder: StringBuilder, first: String, second: String, value: Int, suffix: String) {
                // Appends in argument order. For example, ("id=", "", 7, ";") adds "id=7;" to the
                // end of the builder, and the caller reads the result from the builder.
                builder.append(first)
                builder.append(second)
                builder.append(value)
                builder.append(suffix)
                    }

                    fun appendThree(
                        builder: StringBuilder,
                        first: String,
                        second: String,
                        third: String
                    ) {
                        builder.append(first)
                        builder.append(second)
                        builder.append(third)
                    }

                    fun appendFour(
                        builder: StringBuilder,
                        first: String,
                        second: String,
                        third: String,
                        fourth: String
                    ) {
                        builder.append(first)
                        builder.append(second)
                        builder.append(third)
                        builder.append(fourth)
                    }

                    fun fractionFloat(value: Float, factor: Float, total: Float, divisor: Float): Float {
                        // Computes (total - value*factor)/divisor. For example, value 2, factor 3,
                        // total 10 and divisor 4 give (10-6)/4 = 1.0. A zero divisor gives
                        // infinity or NaN under float rules instead of throwing.
                        return (total - (value * factor)) / divisor
                    }

                    fun scaleAndOffsetDouble(
                        value: Double,
                        origin: Double,
                        scale: Double,
                        offset: Double
                    ): Double {
                        // For example, value 5, origin 3, scale 2 and offset 1 give (5-3)*2+1 =
                        // 5.0.
                        return ((value - origin) * scale) + offset
                    }

                    fun scaleDifferenceFloat(
                        value: Float,
                        factor: Float,
                        total: Float,
                        scale: Float
                    ): Float {
                        // Uses the same difference as fractionFloat but multiplies it by scale.
                        // For example, value 2, factor 3, total 10 and scale 0.5 give 2.0.
                        return (total - (value * factor)) * scale
                    }

                    fun hashCombineDouble(hash: Int, multiplier: Int, value: Double): Int {
                        // Adds the value's hash to the running hash and then multiplies. For
                        // example, 0.0 hashes to 0, so hash 1 and multiplier 31 give 31. Int
                        // overflow wraps without error.
                        return (java.lang.Double.hashCode(value) + hash) * multiplier
                    }

                    fun hashCombineLong(hash: Int, multiplier: Int, value: Long): Int {
                        // For example, 5L hashes to 5, so hash 2 and multiplier 31 give (5+2)*31 =
                        // 217.
                        return (java.lang.Long.hashCode(value) + hash) * multiplier
                    }

                    fun hashCombineList(hash: Int, multiplier: Int, list: List<*>): Int {
                        return (list.hashCode() + hash) * multiplier
                    }

                    fun addAndSum(value: Int, list: ArrayList<Any?>, first: Int, second: Int): Int {
                        // The side effect and the result are unrelated: value is appended to list,
                        // and the returned number is just first + second.
                        list.add(value)
                        return first + second
                    }

                    fun getFromEnd(offset: Int, list: ArrayList<Any?>): Any? {
                        // The offset counts from the end, so 1 is the last element. An offset of
                        // 0, or one larger than the size, throws IndexOutOfBoundsException.
                        return list[list.size - offset]
                    }

                    fun appendStringThenChar(suffixChar: Char, prefix: String, middle: String): String {
                        // The output order differs from the parameter order: prefix, then middle,
                        // then the char. For example, ('!', "Hi", " there") gives "Hi there!".
                        return StringBuilder(prefix).append(middle).append(suffixChar).toString()
                    }

                    fun dropLastChars(count: Int, start: Int, text: String): String {
                        // Keeps the text from start up to, but not including, the last count
                        // characters. For example, count 2, start 1 and "abcdef" give "bcd". It
                        // throws when start is greater than length minus count.
                        return text.substring(start, text.length - count)
                    }

                    fun buildFormatted(first: Int, second: Int, prefix: String, middle: String, suffix: String): String {
                        // For example, (3, 4, "[", ",", "]") gives "[3,4]".
                        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
                    }

                    fun appendHex(value: Int, builder: StringBuilder): String {
                        // Integer.toHexString treats the int as unsigned, so -1 appends
                        // "ffffffff". The builder's whole contents are returned, not only the hex
                        // part.
                        builder.append(Integer.toHexString(value))
                        return builder.toString()
                    }

                    fun concatWithLong(value: Long, prefix: String, suffix: String): String {
                        return StringBuilder(prefix).append(value).append(suffix).toString()
                    }

                    fun concatWithObject(value: Any?, prefix: String): String {
                        // StringBuilder.append writes "null" for a null value.
                        return StringBuilder(prefix).append(value).toString()
                    }

                    fun appendChar(prefix: String, value: Char): String {
                        return StringBuilder(prefix).append(value).toString()
                    }

                    fun appendLong(prefix: String, value: Long): String {
                        return StringBuilder(prefix).append(value).toString()
                    }

                    fun concat(first: String, second: String): String {
                        return first + second
                    }

                    fun concat3(first: String, second: String, third: String): String {
                        return first + second + third
                    }

                    fun appendObjectThenString(builder: StringBuilder, value: Any?, suffix: String): String {
                        // Returns the builder's whole contents, not only the part just appended.
                        builder.append(value)
                        builder.append(suffix)
                        return builder.toString()
                    }

                    fun appendListThenChar(builder: StringBuilder, list: List<*>, suffix: Char): String {
                        // The list is written through its toString, so [1, 2] followed by ';'
                        // appends "[1, 2];".
                        builder.append(list)
                        builder.append(suffix)
                        return builder.toString()
                    }

                    fun newBuilderWithLong(
                        value: Long,
                        prefix: String,
                        suffix: String
                    ): StringBuilder {
                        // Returns the builder itself, unfinished, so callers can keep appending.
                        return StringBuilder(prefix).append(value).append(suffix)
                    }

                    fun newBuilder(text: String): StringBuilder {
                        return StringBuilder().append(text)
                    }

                    fun newBuilderFromParts(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
                        return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
                    }

                    fun unsupportedOperation(): KotlinNothingValueException {
                        unsupported()
                        // The exception is created only after unsupported() returns, and it is
                        // returned, not thrown.
                        return KotlinNothingValueException()
                    }

                    fun createMutableProperty(
                        owner: Class<*>,
                        name: String,
                        signature: String,
                        flags: Int,
                        factory: ReflectionFactory
                    ): KMutableProperty1<*, *> {
                        // Signature and flags are passed unchanged to
                        // MutablePropertyReference1Impl, and the factory's result is returned.
                        return factory.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
                    }

                    fun logWarning(value: Int, message: String, tag: String) {
                        // Logs the message followed by the value at warning level under tag. For
                        // example, ("Retries: ", 3) logs "Retries: 3".
                        Log.w(tag, StringBuilder(message).append(value).toString())
                    }

                    fun appendIntBetween(builder: StringBuilder, prefix: String, value: Int, suffix: String) {
                        // Same as appendWithInt5 without the second string.
                        builder.append(prefix)
                        builder.append(value)
                        builder.append(suffix)
                    }
