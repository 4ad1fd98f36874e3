/*
 * Turns identity verification server models into Feedback values that hold a title, a message and,
 * for rider selfie failures, a reason name. fromFailureData switches on the failure union's type
 * and reads the message from the matching branch. fromFlow and fromInProgressFlow merge titles
 * from a step spec and from the flow itself, one field at a time, and the step spec wins. A null
 * input or an unrecognised failure type gives a Feedback with every argument left at its default.
 */
package feedback;

import bmx.r_2;

import com.uber.model.core.generated.rtapi.models.safety_identity.AppleWalletFailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.ClientFlowStepSpec;
import com.uber.model.core.generated.rtapi.models.safety_identity.CpfFailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.CreditCardFailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.CurpFailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.ValvoNoFailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.FacebookFailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.FailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.FailureDataUnionType;
import com.uber.model.core.generated.rtapi.models.safety_identity.Flow;
import com.uber.model.core.generated.rtapi.models.safety_identity.GreekIdFailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.MinorsFailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.RestrictedDeliveryBarCodeScanFailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.RestrictedDeliveryManualInputFailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.RiderSelfieFailReason;
import com.uber.model.core.generated.rtapi.models.safety_identity.RiderSelfieFailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.SafetyModelBlockFailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.SpainIdFailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.TaiwanIdFailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.Titles;
import com.uber.safety.identity.verification.integration.models.Feedback;

import java.util.List;

public final class FailureFeedbackMapper {
    /**
     * The sole instance. The class holds no state, so all callers can share it.
     */
    public static final FailureFeedbackMapper instance = new FailureFeedbackMapper();
    
    private FailureFeedbackMapper() {
    }
    
    /**
     * Most failure kinds supply only a message, while the rider selfie case also supplies a title
     * and a reason. If the union's branch for the reported type is null, the message stays null
     * and no exception is thrown.
     */
    public final Feedback fromFailureData(FailureData failureData) {
        Feedback feedback;
        
        // A null failureData and a null type are handled alike and both give the empty Feedback.
        FailureDataUnionType type = failureData != null ? failureData.type() : null;
        if (type == null) {
            return new Feedback(null, null, null, 7, null);
        }
        
        // The int argument is the bit mask of Feedback's parameters left at their defaults.
        switch (type) {
            // Mask 5 is binary 101, so the first and third parameters take their defaults and only
            // the message argument is used. The same mask recurs in every message-only case below.
            case CPF:
                CpfFailureData cpf = failureData.cpf();
                feedback = new Feedback(null, cpf != null ? cpf.message() : null, null, 5, null);
                break;
            case FACEBOOK:
                FacebookFailureData facebook = failureData.facebook();
                feedback = new Feedback(null, facebook != null ? facebook.message() : null, null, 5, null );
                break;
            // The DOC_SCAN type is read from the union's valvoNo branch.
            case DOC_SCAN:
                ValvoNoFailureData valvoNo = failureData.valvoNo();
                feedback = new Feedback(null, valvoNo != null ? valvoNo.message() : null, null, 5, null);
                break;
            // The riderSelfie branch is fetched three times, once per field, and each read is
            // guarded against null.
            case RIDER_SELFIE:
                RiderSelfieFailureData riderSelfie = failureData.riderSelfie();
                CharSequence titleFallback = riderSelfie != null ? riderSelfie.title() : null;
                
                RiderSelfieFailureData riderSelfie2 = failureData.riderSelfie();
                CharSequence messageFallback = riderSelfie2 != null ? riderSelfie2.message() : null;
                
                RiderSelfieFailureData riderSelfie3 = failureData.riderSelfie();
                RiderSelfieFailReason reason = riderSelfie3 != null ? riderSelfie3.reason() : null;
                // The reason is kept as its enum constant's name string, not as the enum value.
                String reasonFallback = reason != null ? reason.name() : null;
                
                // This is the three-argument constructor with no mask, so all three values are
                // passed explicitly, even when null.
                feedback = new Feedback(titleFallback, messageFallback, reasonFallback);
                break;
            case SAFETY_MODEL_BLOCK:
                SafetyModelBlockFailureData safetyModelBlock = failureData.safetyModelBlock();
                feedback = new Feedback(null, safetyModelBlock != null ? safetyModelBlock.message() : null, null, 5, null);
                break;
            case TAIWAN_ID:
                TaiwanIdFailureData taiwanId = failureData.taiwanId();
                feedback = new Feedback(null, taiwanId != null ? taiwanId.message() : null, null, 5, null);
                break;
            case MINORS:
                MinorsFailureData minors = failureData.minors();
                feedback = new Feedback(null, minors != null ? minors.message() : null, null, 5, null);
                break;
            case CURP:
                CurpFailureData curp = failureData.curp();
                feedback = new Feedback(null, curp != null ? curp.message() : null, null, 5, null);
                break;
            case SPAIN_ID:
                SpainIdFailureData spainId = failureData.spainId();
                feedback = new Feedback(null, spainId != null ? spainId.message() : null, null, 5, null);
                break;
            case RESTRICTED_DELIVERY_MANUAL_INPUT:
                RestrictedDeliveryManualInputFailureData restrictedDeliveryManualInput = failureData.restrictedDeliveryManualInput();
                feedback = new Feedback(null, restrictedDeliveryManualInput != null ? restrictedDeliveryManualInput.message() : null, null, 5, null);
                break;
            case CREDIT_CARD:
                CreditCardFailureData creditCard = failureData.creditCard();
                feedback = new Feedback(null, creditCard != null ? creditCard.message() : null, null, 5, null);
                break;
            case BAR_CODE:
                RestrictedDeliveryBarCodeScanFailureData barCode = failureData.barCode();
                feedback = new Feedback(null, barCode != null ? barCode.message() : null, null, 5, null);
                break;
            case GREEK_ID:
                GreekIdFailureData greekId = failureData.greekId();
                feedback = new Feedback(null, greekId != null ? greekId.message() : null, null, 5, null);
                break;
            case APPLE_WALLET:
                AppleWalletFailureData appleWallet = failureData.appleWallet();
                feedback = new Feedback(null, appleWallet != null ? appleWallet.message() : null, null, 5, null);
                break;
            // UNKNOWN and any type not listed above give the same empty Feedback as a null type.
            case UNKNOWN:
            default:
                feedback = new Feedback(null, null, null, 7, null);
                break;
        }
        
        return feedback;
    }
    
