/*
 * Asks for push notification permission and, depending on the resulting status and a cached
 * payment-policy-modals flag, may show an education modal before the permission dialog.
 * checkPushPermission tracks the status, then either emits false at once or chains the education
 * modal and the dialog so that the dialog only runs after the user accepts. The education modal is
 * shown on subscribe and dismissed on the first ACCEPT or CANCEL. An analytics event is tracked at
 * each branch.
 */
package app.notifications

import com.uber.rib.core.CoreAppCompatActivity
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import pushpermission.PushPermissionHandler
import app.sheet.content.BaseModalView
import app.sheet.content.BaseModalView.ModalEvent
import freight.parameters.FreightParameters
import permission.PushRequester
import com.zalrilix.presidio.freight.R

open class PushPermissionFlow(private val presidioAnalytics: AnalyticsTracker, private val freightParameterNames: FreightParameters, private val notificationPermissionManager: PushRequester) : PushPermissionHandler {

    /**
     * The request result is observed on the main thread, so the status tracking and modal building
     * run there.
     */
    override fun checkPushPermission(activity: CoreAppCompatActivity): Single<Boolean> {
        presidioAnalytics.trackCustom("569ececc-283b")

        return notificationPermissionManager.requestPermission(activity)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { permissionState: PushRequester.PermissionStatus ->
                trackPermissionState(permissionState)
                // && binds tighter than ||. NOT_GRANTED_NO_EDUCATION_NEEDED always takes this
                // branch. NOT_GRANTED_EDUCATION_NEEDED takes it only when the flag's cachedValue
                // is exactly true; null or false goes to else. GRANTED, or any other status, emits
                // false.
                if (permissionState === PushRequester.PermissionStatus.NOT_GRANTED_NO_EDUCATION_NEEDED ||
                    freightParameterNames.paymentPolicyModals.cachedValue == true && permissionState === PushRequester.PermissionStatus.NOT_GRANTED_EDUCATION_NEEDED) {
                    // With the two singles [education, dialog], reduce yields education.flatMap {
                    // if true then dialog else just(false) }. A cancelled education therefore
                    // never subscribes to the dialog.
                    presidioAnalytics.trackCustom("5e6c609b-0e65")
                    // each step only runs once the previous one succeeded
                    getPermissionSingles(activity).reduce { a: Single<Boolean>, b: Single<Boolean> ->
                        a.flatMap { aBool: Boolean ->
                            when (aBool) {
                                true -> {
                                    presidioAnalytics.trackCustom("b648457b-2e49")
                                    b
                                }
                                false -> Single.just(false)
                            }
                        }
                    }
                } else {
                    presidioAnalytics.trackCustom("bd6953a2-8488")
                    Single.just(false)
                }
            }
    }

    private fun trackPermissionState(state: PushRequester.PermissionStatus) {
        when (state) {
            PushRequester.PermissionStatus.GRANTED -> presidioAnalytics.trackCustom("5ab64fbf-c8ca")
            PushRequester.PermissionStatus.NOT_GRANTED_EDUCATION_NEEDED -> presidioAnalytics.trackCustom("ab3d2681-3c98")
            PushRequester.PermissionStatus.NOT_GRANTED_NO_EDUCATION_NEEDED -> presidioAnalytics.trackCustom("14969712-1558")
            else -> {}
        }
    }

    /**
     * Order matters to the reduce above, with education first. The list always has two items, so
     * reduce never meets an empty list.
     */
    private fun getPermissionSingles(context: CoreAppCompatActivity): List<Single<Boolean>> {
        return buildList {
            // Switching back to the main thread after the education result means the dialog single
            // is subscribed on the main thread.
            add(showEducation(context).observeOn(AndroidSchedulers.mainThread()))
            add(notificationPermissionManager.shouldShowPermissionDialog(context))
        }
    }

    /**
     * Open so that subclasses can replace the education step.
     */
    open fun showEducation(activity: CoreAppCompatActivity): Single<Boolean> {
        val view: BaseModalView = BaseModalView.newBuilder(activity)
            .header(R.string.push_notification_title)
            .primaryButton(R.string.push_notification_primary_button, EducationAction.ACCEPT)
            .secondaryButton(R.string.push_notification_secondary_button, EducationAction.CANCEL)
            .callback(PushNotificationView(activity)
            )
            .build()

        // Non-education modal events are ignored. Either choice dismisses the modal, and
        // first(false) emits false if the event stream completes without a choice.
        val eventSingle = view.observeEvents().filter { it is EducationAction }
            .map { event ->
                view.selectionSubject(BaseModalView.ModalSelection.DISMISS)

                when (event as EducationAction) {
                    EducationAction.CANCEL -> {
                        presidioAnalytics.trackCustom("8b809013-0286")

                        false
                    }
                    EducationAction.ACCEPT -> {
                        presidioAnalytics.trackCustom("043a662b-9eb6")
                        true
                    }
                }
            }
            .first(false)

        // The modal is shown only on subscription, so building it shows nothing, and each new
        // subscription shows it again.
        return eventSingle.doOnSubscribe {
            presidioAnalytics.trackCustom("643a4540-c6af")
            view.selectionSubject(BaseModalView.ModalSelection.SHOW)
        }
    }

    /**
     * Implements ModalEvent so the values can serve as button events and be told apart in
     * observeEvents.
     */
    private enum class EducationAction : ModalEvent {
        ACCEPT,
        CANCEL
    }
}
