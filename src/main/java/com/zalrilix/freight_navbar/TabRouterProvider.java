/*
 * Gives whoever holds this provider access to a tab's TabViewRouter.
 */
package com.zalrilix.freight_navbar;

public interface TabRouterProvider {

    TabViewRouter getTabRouter();
}
