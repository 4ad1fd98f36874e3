/*
 * Holds per-card fields: an aspect ratio, a random id, data bindings, reference keys and strings,
 * a clip path, bounds and an event relay. Only the aspect ratio can be read, through
 * getAspectRatio, and the class never assigns it, so it stays null.
 */
package cardstate

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import com.uber.model.core.generated.mobile.sdui.DataBinding
import com.uber.model.core.generated.mobile.sdui.EventBinding
import com.uber.sdui.model.AspectRatio
import java.util.ArrayList
import java.util.UUID
import ky.n_2
import com.jakewharton.rxrelay2.PublishRelay
import pa.d_2
import reference.ReferenceKey
import reference.ReferenceString

class CardState<DataType>(private val context: Context) {
    private var aspectRatio: AspectRatio? = null

    /**
     * Each instance gets a fresh random UUID string on construction.
     */
    private var id: String = UUID.randomUUID().toString()

    private var dataBindings: List<DataBinding> = emptyList()

    private var size: ReferenceKey = ReferenceKey()

    private val sizes: MutableList<ReferenceKey> = ArrayList()

    private var reference: ReferenceString = ReferenceString()

    private val references: List<ReferenceString> = ArrayList()

    private var state: n_2 = n_2()

    private val enabled: Boolean = true

    private var clipPath: Path? = Path()

    /**
     * Bounds start as an empty rectangle at the origin.
     */
    private val bounds: RectF = RectF(0.0f, 0.0f, 0.0f, 0.0f)

    private val states2: d_2<EventBinding> = PublishRelay.create<EventBinding>()

    private var active: Boolean = true

    fun getAspectRatio(): AspectRatio? = aspectRatio
}
