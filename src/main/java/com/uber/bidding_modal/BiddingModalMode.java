package com.uber.bidding_modal;

/**
 * Selects header icons and events. DELETE is used only for the nested delete header.
 */
public enum BiddingModalMode {
    /**
     * Show as place bid modal
     */
    PLACE,

    /**
     * Show as edit bid modal
     */
    EDIT,

    /**
     * Show as delete bid modal
     */
    DELETE
}
