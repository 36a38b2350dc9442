// Stand-in for an MRAID SDK's command checks (not served): whether a command is known and has its parameters.
package ads.mraid;

import java.util.HashMap;

public interface MraidCommandValidator {
    boolean isKnownFormat(String command);

    boolean hasRequiredParams(String command, HashMap params);
}
