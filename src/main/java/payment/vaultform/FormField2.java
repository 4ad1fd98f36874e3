/*
 * Base class for every dynamic vault form field. createField picks a subclass from the field type,
 * inflates its view and applies the initial value, in that order. All fields share one listener,
 * reached only through the notify methods. A field may be linked to a parent field for match
 * checks and to a condition field whose value controls its visibility. The dirty flag and the
 * cached value track error display: setErrorMessage snapshots the current value, and clearing
 * dirty drops it.
 */
package payment.vaultform;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormField;
import com.zalrilix.presidio.payment.base.vaultform.VaultListener;

import java.util.List;

/**
 * Represents a field in a dynamic form.
 */
public abstract class FormField2 {
  private final VaultFormField field;
  private final VaultListener callback;
  private View view;
  private FormField2 parentField;
  private FormField2 conditionField;
  private boolean dirty = false;
  private String errorMessage;
  private String cachedValue;

  FormField2(VaultFormField field, VaultListener callback) {
    this.field = field;
    this.callback = callback;
  }

  public static FormField2 createField(ViewGroup container,
                                       VaultFormField field, VaultListener callback) {
    FormField2 formField;
    // Unknown types fall back to a plain edit field.
    switch (field.type().get()) {
      case "select":
        formField = new SelectFormField(field, callback);
        break;
      case "hidden":
        formField = new HiddenFormField(field, callback);
        break;
      case "tokenizer":
        formField = new TokenizerFormField(field, callback);
        break;
      case "edit":
        formField = VaultTextField.create(field, callback);
        break;
      case "link":
        formField = new LinkFormField(field, callback);
        break;
      case "label":
        formField = new LabelFormField(field, callback);
        break;
      case "checkbox":
        formField = new VaultCheckboxField(field, callback);
        break;
      case "date":
        formField = new VaultDateField(field, callback);
        break;
      case "confirm":
        formField = new VaultConfirmField(field, callback);
        break;
      case "modal":
        // Modal and submit entries produce no field and are never inflated, so callers must handle
        // null.
        return null;
      case "submit":
        return null;
      default:
        formField = new EditFormField(field, callback);
        break;
    }

    LayoutInflater inflater = LayoutInflater.from(container.getContext());
    // Inflation must come before setValue, because subclasses create the widgets that setValue
    // writes to.
    formField.inflateView(inflater, container);
    formField.setValue(field.value());

    return formField;
  }

  /**
   * Has no effect for fields without a view, such as hidden and tokenizer fields.
   */
  void setVisible(boolean visible) {
    if (view != null) {
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  public boolean isVisible() {
    // Fields without a view always report not visible.
    return view != null && view.getVisibility() == View.VISIBLE;
  }

  public VaultFormField getField() {
    return field;
  }

  public View getView2() {
    return view;
  }

  protected void setView(View view) {
    this.view = view;
  }

  public abstract boolean isValid();

  public FormField2 getParentField() {
    return parentField;
  }

  public void setParentField(FormField2 parentField) {
    this.parentField = parentField;
  }

  public String getError() {
    return null;
  }

  public void setConditionField(FormField2 field) {
    conditionField = field;
  }

  public void updateVisibility() {
    List<String> visibilityConditions = field.visibilityConditions();
    boolean visible = true;
    // Without conditions or a condition field, the field is shown. Otherwise it is shown only when
    // the condition field's value is in the list: ["US", "CA"] with value "CA" shows it, and an
    // empty list hides it.
    if (visibilityConditions != null && conditionField != null) {
      String valueCondition = conditionField.getValue();
      visible = false;
      for (String visibilityCondition : visibilityConditions) {
        if (visibilityCondition.equals(valueCondition)) {
          visible = true;
          break;
        }
      }
    }
    setVisible(visible);
  }

  protected abstract void inflateView(LayoutInflater inflater, ViewGroup container);

  public abstract String getValue();

  public abstract void setValue(String value);

  protected void notifyFieldChanged() {
    // Field changes reach the listener as onError, with this field as the argument.
    callback.onError(this);
  }

  protected void notifySubmitRequested() {
    callback.onSubmit();
  }

  protected void notifyValueChanged(String value) {
    callback.onSuccess(value);
  }

  public boolean isDirty() {
    return dirty;
  }

  public void setDirty(boolean dirty) {
    this.dirty = dirty;
    // Clearing dirty also discards the cached value.
    if (!dirty) {
      cachedValue = null;
    }
  }

  public void onErrorVisibilityChanged(boolean visible) {
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    // The value is captured only once a view exists, so fields without a view keep no cached
    // value.
    if (view != null) {
      cachedValue = getValue();
    }
  }

  public final String getCachedValue() {
    return cachedValue;
  }
}
