/*
 * Builds a share-job plugin inside a Robolectric activity and follows one action from acceptance
 * to share. The scope's share stream is a recording DocumentActions stub. The plugin must accept a
 * share-job action and refuse a book-job action. The router it creates is attached and its view
 * added to the parent, then the button is found, checked for the action's title and clicked. The
 * stub's openDocumentItem arguments land in one list, which the test compares in call order.
 */
package freight.jobdetails.actions

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.jakewharton.rxrelay2.Relay
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction
import com.uber.model.core.generated.freight.ufc.presentation.Product
import com.uber.model.core.generated.freight.ufc.presentation.ShareJobAction
import com.uber.rib.core.ViewRouter
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.freight.cta_sharejob.ShareJobActionScopeImpl
import com.zalrilix.freight.cta_sharejob.ShareJobActionSource
import com.zalrilix.presidio.freight.R
import documents.DocumentActions
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A share-job action in job details opens the share button, and a tap shares the job's message
 * and uuid as a "job".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareJobPluginTest {
  /**
   * Filled only by openDocumentItem of the sharing stub, in argument order: url, product type
   * text, waypoint identifier.
   */
  private val shared = mutableListOf<String>()

  @Test
  fun shareJobActionOpensAButtonThatSharesTheJob() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Freight_Redesign) }
    val parent = FrameLayout(activity)
    activity.setContentView(parent)
    val plugin = ShareJobPlugin(object : ShareJobPlugin.ShareJobParent {
      override fun parentView() = parent
      // Each call builds a fresh scope on the view it is given. Its dependencies read sharing,
      // which is declared further down but is already initialised by the time the plugin calls
      // this.
      override fun createScope(parentView: ViewGroup, source: ShareJobActionSource) =
        ShareJobActionScopeImpl(object : ShareJobActionScopeImpl.ShareJobActionDependencies {
          override fun getParentView() = parentView
          // Analytics stub: tracking does nothing and observe hands back the relay it is given.
          override fun getAnalytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
            override fun track(event: AnalyticsEvent) {}
            override fun observe(relay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = relay
            override fun isEnabled() = true
          })
          override fun getSource() = source
          override fun getShareStream(): DocumentActions = sharing
        })
    })
    val action = JobDetailsAction.createShareJobAction(ShareJobAction(UUID.wrap("job-7"), "Share this load", "Look at this load"))
    assertTrue(plugin.isApplicable(action))
    assertFalse(plugin.isApplicable(JobDetailsAction.createBookJobAction(null)))

    // The router is attached before its view joins the parent and detached at the end, so its
    // lifecycle spans the click.
    val router = plugin.createNewPlugin(action) as ViewRouter<*, *>
    router.dispatchAttach(null)
    parent.addView(router.view)
    val button = router.view.findViewById<TextView>(R.id.share_job_button)!!
    assertEquals("Share this load", button.text.toString())
    button.performClick()
    // Runs any work the click posted to the main looper before the list is checked.
    shadowOf(Looper.getMainLooper()).idle()
    // The expected order means the message went in as the url, the job uuid as the product type
    // text and the literal job as the waypoint identifier.
    assertEquals(listOf("Look at this load", "job-7", "job"), shared)
    router.dispatchDetach()
  }

  private val sharing: DocumentActions = object : DocumentActions {
    override fun openProduct(product: Product, productTypeText: String, scopeProvider: LifecycleScopeProvider<*>) {}
    override fun openDocumentItem(url: String, productTypeText: String, waypointIdentifier: String,
        scopeProvider: LifecycleScopeProvider<*>) {
      shared.addAll(listOf(url, productTypeText, waypointIdentifier))
    }
    override fun counts(): Observable<Int> = Observable.never()
    override fun confirmations(): Observable<kotlin.Unit> = Observable.never()
    override fun cancellations(): Observable<kotlin.Unit> = Observable.never()
  }
}
