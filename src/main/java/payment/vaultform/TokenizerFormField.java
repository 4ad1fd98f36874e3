/*
 * Field with no view that holds tokenizer settings read from the field's tokenizer attributes; it
 * submits no value and is always valid.
 */
package payment.vaultform;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.uber.model.core.generated.rtapi.services.paymentforms.TokenizerFieldAttributes;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormField;
import com.zalrilix.presidio.payment.base.vaultform.VaultListener;

import java.util.List;

/** Value holder for tokenizer object */
public class TokenizerFormField extends FormField2 {

  private List<String> encryptedFields;
  private String tokenizerCertificate;
  private String tokenizerNamespace;

  TokenizerFormField(VaultFormField field, VaultListener callback) {
    super(field, callback);
  }

  @Override
  protected void inflateView(LayoutInflater inflater, ViewGroup container) {
    // Read during inflation, which createField runs right after construction; if the attributes
    // are absent, all three getters return null.
    TokenizerFieldAttributes tokenizerAttributes = getField().tokenizerAttributes();
    if (tokenizerAttributes != null) {
      tokenizerCertificate = tokenizerAttributes.tokenizerCertificate();
      tokenizerNamespace = tokenizerAttributes.tokenizerNamespace();
      encryptedFields = tokenizerAttributes.encryptedFields();
    }
  }

  public List<String> getEncryptedFields() {
    return encryptedFields;
  }

  public String getTokenizerCertificate() {
    return tokenizerCertificate;
  }

  public String getTokenizerNamespace() {
    return tokenizerNamespace;
  }

  @Override
  public String getValue() {
    return "";
  }

  @Override
  public void setValue(String value) {
  }

  @Override
  public boolean isValid() {
    return true;
  }
}
