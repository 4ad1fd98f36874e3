/*
 * Implements PaymentIntegrationImpl.Scope for the motif dependency-injection library, and receives
 * all its outside inputs through the PaymentIntegrationImpl.Integration object passed to the
 * constructor. Alongside that object it holds a DefaultScope, which is a Builder subclass that
 * adds nothing, and sixty-three volatile slots typed Any. Every slot starts at the shared
 * UninitializedSentinel.INSTANCE marker. A slot that still holds that marker has not been assigned
 * since the scope was built.
 */
package com.zalrilix.payment_integration.integration

import sentinel.UninitializedSentinel
import motif.ScopeImpl

/**
 * motif's annotation ties this class to the Scope interface it implements. The constructor takes
 * only the Integration dependencies, so every outside input has to come through that one object.
 */
@ScopeImpl
class PaymentIntegrationImplScopeImpl constructor (private val dependencies: PaymentIntegrationImpl.Integration) : PaymentIntegrationImpl.Scope {
  /**
   * Created once for each scope instance and never reassigned. DefaultScope overrides nothing, so
   * this object behaves exactly as PaymentIntegrationImpl.Scope.Builder defines.
   */
  private val scope: PaymentIntegrationImpl.Scope.Builder = DefaultScope()
  
  @Volatile
  private var lazyValue1: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue2: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue3: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue4: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue5: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue6: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue7: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue8: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue9: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue10: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue11: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue12: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue13: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue14: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue15: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue16: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue17: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue18: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue19: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue20: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue21: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue22: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue23: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue24: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue25: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue26: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue27: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue28: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue29: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue30: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue31: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue32: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue33: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue34: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue35: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue36: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue37: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue38: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue39: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue40: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue41: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue42: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue43: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue44: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue45: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue46: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue47: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue48: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue49: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue50: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue51: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue52: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue53: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue54: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue55: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue56: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue57: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue58: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue59: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue60: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue61: Any = UninitializedSentinel.INSTANCE 
  
  @Volatile
  private var lazyValue62: Any = UninitializedSentinel.INSTANCE 
  
  /**
   * This is the last of the sixty-three slots, numbered 1 to 63 with no gaps. Any further slot
   * follows the same pattern: a volatile Any field that starts at the sentinel.
   */
  @Volatile
  private var lazyValue63: Any = UninitializedSentinel.INSTANCE 
  
  /**
   * A private subclass with no constructor arguments and an empty body. It lets the scope field
   * above hold a Builder instance. It neither overrides nor adds members, so all of its behaviour
   * comes from Builder itself.
   */
  private class DefaultScope constructor () : PaymentIntegrationImpl.Scope.Builder() {
  }
}
