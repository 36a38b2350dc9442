// Stand-in for the Yandex Div JsonFieldParser (not served): a, an always-valid check.
package com.yandex.div.internal.parser;

public final class JsonFieldParser {
    public static boolean a(String value) {
        return true;
    }
}
