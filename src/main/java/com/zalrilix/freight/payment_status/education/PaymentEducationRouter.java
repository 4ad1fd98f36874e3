/*
 * Turns links from education text into a dial or email-compose activity, and shows a snackbar
 * through the view when no installed app can handle the intent.
 */
package com.zalrilix.freight.payment_status.education;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.ViewRouter;

import logging.Logger;

public class PaymentEducationRouter extends ViewRouter<PaymentEducationView, PaymentEducationInteractor> {
    private final ActivityStarter activity;
    private final PaymentEducationScope scope;
    private final PaymentEducationView view;

    PaymentEducationRouter(ActivityStarter context, PaymentEducationScope scope2, PaymentEducationView view2, PaymentEducationInteractor interactor) {
        super(view2, interactor);
        this.activity = context;
        this.scope = scope2;
        this.view = view2;
    }

    /**
     * The prefixes are matched case-sensitively, and other links, such as https ones, do nothing.
     * The whole link, scheme included, becomes the intent's URI.
     */
    public void handleLink(String link) {
        if (link.startsWith("tel:")) {
            dialNumber(link);
        } else if (link.startsWith("mailto:")) {
            composeEmail(link);
        }
    }

    private void dialNumber(String phoneNumber) {
        // ACTION_DIAL opens a dialer with the number filled in but does not place the call.
        Intent telephoneIntent = new Intent("android.intent.action.DIAL", Uri.parse(phoneNumber));
        try {
            this.activity.startActivity(telephoneIntent);
        } catch (ActivityNotFoundException e) {
            Logger.error("No telephone app installed", e);
            this.view.showPhoneError();
        }
    }

    private void composeEmail(String emailAddress) {
        // SENDTO with mailto data limits the chooser to apps that handle that scheme.
        Intent emailIntent = new Intent("android.intent.action.SENDTO");
        emailIntent.setData(Uri.parse(emailAddress));
        try {
            this.activity.startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            Logger.error("No email or messaging app installed", e);
            this.view.showEmailError();
        }
    }
}
