// Stand-in for the Yandex Div Cancelable (not served); nothing here calls its members.
package com.yandex.div.histogram.util;

public interface Cancelable {
}
