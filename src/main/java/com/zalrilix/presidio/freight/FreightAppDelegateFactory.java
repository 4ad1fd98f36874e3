/*
 * Gives FreightApplication one place to construct the delegate for a given build info.
 */
package com.zalrilix.presidio.freight;

import app.flavor.AppInfo;

class FreightAppDelegateFactory {

    public static FreightAppDelegate createDelegate(AppInfo appInfo) {
        return new FreightAppDelegate(appInfo);
    }
}
