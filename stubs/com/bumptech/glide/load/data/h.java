// Stand-in for Glide's ParcelFileDescriptorRewinder, under its obfuscated name: hands on to the served one (h, not served).
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import java.io.IOException;

public class h {
    private final ParcelFileDescriptorRewinder rewinder;

    public h(ParcelFileDescriptor descriptor) {
        rewinder = new ParcelFileDescriptorRewinder(descriptor);
    }

    public ParcelFileDescriptor e() throws IOException {
        return rewinder.rewindAndGet();
    }
}
