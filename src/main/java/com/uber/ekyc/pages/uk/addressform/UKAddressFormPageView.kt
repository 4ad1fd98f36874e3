/*
 * Binds a UK address form page: toolbar, title and content texts, four labeled text inputs, a
 * county picker, a checkbox and a primary button. Postcode, street name, additional information
 * and city are each a container holding the same child ids for label, input layout and input, so
 * every child is searched inside its own container. All views are found lazily on first read and
 * cached, and reading a child first resolves its container.
 */
package com.uber.ekyc.pages.uk.addressform

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UCheckBox
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.USpinner
import com.zalrilix.ui.core.UTextInputEditText
import com.zalrilix.ui.core.UTextInputLayout
import com.zalrilix.ui.core.UToolbar
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.text.BaseTextView

class UKAddressFormPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    private val toolbar: UToolbar by lazy {
        // The back icon and its description are applied only once, when the toolbar is first read.
        findViewById<UToolbar>(R.id.toolbar).apply {
            setNavigationIconResource(R.drawable.navigation_icon_back)
            setNavigationContentDescriptionResource(R.string.header_back_arrow)
        }
    }

    private val title: BaseTextView by lazy {
        findViewById(R.id.ub__ekyc_page_uk_address_form_page_title)}
    private val content: BaseTextView by lazy {
        findViewById(R.id.ub__ekyc_page_uk_address_form_page_content)}
    // Postcode input components
    private val postcode: View by lazy {
        // Looked up on the page root; its children are then found inside it, so the shared ids
        // resolve to the postcode row alone.
        findViewById(R.id.ub__ekyc_page_uk_address_form_page_postcode)
    }
    private val postcodeLabel: BaseTextView by lazy {
        // Searching from postcode rather than the page is needed because a page-wide lookup
        // returns the first view in the tree with this id, which may sit in another row.
        postcode.findViewById(R.id.ub__ekyc_page_input_page_layout_label)
    }
    private val postcodeInputLayout: UTextInputLayout by lazy {
        postcode.findViewById(R.id.ub__ekyc_page_input_page_layout_input_layout)
    }
    private val postcodeInput: UTextInputEditText by lazy {
        postcode.findViewById(R.id.ub__ekyc_page_input_page_layout_input)
    }
    // Street name input components
    private val streetName: View by lazy {
        // Street name row, with the same shared child ids as the postcode row.
        findViewById(R.id.ub__ekyc_page_uk_address_form_page_street_name)
    }
    private val streetLabel: BaseTextView by lazy {
        streetName.findViewById(R.id.ub__ekyc_page_input_page_layout_label)
    }
    private val streetInputLayout: UTextInputLayout by lazy {
        streetName.findViewById(R.id.ub__ekyc_page_input_page_layout_input_layout)
    }
    private val streetInput: UTextInputEditText by lazy {
        streetName.findViewById(R.id.ub__ekyc_page_input_page_layout_input)
    }
    // Additional information input components
    private val additionalInformation: View by lazy {
        // Its children are found within this view, as with the other rows.
        findViewById(R.id.ub__ekyc_page_uk_address_form_page_additional_information)
    }
    private val additionalLabel: BaseTextView by lazy {
        additionalInformation.findViewById(R.id.ub__ekyc_page_input_page_layout_label)
    }
    private val additionalInputLayout: UTextInputLayout by lazy {
        additionalInformation.findViewById(R.id.ub__ekyc_page_input_page_layout_input_layout)
    }
    private val additionalInput: UTextInputEditText by lazy {
        additionalInformation.findViewById(R.id.ub__ekyc_page_input_page_layout_input)
    }
    // City input components
    private val city: View by lazy {
        // City row; reading cityInput first would resolve city, then search inside it.
        findViewById(R.id.ub__ekyc_page_uk_address_form_page_city)
    }
    private val cityLabel: BaseTextView by lazy {
        city.findViewById(R.id.ub__ekyc_page_input_page_layout_label)
    }
    private val cityInputLayout: UTextInputLayout by lazy {
        city.findViewById(R.id.ub__ekyc_page_input_page_layout_input_layout)
    }
    private val cityInput: UTextInputEditText by lazy {
        city.findViewById(R.id.ub__ekyc_page_input_page_layout_input)
    }
    // County components
    private val countyLabel: BaseTextView by lazy {
        // County views have their own ids directly on the page, not inside a shared row, so they
        // are found from the root.
        findViewById(R.id.ub__ekyc_page_uk_address_form_page_county_label)
    }
    private val countyInputLayout: UTextInputLayout by lazy {
        findViewById(R.id.ub__ekyc_page_uk_address_form_page_county_input_layout)
    }
    private val countySpinner: USpinner by lazy {
        findViewById(R.id.ub__ekyc_page_uk_address_form_page_county_spinner)
    }
    private val checkbox: UCheckBox by lazy {
        findViewById(R.id.ub__ekyc_page_uk_address_form_page_checkbox)
    }
    private val primaryButton: BaseMaterialButton by lazy {
        findViewById(R.id.ub__ekyc_page_uk_address_form_page_primary_button)
    }

}
