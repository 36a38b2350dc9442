// Stand-in for Smaato ErrorReporter (not served): its logger.
package com.smaato.sdk.core.errorreport;

import com.smaato.sdk.core.log.Logger;

public class ErrorReporter {
    public final Logger logger = new Logger();
}
