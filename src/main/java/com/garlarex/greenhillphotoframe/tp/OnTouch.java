/*
 * Declares a single callback, removeBorder, that takes and returns nothing.
 */
package com.garlarex.greenhillphotoframe.tp;

public interface OnTouch {
    void removeBorder();
}
