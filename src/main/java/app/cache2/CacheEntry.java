/*
 * Stores a cached response's send and receive times, a TLS flag and its headers, and writes or
 * reads them as a newline-separated text record. One constructor parses that record from a line
 * reader, the other copies the values from an n0_2. writeTo emits the same order the parsing
 * constructor expects: sent time, received time, TLS flag, header count, then one line per header.
 * Changing the order in either place alone makes saved records unreadable.
 */
package app.cache2;

import android.graphics.Bitmap;
import app.compat.MultiDispatch;
import appcore.ImageUtils;
import io.g;
import java.util.ArrayList;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import no.c0_2;
import no.d0_2;
import pm.q_2;
import wn.n0_2;
import wn.s_2;

public final class CacheEntry {
    public final long receivedAtMillis;
    public final long sentAtMillis;
    public final boolean hasTls;
    public final s_2 headers;
    /**
     * Both lazies use NONE mode, so they take no lock; reading them from several threads at once
     * can run an initializer more than once. Each gets this entry and its own index.
     */
    public final Object lazyFirst = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CacheEntryInit(this, 0));
    public final Object lazySecond = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CacheEntryInit(this, 1));

    public CacheEntry(d0_2 sourceBuffer) {
        // The sent time comes first and the received time second, matching the order writeTo
        // writes them.
        this.sentAtMillis = Long.parseLong(sourceBuffer.readUtf8LineStrict(Long.MAX_VALUE));
        this.receivedAtMillis = Long.parseLong(sourceBuffer.readUtf8LineStrict(Long.MAX_VALUE));
        // Any positive number counts as true, and zero or a negative number as false, so the 1 or
        // 0 from writeTo round-trips.
        this.hasTls = Integer.parseInt(sourceBuffer.readUtf8LineStrict(Long.MAX_VALUE)) > 0;
        // A count line that is not a number makes parseInt throw NumberFormatException before any
        // header is read.
        int headerCount = Integer.parseInt(sourceBuffer.readUtf8LineStrict(Long.MAX_VALUE));
        // Names and values go in alternately, so header i fills slots 2i and 2i+1.
        ArrayList namesAndValues = new ArrayList(20);
        for (int i = 0; i < headerCount; i++) {
            String line = sourceBuffer.readUtf8LineStrict(Long.MAX_VALUE);
            Bitmap.Config[] configs = ImageUtils.bitmapConfigs;
            int colonIndex = q_2.W(line, ':', 0, 6);
            // A header line with no colon ends parsing with an exception; it is never skipped.
            if (colonIndex != -1) {
                String name = q_2.y0(line.substring(0, colonIndex)).toString();
                String value = q_2.y0(line.substring(colonIndex + 1)).toString();
                // getClass on a null name throws NullPointerException here.
                name.getClass();
                g.J(name);
                namesAndValues.add(name);
                namesAndValues.add(value);
            } else {
                MultiDispatch.throwIllegalArgument("Unexpected header: ".concat(line));
                throw null;
            }
        }
        // Two lines such as "A: 1" and "B: 2" become the array [A, 1, B, 2].
        this.headers = new s_2((String[]) namesAndValues.toArray(new String[0]));
    }

    public CacheEntry(n0_2 responseData) {
        this.sentAtMillis = responseData.m;
        this.receivedAtMillis = responseData.n;
        this.hasTls = responseData.f != null;
        this.headers = responseData.g_3;
    }

    public final void writeTo(c0_2 sinkBuffer) {
        long j = this.sentAtMillis;
        sinkBuffer.writeDecimalLong(j);
        // Byte 10 is the newline that ends each line, which readUtf8LineStrict in the parsing
        // constructor splits on.
        byte b = (byte) 10;
        sinkBuffer.writeByte(b);
        sinkBuffer.writeDecimalLong(this.receivedAtMillis);
        sinkBuffer.writeByte(b);
        // The flag is written as 1 or 0, and the parsing constructor reads it back with a
        // greater-than-zero test.
        sinkBuffer.writeDecimalLong(this.hasTls ? 1L : 0L);
        sinkBuffer.writeByte(b);
        s_2 headers = this.headers;
        sinkBuffer.writeDecimalLong(headers.size());
        sinkBuffer.writeByte(b);
        int size = headers.size();
        // Each header goes on its own line joined by ": ", and the parsing constructor splits it
        // at the colon.
        for (int i = 0; i < size; i++) {
            sinkBuffer.writeUtf8(headers.c(i));
            sinkBuffer.writeUtf8(": ");
            sinkBuffer.writeUtf8(headers.f(i));
            sinkBuffer.writeByte(b);
        }
    }
}
