// Stand-in for OkHttp's HTTP/2 Settings under the name the merged code calls it by: ten slots and a bitmask of the set ones.
package http2;

public final class Settings {
    public int setFlags;
    public final int[] values = new int[10];

    public Settings set(int id, int value) {
        setFlags |= 1 << id;
        values[id] = value;
        return this;
    }

    public int initialWindowSize() {
        return (setFlags & (1 << 7)) != 0 ? values[7] : 65535;
    }
}
