/*
 * Top-level functions copy each Mobile Vision barcode payload object into the matching BarcodeData
 * model type, one function per payload kind. Integer codes become enums through when expressions,
 * and any code not listed falls to UNKNOWN. Composite payloads reuse the smaller converters for
 * their nested parts: convertContactInfo calls convertPersonName, convertPhone, convertEmail and
 * convertAddress, and convertCalendarEvent calls convertCalendarDateTime for both ends. The
 * functions share no state, and each call builds a new model object from its argument alone.
 */
package app.barcode.convert

import barcodescan.models.BarcodeData
import bmx.l_2
import com.google.android.gms.vision.barcode.Barcode

fun convertEmail(email: Barcode.Email) = BarcodeData.Email(
    type = when (email.a) {
        // Code 2 maps to HOME and 1 to WORK, so a code such as 0 or 3 reaches else and gives
        // UNKNOWN.
        2 -> BarcodeData.Email.EmailType.HOME
        1 -> BarcodeData.Email.EmailType.WORK
        else -> BarcodeData.Email.EmailType.UNKNOWN
    },
    address = email.c,
    subject = email.b,
    body = email.d
)

fun convertPhone(phone: Barcode.Phone) = BarcodeData.Phone2(
    number = phone.b,
    type = when (phone.a) {
        // The phone codes are 1 for WORK, 2 for HOME, 3 for FAX and 4 for MOBILE, while 0, 5 or
        // any other value gives UNKNOWN.
        2 -> BarcodeData.Phone2.PhoneType.HOME
        1 -> BarcodeData.Phone2.PhoneType.WORK
        3 -> BarcodeData.Phone2.PhoneType.FAX
        4 -> BarcodeData.Phone2.PhoneType.MOBILE
        else -> BarcodeData.Phone2.PhoneType.UNKNOWN
    }
)

fun convertUrl(bookmark: Barcode.UrlBookmark) = BarcodeData.UrlBookmark(
    title = bookmark.a,
    url = bookmark.b
)

fun convertSms(sms: Barcode.Sms) = BarcodeData.Sms(
    phoneNumber = sms.a,
    message = sms.b
)

fun convertWiFi(wifi: Barcode.WiFi) = BarcodeData.WiFi(
    ssid = wifi.a,
    password = wifi.b,
    encryptionType = when (wifi.c) {
        // The codes are 1 for OPEN, 2 for WPA and 3 for WEP, and any other value gives UNKNOWN.
        1 -> BarcodeData.WiFi.WifiEncryptionType.OPEN
        3 -> BarcodeData.WiFi.WifiEncryptionType.WEP
        2 -> BarcodeData.WiFi.WifiEncryptionType.WPA
        else -> BarcodeData.WiFi.WifiEncryptionType.UNKNOWN
    }
)

fun convertDriverLicense(license: Barcode.DriverLicense) = BarcodeData.DriverLicense(
    documentType = license.a,
    firstName = license.b,
    middleName = license.c,
    lastName = license.d,
    gender = license.e,
    addressStreet = license.f,
    addressCity = license.g,
    addressState = license.h,
    addressZip = license.i,
    licenseNumber = license.j,
    issueDate = license.k,
    expiryDate = license.l,
    birthDate = license.m,
    issuingCountry = license.n
)

/**
 * Phones, emails and addresses are mapped element by element, so output order matches input order
 * and an empty list stays empty.
 */
fun convertContactInfo(info: Barcode.ContactInfo) = BarcodeData.ContactInfo(
    name = convertPersonName(info.name),
    organization = info.b,
    title = info.c,
    phones = info.phones.map { convertPhone(it) },
    emails = info.emails.map { convertEmail(it) },
    urls = l_2.a(info.urls),
    addresses = info.addresses.map { convertAddress(it) }
)

fun convertPersonName(name: Barcode.PersonName) = BarcodeData.ContactInfo.PersonName(
    formattedName = name.a,
    firstName = name.b,
    middleName = name.c,
    lastName = name.d,
    prefix = name.e,
    suffix = name.f,
    pronunciation = name.g
)

fun convertAddress(address: Barcode.Address) = BarcodeData.ContactInfo.ContactAddress(
    type = when (address.a) {
        // These are the same codes as convertEmail: 2 gives HOME, 1 gives WORK and anything else
        // gives UNKNOWN.
        2 -> BarcodeData.ContactInfo.ContactAddress.ContactAddressType.HOME
        1 -> BarcodeData.ContactInfo.ContactAddress.ContactAddressType.WORK
        else -> BarcodeData.ContactInfo.ContactAddress.ContactAddressType.UNKNOWN
    },
    lines = l_2.a(address.addressLines)
)

fun convertCalendarEvent(event: Barcode.CalendarEvent) = BarcodeData.CalendarEvent(
    summary = event.a,
    description = event.b,
    location = event.c,
    organizer = event.d,
    status = event.e,
    start = convertCalendarDateTime(event.start),
    end = convertCalendarDateTime(event.end)
)

fun convertCalendarDateTime(time: Barcode.CalendarDateTime) = BarcodeData.CalendarEvent.CalendarDateTime(
    day = time.a,
    month = time.b,
    year = time.c,
    hours = time.d,
    minutes = time.e,
    seconds = time.f,
    rawValue = time.g,
    isUtc = time.h
)

fun convertGeoPoint(point: Barcode.GeoPoint) = BarcodeData.GeoPoint(
    latitude = point.a,
    longitude = point.b
)
