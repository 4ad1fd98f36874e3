/*
 * Dagger factory for the message relay: get and create both return
 * RamenChannelModule.createMessageQueue(), checked for null through
 * Preconditions.checkNotNullFromProvides. getInstance supplies one shared factory instance.
 */
package app.ramen.di;

import com.zalrilix.network.ramen.model.Message;

public final class MessageProviderFactory implements dagger.internal.Factory {
   @Override
   public Object get() {
      return create();
   }

   public com.jakewharton.rxrelay2.PublishRelay<Message> create() {
      return MessageProviderFactory.createMessageRelay();
   }

   public static MessageProviderFactory getInstance() {
      return MessageProviderFactory.InstanceHolder.INSTANCE;
   }

   public static com.jakewharton.rxrelay2.PublishRelay<Message> createMessageRelay() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(RamenChannelModule.createMessageQueue());
   }

   /**
    * The holder class delays creating the instance until getInstance first loads it, following
    * class initialization rules.
    */
   private static final class InstanceHolder {
      private static final MessageProviderFactory INSTANCE = new MessageProviderFactory();
   }
}
