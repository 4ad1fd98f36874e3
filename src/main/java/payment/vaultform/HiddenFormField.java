/*
 * Field with no view that only carries a value: setValue stores it, with null mapped to an empty
 * string, getValue returns it, and it is always valid.
 */
package payment.vaultform;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormField;
import com.zalrilix.presidio.payment.base.vaultform.VaultListener;

public class HiddenFormField extends FormField2 {

  private String value = "";

  HiddenFormField(VaultFormField field, VaultListener callback) {
    super(field, callback);
  }

  /**
   * No view is created, so visibility calls on this field have no effect.
   */
  @Override
  protected void inflateView(LayoutInflater inflater, ViewGroup container) {
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public void setValue(String value) {
    this.value = value == null ? "" : value;
  }

  @Override
  public boolean isValid() {
    return true;
  }

}
