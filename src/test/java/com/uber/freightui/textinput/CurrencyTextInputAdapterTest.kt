/*
 * Inflates and binds a CurrencyTextInputAdapter whose amount is 150 USD in E5 units (150_00000),
 * with an optional base amount and a listener that checks the currency and collects each reported
 * amount. Without a base, the amount only shows as the hint "150" and typed text such as "175"
 * reaches the listener as 175. A base of 1_234_56789, which is 1234.56789 units, is written into
 * the field as "1234" and reported as 1234, so the fraction is dropped rather than rounded up to
 * 1235.
 */
package com.uber.freightui.textinput

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.generated.data.schemas.money.CurrencyCode
import com.uber.model.core.generated.edge.models.data.schemas.basic.RtLong
import com.zalrilix.presidio.freight.R
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.grid.ViewHolderScope

/** The bid field: E5 amounts show as whole units, typed amounts reach the listener with the currency. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CurrencyTextInputAdapterTest {

    /**
     * Every amount the listener receives must carry this code, or the assertion inside the
     * listener fails.
     */
    private val usd = CurrencyCode("USD")

    private fun bind(base: CurrencyAmount?, amounts: MutableList<Long>): CurrencyTextInputView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Freight_Redesign)
        // 150_00000 divided by 100000 is 150, the value the first test expects as the hint.
        val adapter = CurrencyTextInputAdapter(CurrencyAmount(RtLong(150_00000L), usd), base,
            CurrencyTextInputAdapter.AmountListener { amount, code -> assertEquals(usd, code); amounts.add(amount) },
            false, 0, false)
        val view = adapter.inflateView(FrameLayout(activity))
        adapter.bind(view, ViewHolderScope { Completable.never() })
        // Lets work posted during binding run before the caller reads the field.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun withoutBaseTheAmountIsOnlyAPlaceholderAndTypedAmountsAreReported() {
        val amounts = mutableListOf<Long>()
        val view = bind(null, amounts)
        assertEquals("", view.editText.text.toString())
        assertEquals("150", view.editText.hint.toString())

        view.editText.setText("175")
        shadowOf(Looper.getMainLooper()).idle()
        // Only the latest report is checked, not how many came before it.
        assertEquals(175L, amounts.last())
    }

    @Test
    fun aBaseAmountIsWrittenAsText() {
        val amounts = mutableListOf<Long>()
        val view = bind(CurrencyAmount(RtLong(1_234_56789L), usd), amounts)
        assertEquals("1234", view.editText.text.toString())
        assertEquals(1234L, amounts.last())
    }
}
