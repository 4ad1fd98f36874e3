package payment.tokenizer2;

import payment.vaultform.FormField2;

import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormField;

import io.reactivex.Observable;

import java.util.Map;

/* Vault form submissions are sets of name value pairs, and each form field has a type.
 * A processor intercepts the submission and transforms the form fields based on their type,
 * for example tokenizing the credit card and other sensitive data, before the name value pairs continue on to the API.
 */
public interface VaultProcessor
{
    /**
     * Use Vault forms to tokenize encrypted fields and return other non sensitive formData.
     */
    Observable<Map<String, String>> tokenize(Map<String, String> formData) throws Exception;

    /**
     * Initialize the vault processor component
     */
    void initialize(Map<String, VaultFormField> vaultFormFields, Map<String, FormField2> formFields2Map);
}
