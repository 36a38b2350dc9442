// Stand-in for the Yandex Div AssertionErrorHandler (not served); nothing here calls its members.
package com.yandex.div.internal;

public interface AssertionErrorHandler {
}
