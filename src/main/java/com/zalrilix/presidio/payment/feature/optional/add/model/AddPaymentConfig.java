/*
 * Value object holding the settings of the add-payment screen: analytics id, password flag, phone
 * and country, transition, toolbar style, titles, allowed payment method types, funding category,
 * migration key and fullscreen flag. The constructor is package-private; in the shown code it is
 * called only from AddPaymentConfigBuilder.build, and readers use the getters. The constructor
 * replaces a null allowed-types list with a one-item list of PaymentMethodTypes.DEFAULT_TYPE and a
 * null funding category with MAIN. It stores every other value as given, so those may be null.
 */
package com.zalrilix.presidio.payment.feature.optional.add.model;

import screen.transition.ScreenTransition;

import app.payment.method.PaymentMethod;
import app.payment.method.FundingCategory;

import app.util.backport.BackportOptional;

import core.model.ResourceText;

import collections.ItemList;

import migration.MigrationUseCaseKey;
import payment.method.types.PaymentMethodTypes;

public class AddPaymentConfig {

    private final String addPaymentListAnalyticsId;
    private final boolean hasPassword;
    private final String phoneNumber;
    private final String countryIso;
    private final ScreenTransition screenChangeHandler;
    private final boolean shouldShowHeader;
    /**
     * Style resource id; the builder passes -1 when no style was set.
     */
    private final int toolbarStyleRes;
    /**
     * The three texts may be null when the builder never set them.
     */
    private final ResourceText navigationBarTitle;
    private final ResourceText headerTitle;
    private final ResourceText headerDescription;
    /**
     * Never null after construction: an unset list becomes a single-item list of the default type.
     */
    private final ItemList<PaymentMethod> allowedPaymentMethodTypes;
    private final MigrationUseCaseKey migrationUseCaseKey;
    /**
     * Never null after construction; FundingCategory.MAIN when unset.
     */
    private final FundingCategory paymentSectionID;
    private final boolean isShownInFullscreen;

    private boolean alignSubtext;
    private boolean whiteToolbar;

    /**
     * Parameter order differs from field order: screenChangeHandler is third, and countryIso comes
     * before phoneNumber. Callers must match positions exactly, because swapping adjacent String
     * or boolean arguments still compiles.
     */
    AddPaymentConfig(
            String addPaymentListAnalyticsId,
            boolean hasPassword,
            ScreenTransition screenChangeHandler,
            boolean shouldShowHeader,
            int toolbarStyleRes,
            String countryIso,
            String phoneNumber,
            ResourceText navigationBarTitle,
            ResourceText headerTitle,
            ResourceText headerDescription,
            boolean alignSubtext,
            boolean whiteToolbar,
            ItemList<PaymentMethod> allowedPaymentMethodTypes,
            FundingCategory paymentSectionID,
            MigrationUseCaseKey migrationUseCaseKey,
            boolean isShownInFullscreen) {
        this.addPaymentListAnalyticsId = addPaymentListAnalyticsId;
        this.hasPassword = hasPassword;
        this.screenChangeHandler = screenChangeHandler;
        this.shouldShowHeader = shouldShowHeader;
        this.toolbarStyleRes = toolbarStyleRes;
        this.countryIso = countryIso;
        this.phoneNumber = phoneNumber;
        this.navigationBarTitle = navigationBarTitle;
        this.headerTitle = headerTitle;
        this.headerDescription = headerDescription;
        this.alignSubtext = alignSubtext;
        this.whiteToolbar = whiteToolbar;
        // Unset values fall back to their defaults.
        this.allowedPaymentMethodTypes =
                BackportOptional.ofNullable(allowedPaymentMethodTypes)
                        .orElse(ItemList.of(PaymentMethodTypes.DEFAULT_TYPE));
        // Example: the builder leaves paymentSectionID null, so getPaymentSectionID returns MAIN.
        this.paymentSectionID = BackportOptional.ofNullable(paymentSectionID).orElse(FundingCategory.MAIN);
        this.migrationUseCaseKey = migrationUseCaseKey;
        this.isShownInFullscreen = isShownInFullscreen;
    }

    public int getToolbarStyleRes() {
        return this.toolbarStyleRes;
    }

    public boolean shouldShowHeader() {
        return shouldShowHeader;
    }

    /**
     * Returns screenChangeHandler; the builder defaults it to an ENTER_BOTTOM animation.
     */
    public ScreenTransition getTransitionAnimation() {
        return this.screenChangeHandler;
    }

    public String getAddPaymentListAnalyticsId() {
        return this.addPaymentListAnalyticsId;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getCountryIso() {
        return this.countryIso;
    }

    public boolean hasPassword() {
        return this.hasPassword;
    }

    public ResourceText getNavigationBarTitle() {
        return this.navigationBarTitle;
    }

    public ResourceText getHeaderTitle() {
        return this.headerTitle;
    }

    public ResourceText getHeaderDescription() {
        return this.headerDescription;
    }

    public boolean getAlignSubtext() {
        return this.alignSubtext;
    }

    public boolean getWhiteToolbar() {
        return this.whiteToolbar;
    }

    public ItemList<PaymentMethod> getAllowedPaymentMethodTypes() {
        return allowedPaymentMethodTypes;
    }

    public FundingCategory getPaymentSectionID() {
        return paymentSectionID;
    }

    public MigrationUseCaseKey getMigrationUseCaseKey() {
        return migrationUseCaseKey;
    }

    public boolean isShownInFullscreen() {
        return isShownInFullscreen;
    }
}
