/*
 * One class in three roles, selected by variant: a Glide model-loader factory, a raw-resource
 * opener, and an ExoPlayer codec-adapter factory. Variant 2 uses AssetFileDescriptor for the data
 * class, opening and closing, and every other value uses InputStream. It also reads asset files as
 * UTF-8 text and returns the media of viewer items. The codec factory ignores variant and chooses
 * an asynchronous or synchronous adapter by API level and a device feature.
 */
package app.storage;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceUriLoader;
import com.google.android.exoplayer2.mediacodec.DefaultMediaCodecAdapterFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import loader.ResourceOpener;

public final class AssetStreamLoader implements ModelLoaderFactory, ResourceOpener, MediaCodecAdapter.Factory {
    /**
     * Read only by getDataClass, closeResource, openResource and build; readAssetText, load and
     * createAdapter behave the same for every value.
     */
    public final int variant;
    public final Context context;

    public AssetStreamLoader(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public Class getDataClass() {
        switch (this.variant) {
            case 2:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public void closeResource(Object obj) throws IOException {
        // The object must be of the type getDataClass reports for the same variant, or the cast
        // throws ClassCastException.
        switch (this.variant) {
            case 2:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((InputStream) obj).close();
                return;
        }
    }

    @Override
    public Object openResource(Resources resources, int i, Resources.Theme theme) {
        // Variant 2 returns an AssetFileDescriptor and other values an InputStream, matching
        // getDataClass and closeResource, with i as the raw resource id.
        switch (this.variant) {
            case 2:
                return resources.openRawResourceFd(i);
            default:
                return resources.openRawResource(i);
        }
    }

    /** The media source of a viewer page; error pages have none. */
    public Object load(Object item) {
        return item instanceof app.diff.BaseMediaItem ? ((app.diff.BaseMediaItem) item).media : null;
    }

    /**
     * Opens the named asset through the context's AssetManager and returns its whole contents as
     * one string; an IOException from open propagates before any reader exists.
     */
    public String readAssetText(String str) throws IOException {
        InputStream inputStream = this.context.getAssets().open(str);
        Charset charset = Charsets.UTF_8;
        // Reads through an 8192-char buffer as UTF-8. Closing the reader also
        // closes the asset stream.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
        String readText;
        try {
            readText = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(bufferedReader, e);
            }
        }
        // Reached only on success, so the reader is closed exactly once on either path.
        bufferedReader.close();
        return readText;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        // Variant 3 and unknown values both get the input-stream resource loader, 4 gets the
        // resource-URI stream loader, and 2 the asset-descriptor loader.
        switch (this.variant) {
            case 2:
                return DirectResourceLoader.assetFileDescriptorFactory(this.context).build(registry);
            case 3:
                return DirectResourceLoader.inputStreamFactory(this.context).build(registry);
            case 4:
                return ResourceUriLoader.newStreamFactory(this.context).build(registry);
            default:
                return DirectResourceLoader.inputStreamFactory(this.context).build(registry);
        }
    }

    /**
     * No state needs releasing here.
     */
    @Override
    public void teardown() {
    }

    @Override
    public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration formatHolder) throws IOException {
        Context context;
        if (Util.SDK_INT >= 23) {
            int i = Util.SDK_INT;
            // Asynchronous from API 31, or from API 28 when a context exists and the device
            // reports the tv_screen system feature checked here; for example, API 30 without that
            // feature falls through to the synchronous factory.
            if (i >= 31 || ((context = this.context) != null && i >= 28 && context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen"))) {
                int trackType = MimeTypes.getTrackType(formatHolder.format.sampleMimeType);
                Log.d("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ".concat(Util.getTrackTypeString(trackType)));
                return new DefaultMediaCodecAdapterFactory().forceEnableAsynchronous().createAdapter(formatHolder);
            }
        }
        return new SynchronousMediaCodecAdapter.Factory().createAdapter(formatHolder);
    }
}
