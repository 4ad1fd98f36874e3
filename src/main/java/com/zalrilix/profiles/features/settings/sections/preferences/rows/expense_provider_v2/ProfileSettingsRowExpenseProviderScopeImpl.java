/*
 * Implements the expense provider row scope. It holds the parent component passed to the
 * constructor, a default builder, and a set of volatile cache slots that start at the
 * uninitialized sentinel.
 */
package com.zalrilix.profiles.features.settings.sections.preferences.rows.expense_provider_v2;

import sentinel.UninitializedSentinel;

public class ProfileSettingsRowExpenseProviderScopeImpl implements ProfileSettingsRowExpenseProviderScope
{
	// Cached scope objects; UninitializedSentinel.INSTANCE marks one not yet created.
	private volatile Object providerCache = UninitializedSentinel.INSTANCE;
	/**
	 * Volatile, so a value written into a slot by one thread is seen by other threads without a
	 * lock.
	 */
	private volatile Object listenerCache = UninitializedSentinel.INSTANCE;
	/**
	 * Each scope instance builds its own DefaultBuilder, which adds nothing to the abstract
	 * Builder.
	 */
	private final ProfileSettingsRowExpenseProviderScope.Builder builder = new ProfileSettingsRowExpenseProviderScopeImpl.DefaultBuilder();
	/**
	 * Final and set only in the constructor, so the parent stays fixed for the life of the scope.
	 */
	private final Parent2 parentComponent;
	private volatile Object interactorCache = UninitializedSentinel.INSTANCE;
	private volatile Object dependencyCache = UninitializedSentinel.INSTANCE;
	private volatile Object viewCache = UninitializedSentinel.INSTANCE;
	private volatile Object presenterCache = UninitializedSentinel.INSTANCE;
	private volatile Object handlerCache = UninitializedSentinel.INSTANCE;
	private volatile Object routerCache = UninitializedSentinel.INSTANCE;
	private volatile Object managerCache = UninitializedSentinel.INSTANCE;

	public ProfileSettingsRowExpenseProviderScopeImpl(Parent2 parent)
	{
		this.parentComponent = parent;
	}


	private static class DefaultBuilder extends ProfileSettingsRowExpenseProviderScope.Builder
	{
	}
}
