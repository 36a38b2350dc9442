/*
 * Builds a lookup from LoadResult ordinals to fixed case numbers, 1 for Successful through 10 for
 * IncorrectCreative in the order assigned below, filled once during class initialisation.
 */
package com.appodeal.ads.analytics.helper;

import com.appodeal.ads.LoadResult;

public abstract class ResultMapping {

    // Lookup table from LoadResult ordinals to switch case numbers
    public static final int[] $SwitchMap$com$appodeal$ads$LoadResult;

    static {
        // Sized by the current constant count so any ordinal is a valid index; constants not
        // assigned below keep 0.
        int[] table = new int[LoadResult.values().length];
        // Each store is guarded: if a named constant is absent at run time, NoSuchFieldError skips
        // only that entry instead of failing class initialisation.
        try {
            table[LoadResult.Successful.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[LoadResult.NoFill.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[LoadResult.TimeOutReached.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[LoadResult.Exception.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[LoadResult.UndefinedAdapter.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[LoadResult.IncorrectAdunit.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[LoadResult.InvalidAssets.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            table[LoadResult.Unrecognized.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            table[LoadResult.Canceled.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            table[LoadResult.IncorrectCreative.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$appodeal$ads$LoadResult = table;
    }
}
