package app.storage;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import asynccodec.AsyncCodecAdapterFactory;

import closeable.CloseableUtils;

import codec.CodecAdapter;
import codec.CodecAdapterFactory;

import codecconfig.FormatHolder;

import io.bidmachine.w1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import loader.AssetFetcher;
import loader.ContentLoader;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.ModelLoaderRegistry;
import loader.ResourceOpener;

import mediautil.Logger;
import mediautil.MediaUtil;

import mimetypes.TrackTypeUtils;

import synccodec.DefaultCodecAdapterFactory;

import text.TextCharsets;

/**
 * One class serves several roles, chosen by variant. Variant 2 handles AssetFileDescriptor and
 * every other value handles InputStream. buildLoader adds cases 3 and 4.
 */
public final class AssetStreamLoader implements ModelLoaderFactory, ResourceOpener, CodecAdapterFactory {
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
        switch (this.variant) {
            case 2:
                return resources.openRawResourceFd(i);
            default:
                return resources.openRawResource(i);
        }
    }

    public String readAssetText(String str) throws IOException {
        InputStream inputStream = this.context.getAssets().open(str);
        Charset charset = TextCharsets.DEFAULT;
        // Reads through an 8192-char buffer using TextCharsets.DEFAULT. Closing the reader also
        // closes the asset stream.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
        String readText;
        try {
            readText = w1.I(bufferedReader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtils.closeFinally(bufferedReader, e);
            }
        }
        bufferedReader.close();
        return readText;
    }

    @Override
    public ModelLoader buildLoader(ModelLoaderRegistry registry) {
        switch (this.variant) {
            case 2:
                return new ContentLoader(this.context, this);
            case 3:
                return new ContentLoader(this.context, this);
            case 4:
                // Variant 4 delegates to the registry's Integer-to-InputStream loader instead of
                // opening resources itself.
                return new ContentLoader(this.context, registry.getModelLoader(Integer.class, InputStream.class));
            default:
                return new AssetFetcher(this.context, 2);
        }
    }

    @Override
    public CodecAdapter createAdapter(FormatHolder formatHolder) throws IOException {
        Context context;
        // Below API 23 the synchronous adapter is always used.
        if (MediaUtil.sdkInt >= 23) {
            int i = MediaUtil.sdkInt;
            // The asynchronous adapter is chosen on API 31 and later, or on API 28 to 30 when the
            // device reports the tv_screen feature. With a null context, only API 31 and later
            // qualify.
            if (i >= 31 || ((context = this.context) != null && i >= 28 && context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen"))) {
                int trackType = TrackTypeUtils.getTrackType(((io.bidmachine.media3.common.b_2) formatHolder.format).n);
                Logger.debug("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ".concat(MediaUtil.toTrackTypeName(trackType)));
                return new AsyncCodecAdapterFactory(new androidx.media3.exoplayer.mediacodec.b_2(trackType, 4), new androidx.media3.exoplayer.mediacodec.b_2(trackType, 5)).createAdapter(formatHolder);
            }
        }
        // This synchronous fallback covers every case not matched above.
        return new DefaultCodecAdapterFactory().createAdapter(formatHolder);
    }
}
