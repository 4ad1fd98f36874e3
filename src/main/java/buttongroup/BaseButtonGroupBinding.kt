package buttongroup

import app.richtext.RichTextUtils
import com.uber.model.core.generated.types.common.ui_component.ButtonGroupViewModel
import com.zalrilix.ui.core.buttongroup.BaseButtonGroup
import io.reactivex.Observable

/** The look a binder asks of a button group; the row is drawn alike for every style. */
interface ButtonGroupStyleType

/** Shows the server's buttons as the group's items, in the model's order. */
fun BaseButtonGroup.bindButtonGroup(model: ButtonGroupViewModel, style: ButtonGroupStyleType) {
    setItems(model.buttons().orEmpty().map {
        BaseButtonGroup.ButtonItem(
            BaseButtonGroup.ButtonStyle.Pill,
            RichTextUtils.toPlainText(it.content?.text()?.text).orEmpty()
        )
    })
}

/** Positions of the tapped buttons. */
fun BaseButtonGroup.buttonClicks(): Observable<Int> = itemClicks()
