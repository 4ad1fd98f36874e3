/*
 * Turns an InfoFieldsCard into grid items for display and into a single text summary for
 * accessibility. Both walk the card's fields in order. They pick the field kind differently: the
 * binders check which payload is non-null, and the summary switches on the field's type.
 */
package app.fields;

import util.StringUtils;

import com.uber.model.core.generated.freight.ufc.presentation.InfoBoolField;
import com.uber.model.core.generated.freight.ufc.presentation.InfoField;
import com.uber.model.core.generated.freight.ufc.presentation.InfoFieldsCard;
import com.uber.model.core.generated.freight.ufc.presentation.InfoTextField;
import com.zalrilix.freight_ui.text_views.SegmentTitleText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ui.grid.GridAdapter;

/**
 * A helper class for building different representations of an {@link InfoFieldsCard}.
 */
public class InfoFieldsCardHelper {

  /**
   * Builds a list of binders for the collections of fields within the given InfoFieldsCard.
   */
  public static List<GridAdapter.GridItem> buildBinders(InfoFieldsCard infoFieldsCard) {
    List<GridAdapter.GridItem> binders = new ArrayList<>();
    // The section title item is added first, and only when the card name is non-empty.
    if (!StringUtils.isEmpty(infoFieldsCard.name())) {
      binders.add(new SegmentTitleText(infoFieldsCard.name()));
    }
    Iterator iterator = infoFieldsCard.fields().iterator();
    while (iterator.hasNext()) {
      InfoField field = (InfoField) iterator.next();
      // The text payload is checked first, so a field carrying both payloads becomes an
      // InfoFieldBinder. A field with neither payload adds nothing.
      if (field.infoTextField() != null) {
        binders.add(new InfoFieldBinder(field.infoTextField().title(),
            field.infoTextField().subtitle()));
      } else if (field.infoBoolField() != null) {
        binders.add(new InfoBoolFieldBinder(field.infoBoolField().title(),
            field.infoBoolField().value(), field.infoBoolField().subtitle()));
      }
    }
    return binders;
  }

  /**
   * Builds a text summary for fields within the given {@link InfoFieldsCard}.
   */
  public static String buildSummary(InfoFieldsCard infoFieldsCard) {
    StringBuilder accessibilitySummary = new StringBuilder();
    // This check runs before the fields are read, so a null card fails with a clear message
    // instead of a NullPointerException.
    if (infoFieldsCard == null) {
      throw new IllegalStateException("InfoFieldsCard should not be null");
    }
    Iterator iterator = infoFieldsCard.fields().iterator();
    while (iterator.hasNext()) {
      InfoField field = (InfoField) iterator.next();
      switch (field.type()) {
        case INFO_TEXT_FIELD:
          InfoTextField infoTextField = field.infoTextField();
          if (infoTextField == null) {
            throw new IllegalStateException("InfoTextField should not be null");
          }
          // Example: a text field titled Weight with subtitle 20 t, followed by a bool field
          // titled Hazmat, value true and subtitle Class 3, gives "Weight: 20 t, Hazmat: true,
          // Class 3, " with the trailing separator kept.
          accessibilitySummary.append(infoTextField.title() + ": " + infoTextField.subtitle() + ", ");
          break;
        case INFO_BOOL_FIELD:
          InfoBoolField infoBoolField = field.infoBoolField();
          if (infoBoolField == null) {
            throw new IllegalStateException("InfoBoolField should not be null");
          }
          accessibilitySummary.append(infoBoolField.title() + ": " + infoBoolField.value() + ", ");
          // A bool field's subtitle is appended only when it is non-empty, so an empty subtitle
          // adds no stray separator.
          if (!StringUtils.isEmpty(infoBoolField.subtitle())) {
            accessibilitySummary.append(infoBoolField.subtitle() + ", ");
          }
          break;
        // Field types other than text and bool add nothing to the summary.
        default:
          break;
      }
    }
    return accessibilitySummary.toString();
  }
}
