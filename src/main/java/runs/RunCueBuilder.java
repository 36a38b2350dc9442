/*
 * Fills an ARGB buffer from a run-length coded, interlaced bitmap of 2-bit pixels. Each run's code
 * carries a colour index in its low two bits and a length in the rest. decodeRle paints one field,
 * every second row, so the top field and the bottom field each need their own call.
 */
package runs;

import android.graphics.Rect;

import java.util.Arrays;

import bits.BitReader;

public final class RunCueBuilder {
    public final int[] colors = new int[4];
    public int[] palette;
    public boolean hasPlane;
    public boolean hasColors;
    public int planeWidth;
    public int planeHeight;
    public Rect bounds;
    public int topOffset = -1;
    public int bottomOffset = -1;

    /**
     * An index outside the palette falls back to palette[0]; an empty palette throws.
     */
    public static int paletteColor(int index, int[] palette) {
        return index >= 0 && index < palette.length ? palette[index] : palette[0];
    }

    public static int withAlpha(int color, int alpha) {
        // alpha is a 4-bit value, and multiplying it by 0x11 spreads it over 0..255; for example
        // 0xA becomes 0xAA.
        return (color & 0x00FFFFFF) | ((alpha * 0x11) << 24);
    }

    public void decodeRle(BitReader bits, boolean topField, Rect area, int[] argb) {
        int width = area.width();
        int height = area.height();
        int x = 0;
        int y = topField ? 0 : 1;
        int out = y * width;
        while (true) {
            int value = 0;
            int count = 1;
            boolean ended = false;
            // Reads nibbles until the value reaches the current threshold, at most four times. For
            // example, nibbles 0, 0, 5, 2 give 82: the length is 82>>2 = 20 and the colour index
            // is 82&3 = 2.
            while (value < count && count <= 0x40) {
                if (bits.bitsLeft() < 4) {
                    ended = true;
                    break;
                }
                value = (value << 4) | bits.readBits(4);
                count <<= 2;
            }
            // A value below 4 means the run fills the rest of the row; every length is clipped to
            // the width left in the row.
            int length = ended ? 0 : Math.min(value < 4 ? width : value >> 2, width - x);
            if (length > 0) {
                Arrays.fill(argb, out, out + length, colors[value & 3]);
                out += length;
                x += length;
            }
            if (ended || x >= width) {
                y += 2;
                if (ended || y >= height) {
                    return;
                }
                x = 0;
                out = y * width;
                // Each new row starts on a byte boundary.
                bits.byteAlign();
            }
        }
    }
}
