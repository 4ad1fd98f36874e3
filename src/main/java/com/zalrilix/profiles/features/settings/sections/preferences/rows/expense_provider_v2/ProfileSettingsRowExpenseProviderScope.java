/*
 * Declares a scope that is creatable from a Parent2 parent, with an empty parent interface and an
 * empty abstract builder.
 */
package com.zalrilix.profiles.features.settings.sections.preferences.rows.expense_provider_v2;

import motif.Creatable;

public interface ProfileSettingsRowExpenseProviderScope extends Creatable<ProfileSettingsRowExpenseProviderScope.Parent2>
{
	interface Parent2
	{
	}

	abstract class Builder
	{

	}
}
