/*
 * Dialog button listener that carries a geolocation permission callback and the requesting origin
 * into one of two Kh handlers, together with the dialog and the clicked button id.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Kh;

public final class GeoPermissionClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    /**
     * The argument order differs from the field order: the int comes last and picks the handler.
     */
    public GeoPermissionClickListener(GeolocationPermissions.Callback callback, String str, int i) {
        this.index = i;
        this.callback = callback;
        this.origin = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index 0 routes to Kh.a and any other value routes to Kh.b; both receive the same four
        // arguments.
        switch (this.index) {
            case 0:
                Kh.a(this.callback, this.origin, dialogInterface, i);
                return;
            default:
                Kh.b(this.callback, this.origin, dialogInterface, i);
                return;
        }
    }
}
