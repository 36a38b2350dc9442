// Stand-in for the Yandex Div Kit's Expression (not served).
package com.yandex.div.json.expressions;

public abstract class Expression<T> {
}
