package loader;

import android.content.res.Resources;

import java.io.IOException;

/** Opens, closes and names the type of a raw resource's data. */
public interface ResourceOpener {
    Class getDataClass();

    void closeResource(Object data) throws IOException;

    Object openResource(Resources resources, int resourceId, Resources.Theme theme);
}
