/*
 * Binds a HorizontalButtonGroup to a BaseButtonGroup view in a grid row and passes button taps to
 * an ActionListener. createView builds the view. bindView shows the view only when the group
 * carries a view model. It then subscribes to button clicks for as long as the view holder's scope
 * lasts, maps each clicked position to the same index in the group's actions, and paints the
 * themed background.
 */
package buttongroup

import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.HorizontalButtonGroup
import com.uber.model.core.generated.freight.ufc.presentation.HorizontalButtonGroupAction
import com.uber.model.core.generated.freight.ufc.presentation.HorizontalButtonGroupActionUnionType
import com.zalrilix.ui.core.ThemeUtils
import com.zalrilix.ui.core.buttongroup.BaseButtonGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zalrilix.presidio.freight.R

class ButtonGroupItemBinder(
        private val buttonGroup: HorizontalButtonGroup,
        private val listener: ActionListener,
        private val backgroundColor: Int = R.attr.backgroundSecondary
) : BaseViewBinder<BaseButtonGroup>() {

    override var padding: Padding = Padding.verticalPadding()

    override fun createView(parent: ViewGroup): BaseButtonGroup = BaseButtonGroup(parent.context)

    override fun bindView(viewToBind: BaseButtonGroup, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        val buttonGroupViewModel = buttonGroup.buttonGroupViewModel

        // When buttonGroupViewModel is null the view is set to GONE, but the click subscription
        // and background color below are still applied.
        buttonGroupViewModel?.let { model ->
            viewToBind.visibility = View.VISIBLE
            viewToBind.bindButtonGroup(model, ButtonGroupStyle.HORIZONTAL_BASE_BUTTON_GROUP)
        } ?: run {
            viewToBind.visibility = View.GONE
        }

        // Clicks are handled on the main thread and disposed through viewHolderScope, so each
        // binding's subscription ends with the holder's scope.
        viewToBind.buttonClicks().observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Int>(viewHolderScope))
                .subscribe { position ->
                    buttonGroup.actions?.let {
                        // The position must index into actions: with 2 actions, positions 2 or -1
                        // are dropped, and a null actions list drops every click.
                        if (it.size > position && position >= 0) {
                            val action = it[position]
                            // Actions of UNKNOWN type are ignored rather than passed to the
                            // listener.
                            if (action.type != HorizontalButtonGroupActionUnionType.UNKNOWN) {
                                listener.onAction(action)
                            }
                        }
                    }
                }

        // Resolves the theme attribute to a color; the !! throws if resolveColor returns null, and
        // 0 is the fallback color value.
        viewToBind.setBackgroundColor(ThemeUtils.resolveColor(viewToBind.context, backgroundColor)!!.getColorOrDefault(0))
    }

    interface ActionListener {
        fun onAction(action: HorizontalButtonGroupAction)
    }

    private enum class ButtonGroupStyle : ButtonGroupStyleType {
        HORIZONTAL_BASE_BUTTON_GROUP
    }
}
