// Stand-in for the Yandex Div ValueValidator (not served).
package com.yandex.div.internal.parser;

public interface ValueValidator {
    boolean isValid(Object value);
}
