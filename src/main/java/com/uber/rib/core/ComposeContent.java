package com.uber.rib.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A screen whose content is given as a Compose function. */
public abstract class ComposeContent extends RibScreen {

    /**
     * Compile-time constant, so it is inlined into any code that reads it.
     */
    public static final int VERSION = 0;

    public abstract Function2<Composer, Integer, Unit> content();

}
