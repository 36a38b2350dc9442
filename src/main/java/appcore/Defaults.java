/*
 * Exposes one shared Function0 returning Long, taken from CurrentTimeMillisFunction's singleton.
 */
package appcore;

public abstract class Defaults {
    public static final kotlin.jvm.functions.Function0<Long> defaultLevel = CurrentTimeMillisFunction.Companion.getInstance();
}
