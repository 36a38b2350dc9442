// Stand-in for the Yandex Mobile Ads SDK's internal parser exception (not served): the constructor ThrowingHelper calls.
package yads;

import java.io.IOException;

public final class ba2 extends IOException {
    public ba2(String message, Throwable cause, boolean containerMalformed, int dataType) {
        super(message, cause);
    }
}
