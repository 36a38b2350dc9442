/*
 * Reports ad SDK initialization errors, but only while the remote flag LOGGING_ADS_ENABLED is on.
 * For a non-empty list it passes the installer name to f.y, then one message per error worded by
 * the error's kind, and finally passes a single exception to f.z. A null or empty list, or the
 * flag off, does nothing.
 */
package app.init;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;
import com.bumptech.glide.f;

import app.remoteconfig.RemoteConfigManager;

import device.ScreenMetrics;

import java.util.Iterator;
import java.util.List;

public final class InitErrorLogger
	implements ApdInitializationCallback
{
	@Override
	public final void onInitializationFinished(List list) {
        if (RemoteConfigManager.getInstance().remoteConfig.getBoolean("LOGGING_ADS_ENABLED"))
        {
            if ((list != null) && (list.isEmpty() ^ true))
            {
                f.y("Installer:" + ScreenMetrics.getInstallerName());
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ApdInitializationError error = (ApdInitializationError) iterator.next();
                    String message;
                    // Critical is tested first, so a Critical error never reaches the branches
                    // below.
                    if (error instanceof ApdInitializationError.Critical) {
                        message = "Critical: " + ((ApdInitializationError.Critical) error).getDescription();
                        f.y(message);
                    } else {
                        // The SDK configuration case is tested before NonCritical, so it gets the
                        // fixed text even if it is also a NonCritical.
                        if (!(error instanceof ApdInitializationError.InternalError.SdkConfigurationError)) {
                            if ((error instanceof ApdInitializationError.NonCritical)) {
                                ApdInitializationError.NonCritical nonCritical = (ApdInitializationError.NonCritical) error;
                                message = "NonCritical: " + nonCritical.getComponentName()
                                        + " " + nonCritical.getDescription();

                            }
                            else
                            {
                                // Any other kind falls back to its simple class name followed by
                                // its message.
                                message = error.getClass().getSimpleName() + ": " + error.getMessage();
                            }
                            f.y(message);
                        }
                        else {
                            message = "Internal: SDK configuration error";
                            f.y(message);
                        }
                    }
                }
                // One exception per callback, however many errors the list held; the details go
                // only through the per-error messages above.
                f.z(new Exception("Appodeal init errors. See logs for details."));
            }
        }
    }
}
