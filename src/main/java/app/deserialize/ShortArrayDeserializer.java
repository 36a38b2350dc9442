/*
 * Reads a JSON array of 16-bit integers into a short[]. deserialize walks the tokens and fills
 * chunks from a builder cached on the read context, then joins them at END_ARRAY. Non-array input
 * goes to handleNonArray, and deserializeFromSingle wraps one scalar into a one-element array.
 * Values outside -32768 to 32767 are reported as overflow, and a null is either passed to the null
 * handler and skipped or stored as 0.
 */
package app.deserialize;

import com.fasterxml.jackson.databind.JsonMappingException;

import databind.NullHandler;
import databind.ReadContext;

import json.TokenKind;
import json.TokenStream;

import util.ArrayBuilder;
import util.ShortArrayBuilder;

import java.util.Arrays;

public final class ShortArrayDeserializer extends PrimitiveArrayDeserializer {
    public ShortArrayDeserializer(Class cls) {
        super(cls);
    }

    public ShortArrayDeserializer(PrimitiveArrayDeserializer primitiveArrayDeserializer, NullHandler nullHandler, Boolean unwrapSingle) {
        super(primitiveArrayDeserializer, nullHandler, unwrapSingle);
    }

    @Override
    public final Object deserialize(TokenStream parser, ReadContext context) {
        try {
            if (!parser.isArrayStart()) {
                return (short[]) handleNonArray(parser, context);
            }
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.f builders = context.getArrayBuilders();
            // The builder is created lazily with argument 6, so the first short array read on this
            // context creates it and later calls with the same context reuse it.
            if ((ShortArrayBuilder) builders.d == null) {
                builders.d = new ShortArrayBuilder(6);
            }
            ArrayBuilder builder = (ShortArrayBuilder) builders.d;
            // index counts the filled slots in the current chunk only, not the whole array.
            short[] chunk = (short[]) builder.resetAndStart();
            int index = 0;
            while (true) {
                short value;
                try {
                    TokenKind token = parser.nextToken();
                    if (token == TokenKind.END_ARRAY) {
                        break;
                    }
                    if (token == TokenKind.VALUE_NULL) {
                        NullHandler handler = this.nullHandler;
                        if (handler != null) {
                            // Null elements are skipped when a null handler is set.
                            handler.nullValue(context);
                            continue;
                        }
                        verifyNullForPrimitive(context);
                        value = 0;
                    } else {
                        int number = parseIntPrimitive(parser, context);
                        // For example, 32767 becomes (short) 32767, while 32768 or -32769 is
                        // reported as overflow rather than wrapping to a short of the opposite
                        // sign.
                        if (number < -32768 || number > 32767) {
                            context.reportBadValue(this.valueClass, String.valueOf(number), "overflow, value cannot be represented as 16-bit value", new Object[0]);
                            throw null;
                        }
                        value = (short) number;
                    }
                    // A full chunk is handed to the builder with its count and a fresh chunk comes
                    // back, so index restarts at 0. If a chunk holds 4 values, the fifth lands at
                    // index 0 of the next chunk.
                    if (index >= chunk.length) {
                        chunk = (short[]) builder.appendChunk(index, chunk);
                        index = 0;
                    }
                } catch (Exception e) {
                    // The error path carries the array and the position bufferedLength + index;
                    // for example, bufferedLength 6 and index 2 report position 8.
                    throw JsonMappingException.wrapWithPath(e, chunk, builder.bufferedLength + index);
                }
                int next = index + 1;
                try {
                    chunk[index] = value;
                    index = next;
                } catch (Exception e) {
                    // index is advanced before wrapping, so the reported position is one past the
                    // slot that failed.
                    index = next;
                    throw JsonMappingException.wrapWithPath(e, chunk, builder.bufferedLength + index);
                }
            }
            return (short[]) builder.completeAndClear(index, chunk);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object concatArrays(Object first, Object second) {
        short[] head = (short[]) first;
        short[] tail = (short[]) second;
        int length = head.length;
        int length2 = tail.length;
        // copyOf pads with zeros to the full length, then arraycopy fills the tail: {1, 2} and {3}
        // give {1, 2, 0}, then {1, 2, 3}.
        short[] combined = Arrays.copyOf(head, length + length2);
        System.arraycopy(tail, 0, combined, length, length2);
        return combined;
    }

    @Override
    public final Object getEmptyValue() {
        return new short[0];
    }

    @Override
    public final Object deserializeFromSingle(TokenStream parser, ReadContext context) {
        // Same range rule as in deserialize: 40000 is reported as overflow, while 300 becomes
        // {300}.
        int number = parseIntPrimitive(parser, context);
        if (number < -32768 || number > 32767) {
            context.reportBadValue(this.valueClass, String.valueOf(number), "overflow, value cannot be represented as 16-bit value", new Object[0]);
            throw null;
        }
        return new short[]{(short) number};
    }

    @Override
    public final PrimitiveArrayDeserializer withResolved(NullHandler nullHandler, Boolean unwrapSingle) {
        return new ShortArrayDeserializer(this, nullHandler, unwrapSingle);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // as is. The RuntimeException return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
