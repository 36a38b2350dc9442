// Stand-in for the Sentry SDK's vendored Gson JsonWriter (not served): the stack, pending name and separator its writer reads.
package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.Writer;

public class c {
    public final Writer b;
    public int[] c = new int[32];
    public int d;
    public String e_3;
    public String f = ":";
    public boolean g;
    public String h;

    public c(Writer out) {
        b = out;
        c[d++] = 6;
    }

    /** Writes the pending name, if any. */
    public void N() throws IOException {
        if (h != null) {
            if (c[d - 1] == 5) b.write(',');
            H(h);
            h = null;
            c[d - 1] = 4;
        }
    }

    /** Writes what comes before a value: a comma in an array, the separator after a name. */
    public void m() throws IOException {
        int top = c[d - 1];
        if (top == 6) c[d - 1] = 7;
        else if (top == 1) c[d - 1] = 2;
        else if (top == 2) b.write(',');
        else if (top == 4) {
            b.write(f);
            c[d - 1] = 5;
        }
    }

    public c r() throws IOException {
        N();
        m();
        b.write("null");
        return this;
    }

    public void H(String value) throws IOException {
        b.write('"');
        for (char ch : value.toCharArray()) {
            if (ch == '"' || ch == '\\') b.write('\\');
            if (ch < 0x20) b.write(String.format("\\u%04x", (int) ch));
            else b.write(ch);
        }
        b.write('"');
    }

    public c n(int empty, int nonempty, char close) throws IOException {
        d--;
        b.write(close);
        return this;
    }
}
