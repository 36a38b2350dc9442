// Stand-in for Chartboost's ChartboostError (not served).
package com.chartboost.sdk.events;

public class ChartboostError {
}
