// Stand-in for an InMobi SDK internal class (not served): a value the merged callbacks pass on.
package com.inmobi.media;

public class gk_2 {}
