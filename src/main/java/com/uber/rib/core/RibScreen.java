package com.uber.rib.core;

/**
 * The base of a screen that a rib shows; subclasses say what the screen holds.
 */
public abstract class RibScreen {
}
