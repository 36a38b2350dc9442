// Stand-in for the Yandex Div JsonTopologicalSorting (not served): a, an always-valid check.
package com.yandex.div.internal.parser;

public final class JsonTopologicalSorting {
    public static boolean a(String value) {
        return true;
    }
}
