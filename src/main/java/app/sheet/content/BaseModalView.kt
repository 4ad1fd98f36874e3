package app.sheet.content

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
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
    buttons: List<Pair<Int, ModalEvent>>
) {
    private val events = PublishSubject.create<ModalEvent>()
    private val dialog = Dialog(context)

    init {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        if (header != 0) {
            layout.addView(TextView(context).apply { setText(header) })
        }
        content?.let { layout.addView(it.view) }
        for ((text, event) in buttons) {
            layout.addView(Button(context).apply {
                setText(text)
                setOnClickListener { events.onNext(event) }
            })
        }
        dialog.setContentView(layout)
        dialog.setOnCancelListener { events.onComplete() }
    }

    fun observeEvents(): Observable<ModalEvent> = events.hide()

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
        @StringRes private var header = 0
        private var content: SheetContent? = null
        private var primary: Pair<Int, ModalEvent>? = null
        private var secondary: Pair<Int, ModalEvent>? = null

        fun header(@StringRes header: Int) = apply { this.header = header }

        fun primaryButton(@StringRes text: Int, event: ModalEvent) = apply { primary = text to event }

        fun secondaryButton(@StringRes text: Int, event: ModalEvent) = apply { secondary = text to event }

        /** The content shown between the header and the buttons. */
        fun callback(content: SheetContent) = apply { this.content = content }

        fun build() = BaseModalView(context, header, content, listOfNotNull(primary, secondary))
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = BaseModalViewBuilder(context)
    }
}
