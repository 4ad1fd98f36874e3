/*
 * Replaces the sensitive fields of a vault form submission with a single token. initialize must
 * run first. It takes the first vault field of type "tokenizer" in the map's iteration order,
 * records its id, its TokenizerFormField and that field's namespace, adds the field's certificate
 * to the cache under that namespace, and keeps the ids of the fields to encrypt. tokenize then
 * reads that state. With no tokenizer field, it passes the data through unchanged. Otherwise it
 * sends the listed values as JSON to the tokenizer and returns the non-encrypted entries plus the
 * token.
 */
package payment.tokenizer2;

import logging.Logger;

import com.uber.model.core.analytics.generated.platform.analytics.payment.TokenizerExceptionMetadata;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormField;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import payment.certificate.CertificateCache;
import payment.tokenizer.PaymentTokenizer;
import payment.vaultform.FormField2;
import payment.vaultform.TokenizerFormField;

public class TokenizerVaultProcessor implements VaultProcessor
{
    private final PaymentTokenizer tokenizerApi;
    private final CertificateCache keyStore;
    private final AnalyticsTracker analytics;
    private final Gson encoder;
    /**
     * Ids of the form entries to send to the tokenizer. They are removed from the output.
     */
    private List<String> encryptedFieldIds = new ArrayList<>();
    private String namespace;
    /**
     * Key of the tokenizer vault field. The returned token is stored under this key in the output
     * map.
     */
    private String fieldId;
    private TokenizerFormField tokenizerField;

    public TokenizerVaultProcessor(PaymentTokenizer tokenizerApi, CertificateCache keyStore, AnalyticsTracker analytics)
    {
        this.tokenizerApi = tokenizerApi;
        this.keyStore = keyStore;
        this.analytics = analytics;
        this.encoder = new Gson();
    }

    @Override
    public void initialize(Map<String, VaultFormField> vaultFormFields, Map<String, FormField2> formFields2Map)
    {
        for (Map.Entry<String, VaultFormField> entry : vaultFormFields.entrySet())
        {
            VaultFormField field = entry.getValue();
            if (!field.type().get().equals("tokenizer"))
            {
                continue;
            }
            fieldId = entry.getKey();
            // The cast throws ClassCastException if the matching entry is a FormField2 of another
            // kind. A missing entry leaves tokenizerField null.
            tokenizerField = (TokenizerFormField) formFields2Map.get(fieldId);
            if (tokenizerField != null)
            {
                namespace = tokenizerField.getTokenizerNamespace();
                String certificate = tokenizerField.getTokenizerCertificate();
                if (namespace != null && certificate != null)
                {
                    keyStore.putCertificate(namespace, certificate);
                }
            }
            // The loop stops at the first tokenizer-type field even when formFields2Map has no
            // entry for it, so any later tokenizer fields are ignored.
            break;
        }
        if (tokenizerField != null)
        {
            // Ids are appended, not replaced, so calling initialize again adds to the list built
            // by an earlier call.
            encryptedFieldIds.addAll(tokenizerField.getEncryptedFields());
        }
    }

    @Override
    public Observable<Map<String, String>> tokenize(Map<String, String> formData) throws Exception
    {
        if (tokenizerField == null)
        {
            // With no tokenizer field configured, the caller's map is emitted as it is, and
            // nothing is checked or sent.
            return Observable.just(formData);
        }
        if (encryptedFieldIds.isEmpty())
        {
            throw new IllegalArgumentException("encryptedFieldIds cannot be empty.");
        }
        if (namespace == null || namespace.isEmpty())
        {
            throw new IllegalArgumentException("namespace cannot be empty.");
        }

        String json;
        Map<String, String> tokenizeResponseMap = new HashMap<>();
        Map<String, String> tokenizerFields = new HashMap<>();

        // Every listed id must be present with a non-null value. One absent id throws before any
        // request is made, so no partial payload is sent.
        for (String fieldId: encryptedFieldIds)
        {
            String value = formData.get(fieldId);
            if (value != null)
            {
                tokenizerFields.put(fieldId, value);
            } else
            {
                throw new IllegalArgumentException("Cannot find field id: " + fieldId);
            }
        }
        // Gson writes the map as a flat JSON object. For example, ids ["number","cvv"] become
        // {"number":"…","cvv":"…"}, with key order following the HashMap.
        json = encoder.toJson(tokenizerFields);

        return tokenizerApi.tokenize(json, namespace)
                .doOnError(error -> logTokenizerError(error))
                .map(token -> mergeTokenizedFields(formData, tokenizeResponseMap, token));
    }

    /**
     * Records the stack trace as text with analytics, logs the error, then throws it wrapped in a
     * checked Exception inside the error callback.
     */
    private void logTokenizerError(Throwable error) throws Exception
    {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        error.printStackTrace(pw);

        analytics.trackCustom("c031ca82-8a1d",
                TokenizerExceptionMetadata.builder()
                        .action("TokenizerVaultProcessor")
                        .exceptionInfo(sw.toString())
                        .build());
        Logger.d(error, "Tokenizer failed at TokenizerVaultProcessor");
        throw new Exception(error);
    }

    /**
     * Example: formData {number, cvv, zip}, encrypted ids [number, cvv] and fieldId "card" give
     * {zip, card=token}. A non-encrypted entry already keyed "card" is overwritten by the token.
     */
    private Map mergeTokenizedFields(Map<String, String> formData, Map<String, String> tokenizeResponseMap, String token)
            throws Exception {
        for (Map.Entry<String, String> fields : formData.entrySet()) {
            if (!encryptedFieldIds.contains(fields.getKey())) {
                tokenizeResponseMap.put(fields.getKey(), fields.getValue());
            }
        }
        tokenizeResponseMap.put(fieldId, token);
        return tokenizeResponseMap;
    }
}
