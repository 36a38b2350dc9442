// Stand-in for Sentry replay's text layout (not served): the line geometry and the dominant text colour.
package io.sentry.android.replay.util;

public interface k {
    int r(int line);

    int getLineCount();

    int getLineTop(int line);

    int getLineBottom(int line);

    int getLineStart(int line);

    float c(int line, int offset);

    int q(int line);

    Integer e();
}
