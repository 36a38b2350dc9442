/*
 * Holds lookup tables that turn enum ordinals into switch case numbers for DownloadState,
 * ItemState and ItemType. The first table is a fixed literal; the other two are sized from their
 * enums when the class loads.
 */
package download.io;

import states.ItemState;
import states.ItemType;

public abstract class DownloadStateSwitchMap {

    public static final int[] $EnumSwitchMapping$0 = new int[]{1, 2, 4, 5, 3, 6};
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // The array is as long as ItemState.values(), and any ordinal not set below keeps the
        // value 0.
        int[] itemStates = new int[ItemState.values().length];
        itemStates[0] = 1;
        itemStates[2] = 2;
        itemStates[3] = 3;
        itemStates[6] = 4;
        itemStates[7] = 5;
        itemStates[9] = 6;
        $EnumSwitchMapping$1 = itemStates;
        int[] itemTypes = new int[ItemType.values().length];
        // Only ItemType ordinal 0 gets a case number; every other type stays 0.
        itemTypes[0] = 1;
        $EnumSwitchMapping$2 = itemTypes;
    }

}
