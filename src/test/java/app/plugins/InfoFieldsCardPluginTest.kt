/*
 * Feeds one info fields card into InfoFieldsCardPlugin and checks the grid items it produces and
 * the text its title item renders. The card has a name and a single text field. It is first
 * checked for applicability and then expanded into items. The first item is then created under a
 * parent in a themed activity and bound, and a recursive walk collects the text it displays.
 */
package app.plugins

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.fields.InfoFieldBinder
import app.list.TitleCard2
import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.freight.ufc.presentation.InfoField
import com.uber.model.core.generated.freight.ufc.presentation.InfoFieldsCard
import com.uber.model.core.generated.freight.ufc.presentation.InfoTextField
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard
import com.zalrilix.presidio.freight.R
import divider.DividerItemBinder
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.grid.GridAdapter.GridItem
import ui.grid.ViewHolderScope

/** The job's info fields card shows its name, a row for each field, then a divider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InfoFieldsCardPluginTest {

    @Test
    fun infoFieldsCardShowsTheJobsFields() {
        val card = ProductDetailCard.createInfoFieldsCard(
            InfoFieldsCard(
                name = "Equipment",
                fields = ImmutableList.of(InfoField.createInfoTextField(InfoTextField("Trailer", "53' dry van"))),
            ),
        )
        val plugin = InfoFieldsCardPlugin()
        assertTrue(plugin.isApplicable(card))

        val items = plugin.createNewPlugin(card)
        // With one field, the expected count is three: the title, that field's row and the
        // divider.
        assertEquals(3, items.size)
        assertTrue(items[0] is TitleCard2)
        assertTrue(items[1] is InfoFieldBinder)
        assertTrue(items[2] is DividerItemBinder)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set before the title view is created, because its parent FrameLayout is
        // built from this activity.
        activity.setTheme(R.style.Theme_Freight_Redesign)
        @Suppress("UNCHECKED_CAST")
        val title = items[0] as GridItem<View>
        val view = title.createView(FrameLayout(activity))
        // ViewHolderScope gets a lambda that returns Completable.never(), a Completable that never
        // completes or errors.
        title.bindView(view, ViewHolderScope { Completable.never() })
        assertEquals(listOf("Equipment"), texts(view))
    }

    /**
     * Walks the view tree depth first and gathers the non-empty text of each TextView in child
     * order, while any other leaf adds nothing. The expected list holds only the name, so the
     * title renders no other non-empty text.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
