package com.zalrilix.core.app;

import android.app.Service;

/**
 * Base class of the app's services.
 */
public abstract class CoreService extends Service {}
