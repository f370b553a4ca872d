// Stand-in for the swipe library's Attributes (the library is not served here): the swipe mode
// that an adapter is set to.
package com.daimajia.swipe.util;

public class Attributes {
    /**
     * Lacks the library's Multiple mode.
     */
    public enum Mode {
        Single
    }
}
