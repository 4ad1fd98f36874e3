/*
 * Turns a list of detected Mobile Vision barcodes into a BarcodeList, keeping input order, and
 * returns it as an already-built Single. Each barcode becomes a Barcode2 whose type comes from
 * BarcodeFormatMapper and whose content is chosen by checking payload fields in a fixed order,
 * handing off to the BarcodeConverters functions.
 */
package app.barcode.convert

import app.barcode.BarcodeFormatMapper
import barcodescan.models.Barcode2
import barcodescan.models.BarcodeData
import barcodescan.models.BarcodeList
import com.google.android.gms.vision.barcode.Barcode
import io.reactivex.Single
import ml.model.SaveUseCase

class BarcodeListConverter : SaveUseCase<List<Barcode>, BarcodeList> {

    /**
     * All conversion runs when execute is called, before Single.just wraps the result, not when
     * the Single is subscribed.
     */
    override fun execute(input: List<Barcode>): Single<BarcodeList> = Single.just(BarcodeList(input.map { toBarcodeItem(it) }))

    private fun toBarcodeItem(barcode: Barcode) = Barcode2(
        type = BarcodeFormatMapper.fromBarcode(barcode),
        rawValue = barcode.b,
        rawBytes = barcode.b?.toByteArray(),
        content = toBarcodeContent(barcode),
        boundingBox = barcode.boundingBox
    )

    /**
     * The first non-null payload wins: a barcode with both email and url yields only the email
     * content, and one with none yields null.
     */
    private fun toBarcodeContent(barcode: Barcode): BarcodeData? = when {
        barcode.email != null -> convertEmail(barcode.email)
        barcode.phone != null -> convertPhone(barcode.phone)
        barcode.url != null -> convertUrl(barcode.url)
        barcode.sms != null -> convertSms(barcode.sms)
        barcode.wifi != null -> convertWiFi(barcode.wifi)
        barcode.geoPoint != null -> convertGeoPoint(barcode.geoPoint)
        barcode.calendarEvent != null -> convertCalendarEvent(barcode.calendarEvent)
        barcode.contactInfo != null -> convertContactInfo(barcode.contactInfo)
        barcode.driverLicense != null -> convertDriverLicense(barcode.driverLicense)
        else -> null
    }

}
