/*
 * Builds an Android Dialog from a vertical LinearLayout and exposes button clicks as a stream of
 * ModalEvent. The builder collects a resource header, content, up to two resource-id buttons and
 * any number of text buttons. The private constructor then lays these out in a fixed order:
 * resource header, ModalHeader, hidden progress bar, content, resource buttons, text buttons.
 * Callers show and hide the dialog through handleEvent or selectionSubject and subscribe to
 * observeEvents for clicks. Each instance creates its one Dialog at construction.
 */
package app.sheet.content

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A modal dialog: a header, the given content, then its buttons in order. A button click reports
 * the button's event on [observeEvents]; [selectionSubject] shows or dismisses the dialog. Backing
 * out of the dialog completes the events without one.
 */
open class BaseModalView private constructor(
    context: Context,
    @StringRes header: Int,
    content: SheetContent?,
    buttons: List<Pair<Int, ModalEvent>>,
    modalHeader: ModalHeader? = null,
    textButtons: List<Pair<CharSequence?, ModalEvent>> = emptyList(),
    showHandler: ModalEvent? = null
) {
    /**
     * A PublishSubject delivers only the clicks made after a subscriber subscribes. Once a cancel
     * has completed it, any later clicks are not delivered.
     */
    private val events = PublishSubject.create<ModalEvent>()
    private val dialog = Dialog(context)
    /**
     * Starts GONE, so it takes no space until START_HEADER_LOADING makes it visible.
     */
    private val loading = ProgressBar(context).apply { visibility = View.GONE }

    init {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        // Zero is the builder's default and means no resource header was set, so no title view is
        // added.
        if (header != 0) {
            layout.addView(TextView(context).apply { setText(header) })
        }
        modalHeader?.let { layout.addView(it.view) }
        // The loader sits after both headers and before the content, so while visible it shows
        // above the content.
        layout.addView(loading)
        content?.let { layout.addView(it.view) }
        // Resource buttons come first: primary, then secondary, with whichever was never set
        // already dropped by the builder.
        for ((text, event) in buttons) {
            layout.addView(Button(context).apply {
                setText(text)
                setOnClickListener { events.onNext(event) }
            })
        }
        // Text buttons follow in the order the builder's add calls were made.
        for ((text, event) in textButtons) {
            layout.addView(Button(context).apply {
                setText(text)
                setOnClickListener { events.onNext(event) }
            })
        }
        dialog.setContentView(layout)
        // With a show handler, backing out reports it; without one the events complete.
        dialog.setOnCancelListener { if (showHandler != null) events.onNext(showHandler) else events.onComplete() }
    }

    /**
     * hide() keeps callers from casting the stream back to the subject and pushing events into it.
     */
    fun observeEvents(): Observable<ModalEvent> = events.hide()

    /**
     * Returns the same click stream as observeEvents; selections and events are not told apart.
     */
    fun observeSelections(): Observable<ModalEvent> = observeEvents()

    /**
     * The loading events only toggle the progress bar and never change whether the dialog is
     * showing.
     */
    fun handleEvent(event: Event) {
        when (event) {
            Event.SHOW -> dialog.show()
            Event.DISMISS -> dialog.dismiss()
            Event.START_HEADER_LOADING -> loading.visibility = View.VISIBLE
            Event.STOP_HEADER_LOADING -> loading.visibility = View.GONE
        }
    }

    enum class Event {
        SHOW,
        DISMISS,
        START_HEADER_LOADING,
        STOP_HEADER_LOADING
    }

    /** A title over an optional subtitle, above the modal's content. */
    class ModalHeader private constructor(val view: View) {
        class ModalHeaderBuilder(private val context: Context) {
            private var title: CharSequence? = null
            private var subtitle: CharSequence? = null

            fun setTitle(title: CharSequence?) = apply { this.title = title }

            fun setSubtitle(subtitle: CharSequence?) = apply { this.subtitle = subtitle }

            /**
             * The title view is always added, even with a null title; the subtitle view is added
             * only when a subtitle was set.
             */
            fun build(): ModalHeader {
                val layout = LinearLayout(context)
                layout.orientation = LinearLayout.VERTICAL
                layout.addView(TextView(context).apply { text = title })
                subtitle?.let { layout.addView(TextView(context).apply { text = it }) }
                return ModalHeader(layout)
            }
        }
    }

    /**
     * Has the same show and dismiss effect as the SHOW and DISMISS events of handleEvent.
     */
    fun selectionSubject(selection: ModalSelection) {
        when (selection) {
            ModalSelection.SHOW -> dialog.show()
            ModalSelection.DISMISS -> dialog.dismiss()
        }
    }

    /** What a button of the modal reports when clicked. */
    interface ModalEvent

    enum class ModalSelection {
        SHOW,
        DISMISS
    }

    class BaseModalViewBuilder internal constructor(private val context: Context) {
        /**
         * 0 means no header; the init block checks for it.
         */
        @StringRes private var header = 0
        private var content: SheetContent? = null
        /**
         * Calling primaryButton again replaces the earlier pair, so there is at most one primary
         * and one secondary resource button.
         */
        private var primary: Pair<Int, ModalEvent>? = null
        private var secondary: Pair<Int, ModalEvent>? = null
        private var modalHeader: ModalHeader? = null
        private val textButtons = mutableListOf<Pair<CharSequence?, ModalEvent>>()
        private var showHandler: ModalEvent? = null
        private var roundedCorners = false

        fun header(@StringRes header: Int) = apply { this.header = header }

        fun primaryButton(@StringRes text: Int, event: ModalEvent) = apply { primary = text to event }

        fun secondaryButton(@StringRes text: Int, event: ModalEvent) = apply { secondary = text to event }

        /** The content shown between the header and the buttons. */
        fun callback(content: SheetContent) = apply { this.content = content }

        fun setHeader(header: ModalHeader?) = apply { modalHeader = header }

        /**
         * Sets the same field as callback, so whichever of the two is called last wins.
         */
        fun setModalContent(content: SheetContent) = callback(content)

        fun setRoundedCorners(rounded: Boolean) = apply { roundedCorners = rounded }

        /** The event reported when the modal is backed out of. */
        fun setShowHandler(event: ModalEvent) = apply { showHandler = event }

        /**
         * All four add*Button methods append to the same list in the same way, so only the call
         * order decides where each button appears.
         */
        fun addPrimaryButton(text: CharSequence?, event: ModalEvent) = apply { textButtons += text to event }

        fun addSecondaryButton(text: CharSequence?, event: ModalEvent) = apply { textButtons += text to event }

        fun addTertiaryButton(text: CharSequence?, event: ModalEvent) = apply { textButtons += text to event }

        fun addDestructiveButton(text: CharSequence?, event: ModalEvent) = apply { textButtons += text to event }

        /**
         * textButtons is copied here, so adding buttons after build leaves the built modal
         * unchanged. Each build creates a new Dialog.
         */
        fun build() = BaseModalView(context, header, content, listOfNotNull(primary, secondary), modalHeader, textButtons.toList(), showHandler)
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = BaseModalViewBuilder(context)
    }
}