    /**
     * Builds success feedback. Title and message are resolved separately: each comes from the step
     * spec's titles when present there, and otherwise from the flow's own titles. For example, a
     * step spec with a success title but no subtitle gives that title paired with the flow's
     * subtitle.
     */
    public final Feedback fromFlow(Flow flow) {
        if (flow == null) {
            return new Feedback(null, null, null, 7, null);
        }
        
        // The step spec is whatever r_2.k returns for the flow's step spec list. If that is null
        // or has no titles, the flow's titles are the only source.
        ClientFlowStepSpec firstStepSpec = (ClientFlowStepSpec) r_2.k((List)flow.clientFlowStepsSpec());
        Titles firstStepSpecTitles = firstStepSpec != null ? firstStepSpec.titles() : null;
        Feedback stepSpecFeedback = firstStepSpecTitles != null ? fromTitles(firstStepSpecTitles) : null;
        
        Titles flowTitles = flow.titles();
        Feedback flowFeedback = flowTitles != null ? fromTitles(flowTitles) : null;
        
        CharSequence title = stepSpecFeedback != null ? stepSpecFeedback.getTitle() : null;
        if (title == null) {
            title = flowFeedback != null ? flowFeedback.getTitle() : null;
        }

        CharSequence message = stepSpecFeedback != null ? stepSpecFeedback.getMessage() : null;
        if (message == null) {
            message = flowFeedback != null ? flowFeedback.getMessage() : null;
        }
        
        // Mask 4 (binary 100) defaults only the third parameter, so the merged title and message
        // are passed as they are, even when null.
        return new Feedback(title, message, null, 4, null);
    }
    
    /**
     * Maps the success title and subtitle. Callers check titles for null before calling.
     */
    private final Feedback fromTitles(Titles titles) {
        return new Feedback(titles.localizedSuccessTitle(), titles.localizedSuccessSubtitle(), null, 4, null);
    }
    
    /**
     * Performs the same merge as fromFlow but uses the in-progress title and subtitle instead of
     * the success ones. A change to one method's fallback order needs the same change in the
     * other.
     */
    public final Feedback fromInProgressFlow(Flow flow) {
        if (flow == null) {
            return new Feedback(null, null, null, 7, null);
        }
        
        ClientFlowStepSpec firstStepSpec = (ClientFlowStepSpec) r_2.k((List)flow.clientFlowStepsSpec());
        Titles firstStepSpecTitles = firstStepSpec != null ? firstStepSpec.titles() : null;
        Feedback stepSpecFeedback = firstStepSpecTitles != null ? fromInProgressTitles(firstStepSpecTitles) : null;
        
        Titles flowTitles = flow.titles();
        Feedback flowFeedback = flowTitles != null ? fromInProgressTitles(flowTitles) : null;
        
        CharSequence title = stepSpecFeedback != null ? stepSpecFeedback.getTitle() : null;
        if (title == null) {
            title = flowFeedback != null ? flowFeedback.getTitle() : null;
        }
        
        CharSequence message = stepSpecFeedback != null ? stepSpecFeedback.getMessage() : null;
        if (message == null) {
            message = flowFeedback != null ? flowFeedback.getMessage() : null;
        }
        
        return new Feedback(title, message, null, 4, null);
    }
    
    /**
     * In-progress counterpart of fromTitles. The titles argument must be non-null.
     */
    private final Feedback fromInProgressTitles(Titles titles) {
        return new Feedback(titles.localizedVerificationInProgressTitle(), titles.localizedVerificationInProgressSubtitle(), null, 4, null);
    }
}
