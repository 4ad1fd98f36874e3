/*
 * Shows a WebPage either in-app, as a screen pushed onto the screen stack from the bottom, or in
 * an external activity. On API 21 and above the page always opens in-app. Below that it first
 * tries an ACTION_VIEW intent for the page URL and falls back to the in-app screen if no activity
 * can handle it. The stack and analytics tracker are handed to WebPageScreen so it can pop itself
 * and log when shown.
 */
package com.zalrilix.presidio.freight.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.webview.model.WebPage;
import screen.transition.AnimationFactory;

public class WebPageLauncher {

    private final ActivityStarter activity;
    private final ScreenStack screenStack;
    private final AnalyticsTracker analytics;

    public WebPageLauncher(ActivityStarter activity,
                           ScreenStack screenStack,
                           AnalyticsTracker analytics) {
        this.activity = activity;
        this.screenStack = screenStack;
        this.analytics = analytics;
    }

    public void open(WebPage page) {
        // Lollipop and newer show the page in-app; older versions try an external browser first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            openInBottomSheet(page);
        } else {
            try {
                // The URL string is parsed as-is; only ActivityNotFoundException is caught, so
                // other failures propagate.
                activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(page.pageUrl())));
            } catch (ActivityNotFoundException ane) {
                openInBottomSheet(page);
            }
        }
    }

    private void openInBottomSheet(WebPage page) {
        // The new screen keeps this launcher's screen stack so its back handling can pop itself.
        ScreenEntries.ScreenStackTransaction transaction = ScreenEntries.create(
                new WebPageScreen(page, screenStack, analytics),
                AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build());
        // Pushing shows the screen; later back presses remove it via WebPageScreen.
        screenStack.push(transaction.build());
    }
}
