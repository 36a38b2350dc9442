/*
 * Maps ResultState ordinals 0 and 1 to switch cases 1 and 2; all other ordinals stay 0.
 */
package download.io;

import results.ResultState;

public abstract class ResultStateSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] resultStates = new int[ResultState.values().length];
        resultStates[0] = 1;
        resultStates[1] = 2;
        $EnumSwitchMapping$0 = resultStates;
    }
}
