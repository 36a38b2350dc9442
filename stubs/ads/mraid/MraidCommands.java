// Stand-in for an MRAID SDK's command list (not served): the MRAID 3 commands.
package ads.mraid;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class MraidCommands {
    public static final Set<String> NAMES = new HashSet<>(Arrays.asList("close", "expand", "resize", "open", "playVideo",
            "storePicture", "createCalendarEvent", "useCustomClose", "setOrientationProperties", "setResizeProperties",
            "unload", "openPrivacySheet"));
}
