package com.uber.rib.core;

import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

import age.ActiveState;

/**
 * Rib Lifecycle provider
 */
public interface RibLifecycleProvider extends LifecycleScopeProvider<ActiveState> { }
