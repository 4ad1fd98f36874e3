/*
 * Value type for a share-job button: its label, the message to share, a job UUID and a load type.
 * create() passes all four to a builder whose setters throw NullPointerException on null. Callers
 * therefore get a builder with every property set and only need to call build().
 */
package com.zalrilix.freight.cta_sharejob;

public abstract class ShareJobActionData {

    public abstract String buttonText();

    public abstract String message();

    public abstract String uuid();

    public abstract String loadType();

    public static ShareJobActionDataBuilder create(String buttonText, String message, String uuid,
            String loadType) {
        return new AutoValue_ShareJobActionData.ShareJobActionDataBuilderImpl()
                .setButtonText(buttonText)
                .setMessage(message)
                .setUuid(uuid)
                .setLoadType(loadType);
    }

    public abstract static class ShareJobActionDataBuilder {

        abstract ShareJobActionDataBuilder setButtonText(String buttonText);

        abstract ShareJobActionDataBuilder setMessage(String message);

        abstract ShareJobActionDataBuilder setUuid(String uuid);

        abstract ShareJobActionDataBuilder setLoadType(String loadType);

        public abstract ShareJobActionData build();
    }
}
