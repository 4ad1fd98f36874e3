/*
 * Builds one confirmation modal per education page and reports the user's path through them. When
 * the interactor becomes active, buildSteps reads each page's union type to pick its header,
 * button texts, picture and content sections, then hands the modals to ConfirmationStepBinder.
 * Step callbacks log an analytics event chosen by the type of the page at that step index.
 * Finishing or backing out of the flow calls onConfirmed, while the cancel pill found only on some
 * updated-appointment pages calls onDismissed.
 */
package com.uber.pendingappointmentconfirmation

import android.content.Context
import android.widget.ImageView
import app.image2.ImageBinder
import com.uber.autodispose.AutoDispose
import com.uber.freightui.info_field.IconInfoCardItem
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata
import com.uber.model.core.generated.freight.ufc.presentation.EducationPage
import com.uber.model.core.generated.freight.ufc.presentation.EducationPageUnionType
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import com.zalrilix.freight_ui.pill_button.PillButtonItem
import com.zalrilix.freight_ui.text_views.TextViewItem
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

class PendingAppointmentConfirmationInteractor(
    private val context: Context,
    private val educationPages: List<EducationPage>,
    private val listener: PendingAppointmentConfirmationListener,
    private val presidioAnalytics: AnalyticsTracker,
    private val productMetadata: JobUUIDMetadata
) : Interactor<EmptyPresenter, EducationPriroDex>(EmptyPresenter()), ConfirmationStepBinder.StepListener {

    /**
     * onConfirmed is called both after every step completes and on backing out of the first step;
     * onDismissed is reached only through the cancel pill's handler.
     */
    interface PendingAppointmentConfirmationListener {
        fun onConfirmed()

        fun onDismissed()
    }


    override fun didBecomeActive(state: Bundle?) {
        super.didBecomeActive(state)

        val steps = buildSteps()

        // This interactor is passed twice. The step callbacks below rely on each step index
        // matching a position in educationPages.
        ConfirmationStepBinder.bindSteps(steps, this, this)
    }


    /**
     * Adds exactly one modal per page, in page order, whatever the page type, so step n refers to
     * educationPages[n]. A page of another type still yields a modal, with the pending picture, an
     * empty header and no sections.
     */
    private fun buildSteps(): MutableList<ConfirmationModal2> {
        val steps = mutableListOf<ConfirmationModal2>()

        // Each value below repeats the same when on the page type. The pending variant reads
        // properties, the updated variant calls accessors, and any other type falls back to null
        // or an empty string.
        educationPages.forEachIndexed { _, description ->

            val sections = when (description.type()) {
                EducationPageUnionType.SHELL_APPOINTMENT_PENDING_EDUCATION_PAGE -> {
                    description.shellAppointmentPendingEducationPage()?.educationSections
                }
                EducationPageUnionType.SHELL_APPOINTMENT_UPDATED_EDUCATION_PAGE -> {
                    description.shellAppointmentUpdatedEducationPage()?.educationSections()
                }
                else -> null
            }

            val primaryButtonText = when (description.type()) {
                EducationPageUnionType.SHELL_APPOINTMENT_PENDING_EDUCATION_PAGE -> {
                    description.shellAppointmentPendingEducationPage()?.primaryButtonText ?: ""
                }

                EducationPageUnionType.SHELL_APPOINTMENT_UPDATED_EDUCATION_PAGE -> {
                    description.shellAppointmentUpdatedEducationPage()?.primaryButtonText() ?: ""
                }

                else -> ""
            }

            val secondaryButtonText = when (description.type()) {
                EducationPageUnionType.SHELL_APPOINTMENT_PENDING_EDUCATION_PAGE -> {
                    description.shellAppointmentPendingEducationPage()?.secondaryButtonText
                }

                EducationPageUnionType.SHELL_APPOINTMENT_UPDATED_EDUCATION_PAGE -> {
                    description.shellAppointmentUpdatedEducationPage()?.secondaryButtonText()
                }

                else -> null
            }

            // The picture is the only choice that ignores page content: updated pages get
            // confirmed_appt, and pending pages and every other type get pending_appt.
            val image: Int = when (description.type()) {
                EducationPageUnionType.SHELL_APPOINTMENT_PENDING_EDUCATION_PAGE -> {
                    R.drawable.pending_appt
                }

                EducationPageUnionType.SHELL_APPOINTMENT_UPDATED_EDUCATION_PAGE -> {
                    R.drawable.confirmed_appt
                }

                else -> {
                    R.drawable.pending_appt
                }
            }

            val headerText = when (description.type()) {
                EducationPageUnionType.SHELL_APPOINTMENT_PENDING_EDUCATION_PAGE -> {
                    description.shellAppointmentPendingEducationPage()?.header
                }

                EducationPageUnionType.SHELL_APPOINTMENT_UPDATED_EDUCATION_PAGE -> {
                    description.shellAppointmentUpdatedEducationPage()?.header()
                }

                else -> null
            } ?: ""

            // Content order is picture, header, each section's title and its items, then the
            // cancel pill. For example, one titled section with three items plus one untitled
            // section with one item gives 2 + 1 + 3 + 1 = 7 items, or 8 with a pill.
            val contentItems = mutableListOf<GridAdapter.GridItem<*>>(
                ImageBinder(image, ImageView.ScaleType.CENTER_CROP),
                TextViewItem(headerText)
            )

            if (!sections.isNullOrEmpty()) {
                sections.forEach { section ->
                    section.title?.let { title ->
                        if (title.isNotEmpty())
                            // Missing or empty titles add no row, so such a section contributes
                            // only its item cards.
                            contentItems.add(TextViewItem(title))
                    }

                    section.items.forEach { sectionItem ->
                        sectionItem.let {
                            contentItems.add(IconInfoCardItem(it.icon, it.title, it.subtitle))
                        }
                    }
                }
            }

            // A pill is made only for updated-appointment pages whose cancel text is non-empty;
            // pending pages never get one.
            val cancelButtonItem = if (description.type() == EducationPageUnionType.SHELL_APPOINTMENT_UPDATED_EDUCATION_PAGE) {
                description.shellAppointmentUpdatedEducationPage()?.cancelButtonText()?.takeIf { it.isNotEmpty() }?.let { cancel ->
                    PillButtonItem(cancel, 3)
                }
            } else {
                null
            }

            if (cancelButtonItem != null) {
                contentItems.add(cancelButtonItem)
            }

            val builder = ConfirmationModal2.builder(context)
                .setHeaderLeftIcon(R.drawable.uf_ic_cross)
                .setContentItems(contentItems)
                .setPrimaryButtonText(primaryButtonText)
                .setSecondaryButton(secondaryButtonText, ButtonOrientation.VERTICAL)
                .setDismissOnBack(true)
                .setDismissOnClick(true)


            val modal = builder.build()

            // The subscription comes after build because the handler needs the finished modal.
            // Clicks are handled on the main thread, and the subscription is disposed with this
            // interactor's scope.
            if (cancelButtonItem != null) {
                cancelButtonItem.clicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable<Unit>(this))
                    .subscribe (ConfirmClickHandler(modal, this))
            }
            steps.add(modal)
        }

        return steps
    }

    /**
     * Backing out of the first modal makes the same listener call as finishing every step.
     */
    override fun onBackFromFirstStep(modal: ConfirmationModal2) {
        listener.onConfirmed()
    }

    override fun onAllStepsCompleted(modal: ConfirmationModal2, stepsCompleted: Int) {
        listener.onConfirmed()
    }

    /**
     * educationPages[step] is valid because buildSteps made one modal per page in order. Updated
     * pages log one event id, and every other type shares the second.
     */
    override fun onStepNavigated(modal: ConfirmationModal2, step: Int, next: Boolean) {
        val event = when (educationPages[step].type()) {
            EducationPageUnionType.SHELL_APPOINTMENT_UPDATED_EDUCATION_PAGE -> "a59d63f0-3902"
            else -> "8c127b9d-a4d7"
        }
        presidioAnalytics.trackCustom(event, productMetadata)
    }

    /**
     * The same type-based choice as onStepNavigated, with its own pair of event ids.
     */
    override fun onStepAdvanced(modal: ConfirmationModal2, step: Int) {
        val event = when (educationPages[step].type()) {
            EducationPageUnionType.SHELL_APPOINTMENT_UPDATED_EDUCATION_PAGE -> "9d2ae852-664f"
            else -> "9630ce33-998a"
        }
        presidioAnalytics.trackCustom(event, productMetadata)
    }

    override fun onStepCompleted(modal: ConfirmationModal2, step: Int) {
        val event = when (educationPages[step].type()) {
            EducationPageUnionType.SHELL_APPOINTMENT_UPDATED_EDUCATION_PAGE -> "b47bcc65-b884"
            else -> "ed01d546-3104"
        }
        presidioAnalytics.trackCustom(event, productMetadata)
    }

    // Handles a tap on the cancel button: dismisses the modal, logs the tap and notifies the listener.
    private class ConfirmClickHandler(
        private val modalRef: ConfirmationModal2,
        private val interactorRef: PendingAppointmentConfirmationInteractor
    ) : (Unit) -> Unit {
        /**
         * Lets the handler serve as the subscriber function for the pill's click stream.
         */
        override fun invoke(p1: Unit) {
            onClick(p1)
        }

        fun onClick(click: Unit) {
            // Dismisses first, then logs with the interactor's metadata, then tells the listener.
            // As a nested class it can read the interactor's private fields.
            modalRef.dismiss()
            interactorRef.presidioAnalytics.trackCustom("f4e02a85-8822", interactorRef.productMetadata)
            interactorRef.listener.onDismissed()
        }

    }
}
