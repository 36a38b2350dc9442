/*
 * Maps each WorkInfo.State to a switch index from 1 to 6 in the order listed, looked up by the
 * state's ordinal. Any state not listed keeps 0. Each entry is wrapped so that a constant missing
 * at run time leaves its slot at 0 instead of failing class initialization.
 */
package app.download3;

import androidx.work.WorkInfo;

public abstract class WorkStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[WorkInfo.State.values().length];
        try {
            mapping[WorkInfo.State.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkInfo.State.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkInfo.State.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkInfo.State.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkInfo.State.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkInfo.State.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
