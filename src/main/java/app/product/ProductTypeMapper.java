/*
 * Maps a Product to a ProductKind and a DetailsType using the detailsType in its legacy offer
 * metadata. toKind walks product, productMetadata and legacyOfferMetadata in turn and falls back
 * to OTHER when any of them is null. toDetailsType builds on toKind and narrows the result to two
 * values.
 */
package app.product;

import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.LegacyOfferMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata;

/**
 * Extracts {@link Product} type data from {@link Product} object.
 */
public final class ProductTypeMapper {
  public static final ProductTypeMapper INSTANCE = new ProductTypeMapper();
  private ProductTypeMapper() { }

  public static final ProductKind toKind(Product product) {
    LegacyOfferMetadata legacyOfferMetadata;
    ProductMetadata productMetadata;
    ProductKind productKind = null;

    // Each link is null-checked in order; a null product, metadata or legacy metadata leaves
    // productKind null, which becomes OTHER below.
    if (product != null && (productMetadata = product.productMetadata()) != null && (legacyOfferMetadata = productMetadata.legacyOfferMetadata()) != null) {
      // A switch on an enum throws NullPointerException if detailsType returns null.
      switch (legacyOfferMetadata.detailsType()) {
      case OFFER: {
        productKind = ProductKind.OFFER;
        break;
      }
      case JOB: {
        productKind = ProductKind.JOB;
        break;
      }
      // Any detail type other than OFFER or JOB maps to OTHER.
      default: {
        productKind = ProductKind.OTHER;
        break;
      }
      }
    }

    if (productKind != null) {
      return productKind;
    }
    return ProductKind.OTHER;
  }

  /**
   * @return {@link DetailsType#OFFER} only if the product is {@link ProductKind#OFFER}, otherwise {@link DetailsType#JOB}
   */
  public static final DetailsType toDetailsType(Product product) {
    ProductTypeMapper productTypeMapper = ProductTypeMapper.INSTANCE;
    ProductKind productKind = toKind(product);
    // Anything other than OFFER collapses to JOB; for example, a null product gives OTHER, which
    // gives JOB.
    return productKind == ProductKind.OFFER ? DetailsType.OFFER : DetailsType.JOB;
  }
}
