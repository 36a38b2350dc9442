/*
 * One class serves as a loader factory, a drawable opener and a ConnectivityManager provider, and
 * the kind decides which ModelLoader build returns. The one-argument constructor stores the
 * application context with kind 6, which reaches build's default branch. The two-argument
 * constructor keeps the given context unchanged. open ignores the passed Resources and loads the
 * drawable through AppHelpers from the stored context.
 */
package resources;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;

import app.adutil.AppHelpers;

import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.ResourceLoader;
import loader.ResourceOpener;
import loader.ResourceUriLoader;

import provider.ValueProvider;

public final class ResourceLoaderFactory
        implements LoaderFactory, ResourceOpener, ValueProvider {

    public final int kind;
    public final Context context;

    // constructors

    public ResourceLoaderFactory(Context context) {
        this.kind = 6;
        // Keeps the application context instead of the caller's, so the factory does not hold on
        // to a short-lived context.
        this.context = context.getApplicationContext();
    }
    public ResourceLoaderFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    // resource decode

    @Override
    public Object open(Resources res, int resId, Resources.Theme theme) {
        // The stored context is passed twice, and the theme is passed along, so the drawable is
        // resolved through this context rather than through the Resources argument.
        return AppHelpers.getDrawableCompat(context,
                context, resId, theme);
    }

    @Override
    public Class getDataClass() {
        return Drawable.class;
    }

    @Override
    public void close(Object value) {
        // only checks that the value is a drawable
        Drawable drawable = (Drawable) value;
    }

    // service access

    @Override
    public Object get() {
        // The system service is looked up on every call; nothing is cached.
        return (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
    }

    // registry

    @Override
    public ModelLoader build(LoaderRegistry registry) {

        // Kind 2 uses this object as the opener, kind 4 wraps a registry loader, kind 3 and every
        // other kind (0, 1, 5, 6 and the rest) use ResourceUriLoader with flag 0 or 1.
        switch (kind) {
            case 2:
                return new ResourceLoader(context, this);

            case 3:
                return new ResourceUriLoader(context, 0);

            case 4: {
                // Asks the registry for an Integer-to-AssetFileDescriptor loader and wraps it, so
                // this kind depends on that loader being registered.
                ModelLoader fallback = registry.build(
                        Integer.class, AssetFileDescriptor.class);
                return new ResourceLoader(context, fallback);
            }

            default:
                return new ResourceUriLoader(context, 1);
        }
    }
}
