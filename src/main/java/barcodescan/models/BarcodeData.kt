/*
 * Models the structured content a barcode can carry as a closed set of data classes under one
 * sealed parent, so a when over BarcodeData can be checked for exhaustiveness. Each subtype gets
 * structural equality and copy from being a data class. Each nested enum includes an UNKNOWN
 * member, and ContactInfo reuses the Phone2 and Email subtypes for its lists.
 */
package barcodescan.models

sealed class BarcodeData {

    data class Email(
        val type: EmailType,
        val subject: String?,
        val address: String?,
        val body: String?
    ) : BarcodeData() {

        enum class EmailType {
            HOME, WORK, UNKNOWN
        }
    }

    data class Phone2(
        val type: PhoneType,
        val number: String?
    ) : BarcodeData() {

        /**
         * Replaces the generated data-class text so the output reads Phone rather than Phone2,
         * while equality and hashing stay generated.
         */
        override fun toString(): String = "Phone(type=$type, number=$number)"

        enum class PhoneType {
            HOME, WORK, FAX, MOBILE, UNKNOWN
        }
    }

    data class Sms(
        val message: String?,
        val phoneNumber: String?
    ) : BarcodeData()

    data class WiFi(
        val ssid: String?,
        val password: String?,
        val encryptionType: WifiEncryptionType
    ) : BarcodeData() {

        enum class WifiEncryptionType {
            OPEN, WPA, WEP, UNKNOWN
        }
    }

    /**
     * Both coordinates are non-null doubles, so a GeoPoint always carries a latitude and a
     * longitude, unlike the nullable string fields elsewhere.
     */
    data class GeoPoint(
        val lat: Double,
        val lng: Double
    ) : BarcodeData()

    data class CalendarEvent(
        val summary: String?,
        val description: String?,
        val location: String?,
        val organizer: String?,
        val status: String?,
        val start: CalendarDateTime?,
        val end: CalendarDateTime?
    ) : BarcodeData() {

        /**
         * Keeps the date and time as separate integer parts plus the unparsed rawValue, with isUtc
         * as a flag beside them, and no range checks are made on any part.
         */
        data class CalendarDateTime(
            val year: Int,
            val month: Int,
            val day: Int,
            val hours: Int,
            val minutes: Int,
            val seconds: Int,
            val isUtc: Boolean,
            val rawValue: String?
        )
    }

    /**
     * The list fields are non-null, so a contact with no phones, emails, urls or addresses holds
     * empty lists rather than null.
     */
    data class ContactInfo(
        val name: PersonName?,
        val organization: String?,
        val title: String?,
        val phones: List<Phone2>,
        val emails: List<Email>,
        val urls: List<String>,
        val addresses: List<ContactAddress>
    ) : BarcodeData() {

        data class PersonName(
            val formattedName: String?,
            val pronunciation: String?,
            val prefix: String?,
            val first: String?,
            val middle: String?,
            val last: String?,
            val suffix: String?
        )

        data class ContactAddress(
            val type: ContactAddressType,
            val addressLines: List<String>
        ) {

            /**
             * Custom text prints Address instead of ContactAddress.
             */
            override fun toString(): String = "Address(type=$type, addressLines=$addressLines)"

            enum class ContactAddressType {
                HOME, WORK, UNKNOWN
            }
        }
    }

    data class DriverLicense(
        val documentType: String?,
        val firstName: String?,
        val middleName: String?,
        val lastName: String?,
        val gender: String?,
        val addressStreet: String?,
        val addressCity: String?,
        val addressState: String?,
        val addressZip: String?,
        val licenseNumber: String?,
        val issueDate: String?,
        val expiryDate: String?,
        val birthDate: String?,
        val issuingCountry: String?
    ) : BarcodeData()

    data class UrlBookmark(
        val title: String?,
        val url: String?
    ) : BarcodeData()
}
