/*
 * Fluent builder for AddPaymentConfig: each setter stores one value and returns the same builder
 * so calls can chain. build passes all sixteen current values to the config constructor in that
 * constructor's parameter order. Defaults are the constant analytics id, an ENTER_BOTTOM
 * transition, toolbar style -1 and password true. Header, fullscreen, subtext alignment and white
 * toolbar default to false, and the remaining fields to null. The config turns a null type list
 * into the default type and a null category into MAIN. build reads the fields each time, so later
 * setter calls change only configs built afterward.
 */
package com.zalrilix.presidio.payment.feature.optional.add.model;

import screen.transition.AnimationFactory;
import screen.transition.ScreenTransition;

import app.payment.method.FundingCategory;
import app.payment.method.PaymentMethod;

import core.model.ResourceText;

import collections.ItemList;

import migration.MigrationUseCaseKey;

public class AddPaymentConfigBuilder {

    /**
     * Analytics id used when addPaymentListAnalyticsId is never called.
     */
    private static final String DEFAULT_ADD_PAYMENT_LIST_UUID = "339fad57-9ab4";
    private String phoneNumber;
    private String countryIso;
    private boolean hasPassword;
    private String addPaymentListAnalyticsId = DEFAULT_ADD_PAYMENT_LIST_UUID;
    /**
     * Built once per builder instance at field initialization, so every config built from one
     * builder shares this transition unless it is replaced.
     */
    private ScreenTransition screenChangeHandler = AnimationFactory
            .builder(AnimationFactory.Transition.ENTER_BOTTOM)
            .build();
    private int toolbarStyleRes;
    private boolean shouldShowHeader;
    private boolean isShownInFullscreen;
    private ResourceText navigationBarTitle;
    private ResourceText headerTitle;
    private ResourceText headerDescription;
    private boolean alignSubtext;
    private boolean whiteToolbar;
    private ItemList<PaymentMethod> allowedPaymentMethodTypes;
    private FundingCategory paymentSectionID;
    private MigrationUseCaseKey migrationUseCaseKey;

    public AddPaymentConfigBuilder() {
        // -1 passes through unchanged, so getToolbarStyleRes returns -1 when no style was set.
        toolbarStyleRes = -1;
        alignSubtext = false;
        whiteToolbar = false;
        // Password defaults to true; all other flags start false.
        hasPassword = true;
        shouldShowHeader = false;
        isShownInFullscreen = false;
        // Null here makes AddPaymentConfig substitute its one-item default type list.
        allowedPaymentMethodTypes = null;
        migrationUseCaseKey = null;
    }

    /**
     * Passing null replaces the default id with null, and the config keeps that null.
     */
    public AddPaymentConfigBuilder addPaymentListAnalyticsId(
            String addPaymentListAnalyticsId) {
        this.addPaymentListAnalyticsId = addPaymentListAnalyticsId;
        return this;
    }

    public AddPaymentConfigBuilder toolbarStyleRes(int toolbarStyleRes) {
        this.toolbarStyleRes = toolbarStyleRes;
        return this;
    }

    public AddPaymentConfigBuilder showHeader(boolean shouldShowHeader) {
        this.shouldShowHeader = shouldShowHeader;
        return this;
    }

    /**
     * Passing null replaces the default ENTER_BOTTOM transition with null, which the config stores
     * as is.
     */
    public AddPaymentConfigBuilder transitionAnimation(ScreenTransition screenChangeHandler) {
        this.screenChangeHandler = screenChangeHandler;
        return this;
    }

    public AddPaymentConfigBuilder phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public AddPaymentConfigBuilder countryIso(String countryIso) {
        this.countryIso = countryIso;
        return this;
    }

    public AddPaymentConfigBuilder hasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
        return this;
    }

    public AddPaymentConfigBuilder navigationBarTitle(ResourceText navigationBarTitle) {
        this.navigationBarTitle = navigationBarTitle;
        return this;
    }

    public AddPaymentConfigBuilder headerTitle(ResourceText headerTitle) {
        this.headerTitle = headerTitle;
        return this;
    }

    public AddPaymentConfigBuilder headerDescription(ResourceText headerDescription) {
        this.headerDescription = headerDescription;
        return this;
    }

    public AddPaymentConfigBuilder alignSubtext(boolean alignSubtext) {
        this.alignSubtext = alignSubtext;
        return this;
    }

    public AddPaymentConfigBuilder whiteToolbar(boolean whiteToolbar) {
        this.whiteToolbar = whiteToolbar;
        return this;
    }

    /**
     * Null or never set yields a one-item list of the default type in the built config.
     */
    public AddPaymentConfigBuilder allowedPaymentMethodTypes(
            ItemList<PaymentMethod> allowedPaymentMethodTypes) {
        this.allowedPaymentMethodTypes = allowedPaymentMethodTypes;
        return this;
    }

    /**
     * Null or never set becomes FundingCategory.MAIN in the built config.
     */
    public AddPaymentConfigBuilder paymentSectionID(
            FundingCategory paymentSectionID) {
        this.paymentSectionID = paymentSectionID;
        return this;
    }

    public AddPaymentConfigBuilder migrationUseCaseKey(MigrationUseCaseKey migrationUseCaseKey) {
        this.migrationUseCaseKey = migrationUseCaseKey;
        return this;
    }

    public AddPaymentConfigBuilder isShownInFullscreen(boolean isShownInFullscreen) {
        this.isShownInFullscreen = isShownInFullscreen;
        return this;
    }

    public AddPaymentConfig build() {

        // Arguments follow the constructor's parameter order, not this class's field order. For
        // example, countryIso goes before phoneNumber, and a mismatch would silently swap the two
        // strings.
        return new AddPaymentConfig(
                addPaymentListAnalyticsId,
                hasPassword,
                screenChangeHandler,
                shouldShowHeader,
                toolbarStyleRes,
                countryIso,
                phoneNumber,
                navigationBarTitle,
                headerTitle,
                headerDescription,
                alignSubtext,
                whiteToolbar,
                allowedPaymentMethodTypes,
                paymentSectionID,
                migrationUseCaseKey,
                isShownInFullscreen);
    }
}
