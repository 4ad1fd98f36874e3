package com.uber.rib.core;

/**
 * A screen that adds nothing of its own.
 */
public class PlainRibScreen extends RibScreen {
}
