// Stand-in for the Yandex Div ListValidator (not served).
package com.yandex.div.internal.parser;

import java.util.List;

public interface ListValidator {
    boolean isValid(List list);
}
