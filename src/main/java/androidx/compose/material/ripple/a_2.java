package androidx.compose.material.ripple;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.dialog.RateAppDialogFragment;

import com.bumptech.glide.d;

import ru.zendetec.pinterest.downloader.main.App;

/**
 * Runnable that runs one fixed action on a stored target; b picks the action and c must be of the
 * type that action casts to, or run() throws ClassCastException.
 */
public final class a_2 implements Runnable {
    public final Object c;
    public final int b;

    public a_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void run() {
        // Only kind 7 (the rate sheet's store prompt) is built by the app; the other kinds ran
        // ad-SDK code.
        int arg = this.b;
        Object receiver = this.c;
        switch (arg) {
            case 7:
                {
                    RateAppDialogFragment fragment = (RateAppDialogFragment)receiver;
                    // A null context skips the store prompt entirely with no message.
                    Context context = fragment.getContext();
                    if (context != null) {
                        // The first attempt pins the intent to the store package, so it fails when
                        // that app is absent or cannot handle it.
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));
                            intent.setPackage("com.android.vending");
                            context.startActivity(intent);
                        } catch (Exception marketError) {
                            try {
                                Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                                context.startActivity(webIntent);
                            } catch (Throwable webError) {
                                App app = App.instance;
                                Context appContext = d.v().getApplicationContext();
                                String message = appContext.getString(2131951896);
                                // getClass() throws NullPointerException when the string is null,
                                // before any toast is built.
                                message.getClass();
                                Context toastContext = d.v().getApplicationContext();
                                Toast.makeText(toastContext, message, 1).show();
                            }
                        }
                    }

                    return;
                }
        }
    }
}
