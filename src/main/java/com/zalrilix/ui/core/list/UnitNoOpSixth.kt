/*
 * Unit callback that does nothing, for event hooks needing no action.
 */
package com.zalrilix.ui.core.list

internal val UnitNoOpSixth: (Unit) -> Unit = {}
