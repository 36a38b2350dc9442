package appcore;

public abstract class Defaults {
    /**
     * Every reader gets the same CurrentTimeMillisFunction instance.
     */
    public static final CurrentTimeMillisFunction defaultLevel = CurrentTimeMillisFunction.instance;
}
