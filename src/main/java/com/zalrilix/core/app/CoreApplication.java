package com.zalrilix.core.app;

import android.app.Application;

/**
 * Base class of the app's Application.
 */
public abstract class CoreApplication extends Application {}
