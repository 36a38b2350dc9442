// Stand-in for the Yandex Div JsonParsers (not served): its always-valid checks (a, c, d).
package com.yandex.div.internal.parser;

import java.util.List;

public final class JsonParsers {
    public static boolean a(String value) {
        return true;
    }

    public static boolean c(List list) {
        return true;
    }

    public static boolean d(Object value) {
        return true;
    }
}
