// Stand-in for Chartboost's impl l (not served).
package com.chartboost.sdk.impl;

public class l {
}
