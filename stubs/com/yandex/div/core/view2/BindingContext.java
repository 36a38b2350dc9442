// Stand-in for the Yandex Div Kit's BindingContext (not served).
package com.yandex.div.core.view2;

public final class BindingContext {
}
