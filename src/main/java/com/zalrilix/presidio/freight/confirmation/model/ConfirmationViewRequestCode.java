/*
 * Holds the fixed string codes that name each confirmation dialog situation. They are declared as
 * constants inside a nested annotation type, so callers reference them as Code.NAME. Each
 * constant's value equals its own name.
 */
package com.zalrilix.presidio.freight.confirmation.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Confirmation view request codes will be used to identify the confirmation dialog request.
 */
public class ConfirmationViewRequestCode {
    /**
     * SOURCE retention means the compiler discards the annotation, so it can only serve as a
     * source-level marker. The String members are implicitly public static final compile-time
     * constants and stay usable on their own.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Code {
        /**
         * Codes are plain strings, so a dialog is matched by string equality; two codes sharing a
         * value would be indistinguishable.
         */
        String TRUCK_POST_POST_CONFIRM = "TRUCK_POST_POST_CONFIRM";
        String TRUCK_POST_FTUE = "TRUCK_POST_FTUE";
        String TRUCK_POST_DISPATCHER_EDUCATION = "TRUCK_POST_DISPATCHER_EDUCATION";
        String TRUCK_POST_DELETE_CONFIRM = "TRUCK_POST_DELETE_CONFIRM";
        String COMPLETE_LOAD_CONFIRM = "COMPLETE_LOAD_CONFIRM";
        String COMPLETE_LOAD_CONFIRM_WITH_DOC_UPLOAD = "COMPLETE_LOAD_CONFIRM_WITH_DOC_UPLOAD";
        String LOAD_PACKS_EDUCATION = "LOAD_PACKS_EDUCATION";
        String BOOK_LOAD_CONFIRM = "BOOK_LOAD_CONFIRM";
        String BOOK_LOAD_SUCCESS = "BOOK_LOAD_SUCCESS";
        String BOOK_LOAD_FAILURE = "BOOK_LOAD_FAILURE";
        String CONFIRM_OFFER_CONFIRM = "CONFIRM_OFFER_CONFIRM";
        String CONFIRM_OFFER_SUCCESS = "CONFIRM_OFFER_SUCCESS";
        String CONFIRM_LOAD_CONFIRM = "CONFIRM_LOAD_CONFIRM";
        String DOCUMENT_UPLOAD_SUCCESS = "DOCUMENT_UPLOAD_SUCCESS";
        String DOCUMENT_UPLOAD_FAILURE = "DOCUMENT_UPLOAD_FAILURE";
        String GENERIC_ERROR = "GENERIC_ERROR";
        String DRIVER_PERMISSION_EDUCATION = "DRIVER_PERMISSION_EDUCATION";
        String DOCUMENT_SUBMIT_CONFIRM = "DOCUMENT_SUBMIT_CONFIRM";
        String DOCUMENT_UPLOAD_EXIT = "DOCUMENT_UPLOAD_EXIT";
        String DEEPLINK_ALREADY_BOOKED = "DEEPLINK_ALREADY_BOOKED";
        String TRUCK_POST_DONE_CONFIRM = "TRUCK_POST_DONE_CONFIRM";
        String SIGN_OUT = "SIGN_OUT";
        String FACTORING_COMPANY_UPDATE_FAILURE = "FACTORING_COMPANY_UPDATE_FAILURE";
    }
}
