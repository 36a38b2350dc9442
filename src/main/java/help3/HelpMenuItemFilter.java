/*
 * A shared predicate that answers true only for HelpMenuItem objects, boxed as Boolean; null gives
 * false.
 */
package help3;

import kotlin.jvm.functions.Function1;

public final class HelpMenuItemFilter implements Function1 {

    public static final HelpMenuItemFilter instance = new HelpMenuItemFilter();

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof HelpMenuItem);
    }
}
