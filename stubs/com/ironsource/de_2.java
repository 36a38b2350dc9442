// Stand-in for IronSource's de_2 (not served).
package com.ironsource;

public class de_2 {
}
