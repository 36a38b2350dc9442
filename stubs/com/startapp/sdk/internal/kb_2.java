// Stand-in for a Start.io class (not served).
package com.startapp.sdk.internal;

public class kb_2 {
}
