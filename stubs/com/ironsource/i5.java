// Stand-in for IronSource's i5 (not served).
package com.ironsource;

public class i5 {
}
