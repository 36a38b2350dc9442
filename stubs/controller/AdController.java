// Stand-in for an ad SDK's ad controller (not served): its render state and logger.
package controller;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.k;
import io.sentry.ILogger;

public class AdController {
    public final k renderState = new k();
    public ILogger logTarget;
}
