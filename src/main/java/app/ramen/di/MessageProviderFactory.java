package app.ramen.di;

import com.zalrilix.network.ramen.model.Message;

/**
 * Holds no state, so the single holder instance serves every caller.
 */
public final class MessageProviderFactory implements bmh.d_2 {
   @Override
   public Object get() {
      return create();
   }

   public pa.c_2<Message> create() {
      return MessageProviderFactory.createMessageRelay();
   }

   public static MessageProviderFactory getInstance() {
      return MessageProviderFactory.InstanceHolder.INSTANCE;
   }

   public static pa.c_2<Message> createMessageRelay() {
      return bmh.f_2.b(RamenChannelModule.createMessageQueue());
   }

   /**
    * Loaded only on the first getInstance() call, so the instance is built lazily and only once.
    */
   private static final class InstanceHolder {
      private static final MessageProviderFactory INSTANCE = new MessageProviderFactory();
   }
}
