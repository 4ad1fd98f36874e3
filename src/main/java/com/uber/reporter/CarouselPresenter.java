package com.uber.reporter;

/**
 * The mobile carrier the device is on, as the reporter's carrier meta names it. Any value may be
 * null or empty when it is not known.
 */
public interface CarouselPresenter {

    String carrierName();

    String mcc();

    String mnc();
}
