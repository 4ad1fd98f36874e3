/*
 * Creates an AutoAuthWebView under the freight theme and checks what it does with a plain page and
 * with layout attributes. In the first test the page is handed to the inner WebView unchanged,
 * JavaScript is on, and getSelectedStopStream turns true only after setOverrideBackPress(1). The
 * second test builds the view from an attribute set asking for the app bar and finds the toolbar.
 */
package com.zalrilix.external_web_view.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.zalrilix.presidio.freight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The support screen's web view: a page outside the auth host is loaded as is, without auth. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AutoAuthWebViewTest {

    @Test
    public void pageWithoutAuthManagerLoadsDirectlyWithJavaScriptOnRequest() {
        AutoAuthWebView view = new AutoAuthWebView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Freight_Redesign));
        view.setJavaScriptEnabled2(true);

        view.loadUrlAuthFlag("https://help.example.test/support?x=1", true);

        // The shadow records the last URL given to the inner WebView; an exact match, query
        // included, shows nothing was added to it.
        assertEquals("https://help.example.test/support?x=1", shadowOf(view.webView).getLastLoadedUrl());
        assertTrue(view.getWebViewSettings().getJavaScriptEnabled());
        // No back handling is configured, so back goes to the screen.
        assertFalse(view.getSelectedStopStream());
        view.setOverrideBackPress(1);
        assertTrue(view.getSelectedStopStream());
    }

    @Test
    public void appBarAskedForInTheLayoutIsShownWithTheView() {
        // Robolectric builds an attribute set carrying showAppBar=true, the same as a layout would
        // pass to the two-argument constructor.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.showAppBar, "true").build();
        AutoAuthWebView view = new AutoAuthWebView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Freight_Redesign), attrs);

        assertNotNull(view.findViewById(R.id.toolbar));
    }
}
