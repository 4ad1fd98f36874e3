/*
 * Builds the legal screen through its scope in a visible ComponentActivity, attaches it, finds the
 * Compose root in its view tree and reads every semantics node that is both clickable and has
 * text. The row titles must equal the titles of all LegalItemType values, in declaration order.
 * Invoking the terms-of-use row's click action must track exactly one event and start one activity
 * whose data is the terms URL resource. The fake starter, tracker and screen stack are shared by
 * the scope and by the WebPageLauncher.
 */
package com.uber.legal

import androidx.activity.ComponentActivity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.analytics2.AnalyticsClient
import app.analytics2.ComposeDependencies
import app.analytics2.ExperimentClient
import app.analytics2.ImageClient
import app.analytics2.LoggerClient
import com.jakewharton.rxrelay2.Relay
import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.screenstack.ScreenEntries
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.rib.core.screenstack.ScreenStackEvent
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import com.zalrilix.presidio.freight.webview.WebPageLauncher
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The carrier opens Legal from the account tab, sees every legal row and taps the terms of use:
 * the tap is tracked and the terms open in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FreightLegalTest {

    @Test
    fun tappingTermsOpensTheirPage() {
        // The theme is set on the created activity before setup runs its lifecycle, so the Compose
        // content is built under it; visible() gives the views a window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
            .apply { get().setTheme(R.style.Theme_Freight_Redesign) }.setup().visible().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val started = mutableListOf<Intent>()
        val tracked = mutableListOf<String>()
        val starter = object : ActivityStarter {
            override fun startActivity(intent: Intent) { started.add(intent) }
            // Only plain starts are recorded; a start for result is dropped.
            override fun startActivityForResult(intent: Intent, requestCode: Int) {}
        }
        val analytics = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
            // Each tracked event adds its uuid, so the assertion checks both the count and the
            // identity of the events.
            override fun track(event: AnalyticsEvent) { tracked.add(event.getUuid()) }
            override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay
            override fun isEnabled(): Boolean = true
        })
        // A screen stack that is always empty and ignores pushes; its event stream never emits.
        val screenStack = object : ScreenStack {
            override fun push(entry: ScreenEntries) {}
            override fun pop() = false
            override fun pop(animate: Boolean) = false
            override fun popTo(tag: String, inclusive: Boolean, animate: Boolean) {}
            override fun popTo(index: Int, animate: Boolean) {}
            override fun peek(): ScreenEntries? = null
            override fun handleBackPress() = false
            override fun size() = 0
            override fun events(): Observable<ScreenStackEvent> = Observable.never()
            override fun removeAll() {}
        }
        val router = FreightLegalScopeImpl(object : FreightLegalScopeImpl.Dependencies {
            override fun getContext(): Context = activity
            override fun getParentView(): ViewGroup = parent
            override fun getRibDelegate() = starter
            override fun getScreenStack() = screenStack
            override fun getPresentationSource() = object : ComposeDependencies {
                override val analyticsClient = AnalyticsClient.NoOpAnalyticsClient
                override val experimentClient = ExperimentClient.NoOpExperimentClient
                override val imageClient = object : ImageClient {
      override fun imageLoader() = coil.ImageLoader.Builder(org.robolectric.RuntimeEnvironment.getApplication()).build()
    }
                override val loggerClient = LoggerClient.NoOpLoggerClient
            }
            override fun getAnalytics() = analytics
            override fun getWebViewDependency() = WebPageLauncher(starter, screenStack, analytics)
        }).getRouter()

        parent.addView(router.view)
        router.dispatchAttach(null)
        // Drains the main looper so the work posted during attach runs before the semantics tree
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = clickableTexts(composeRoot(router.view)!!.semanticsOwner.rootSemanticsNode)
        // The comparison is ordered, so a reordered or extra row fails as well as a missing one.
        assertEquals(LegalItemType.values().map { activity.getString(it.titleRes) }, rows.map { it.first })

        rows.first { it.first == activity.getString(R.string.freight_legal_terms_of_use) }.second
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("091fa347-378d"), tracked)
        assertEquals(activity.getString(R.string.freight_legal_terms_of_use_url), started.single().data.toString())
    }

    /**
     * A depth-first search for the first view that is a Compose root; it returns null when no view
     * in the tree is one.
     */
    private fun composeRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /**
     * Walks the semantics tree pre-order, parents before children, and keeps nodes that have both
     * a click action and text. A node's text pieces are joined with no separator, so the pieces
     * "Terms " and "of use" become "Terms of use".
     */
    private fun clickableTexts(node: SemanticsNode): List<Pair<String, SemanticsNode>> {
        val text = node.config.getOrElseNullable(SemanticsProperties.Text) { null }
        val own = if (node.config.contains(SemanticsActions.OnClick) && text != null) {
            listOf(text.joinToString("") { it.text } to node)
        } else {
            emptyList()
        }
        return own + node.children.flatMap { clickableTexts(it) }
    }
}
