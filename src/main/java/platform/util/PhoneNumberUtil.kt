package platform.util

import android.content.Context
import app.experiment2.CachedExperiments
import com.google.i18n.phonenumbers.MetadataLoader
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.Phonenumber

object PhoneNumberUtil {

    @Volatile
    private var util: com.google.i18n.phonenumbers.PhoneNumberUtil? = null

    /**
     * Builds the number parser over [metadataSource]; until this runs, the library's bundled
     * metadata is used.
     */
    @JvmStatic
    fun init(context: Context, experiments: CachedExperiments, metadataSource: MetadataLoader) {
        util = com.google.i18n.phonenumbers.PhoneNumberUtil.createInstance(metadataSource)
    }

    /**
     * The region (ISO 3166 code) of [phoneNumber], read with [defaultRegion] for numbers without
     * a country code; null when the number does not parse or has no region.
     */
    @JvmStatic
    fun getCountryIsoCode(phoneNumber: String?, defaultRegion: String?): String? {
        val number = parse(phoneNumber, defaultRegion) ?: return null
        return instance().getRegionCodeForNumber(number)
    }

    /**
     * The national digits of [phoneNumber] in [countryIsoCode], without the country code; null
     * when it does not parse.
     */
    @JvmStatic
    fun getMobileDigits(phoneNumber: String?, countryIsoCode: String?): String? {
        val number = parse(phoneNumber, countryIsoCode) ?: return null
        return instance().getNationalSignificantNumber(number)
    }

    @JvmStatic
    fun isValid(phoneNumber: String?, countryIsoCode: String?): Boolean {
        val number = parse(phoneNumber, countryIsoCode) ?: return false
        return instance().isValidNumber(number)
    }

    private fun parse(phoneNumber: String?, region: String?): Phonenumber.PhoneNumber? {
        if (phoneNumber.isNullOrBlank()) {
            return null
        }
        return try {
            instance().parse(phoneNumber, region?.uppercase())
        } catch (e: NumberParseException) {
            null
        }
    }

    private fun instance(): com.google.i18n.phonenumbers.PhoneNumberUtil =
        util ?: com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()
}
