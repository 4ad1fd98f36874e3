package com.zalrilix.android.map;

/**
 * What the position puck is to look like when it is added.
 */
public abstract class PuckOptions {
}
