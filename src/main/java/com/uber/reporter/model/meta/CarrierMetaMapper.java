/*
 * Builds a Carrier from a CarouselPresenter's carrier name, mcc and mnc, passing each value
 * through ConverterUtils.nullIfEmptyString first; the class cannot be instantiated and exposes
 * only this static method.
 */
package com.uber.reporter.model.meta;

import com.uber.reporter.ConverterUtils;
import com.uber.reporter.CarouselPresenter;

public class CarrierMetaMapper {

  private CarrierMetaMapper() {
  }

  public static Carrier create(CarouselPresenter carouselPresenter) {
    return new AutoValue_Carrier.Builder()
        .setName(
            ConverterUtils.nullIfEmptyString(carouselPresenter.carrierName()))
        .setMcc(
            ConverterUtils.nullIfEmptyString(carouselPresenter.mcc()))
        .setMnc(
            ConverterUtils.nullIfEmptyString(carouselPresenter.mnc()))
        .build();
  }
}
