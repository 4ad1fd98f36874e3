/*
 * Makes the inherited map-model stream public by overriding observeModel and delegating straight
 * to MapModelHolder.
 */
package com.zalrilix.presidio.freight.map

import com.google.common.base.Optional
import io.reactivex.Observable
import mapview.MapModelHolder
import mapview.MapModelProvider

open class FreightMapApiProvider : MapModelHolder() {

    public override fun observeModel(): Observable<Optional<MapModelProvider>> = super.observeModel()

}
