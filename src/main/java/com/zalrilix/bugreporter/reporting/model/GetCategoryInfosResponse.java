/*
 * Immutable value holding an x_2 of CategoryInfo, created through its Builder.
 */
package com.zalrilix.bugreporter.reporting.model;

import com.google.auto.value.AutoValue;
import com.zalrilix.bugreporter.model.CategoryInfo;

import lm.x_2;

@AutoValue
public abstract class GetCategoryInfosResponse {

  /**
   * Pre-fills categories with x_2.g(), so the property is set even if setCategories is never
   * called; a later setCategories call replaces it.
   */
  public static Builder builder() {
    return new AutoValue_GetCategoryInfosResponse.Builder().setCategories(x_2.<CategoryInfo>g());
  }

  public abstract x_2<CategoryInfo> getCategories();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setCategories(x_2<CategoryInfo> value);

    public abstract GetCategoryInfosResponse build();
  }
}
