/*
 * Decode policy whose size and resource checks both return the constructor flag, so true allows
 * everything and false allows nothing.
 */
package appcore;

import display.Size;

import io.DecodePolicy;

public final class SizeRangeFilter extends DecodePolicy {
    public final boolean flag;

    public SizeRangeFilter(boolean flag) {
        super(0);
        this.flag = flag;
    }

    @Override
    public final boolean allowsSize(Size info) {
        return flag;
    }

    @Override
    public final boolean hasResources() {
        return flag;
    }
}
