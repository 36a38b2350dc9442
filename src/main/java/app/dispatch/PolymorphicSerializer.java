/*
 * A serializer keyed by a base KClass whose SerialDescriptor is built on first request, not at
 * construction. The constructor rejects a null base class, then wraps a LazyProvider in a
 * publication-mode lazy. getDescriptor reads that lazy on each call, and toString reports the base
 * class.
 */
package app.dispatch;

import app.player.bridge.PolymorphicSerializerBase;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.reflect.KClass;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PolymorphicSerializer extends PolymorphicSerializerBase {

  public final KClass baseClass;

  public final Object descriptorLazy;

  public PolymorphicSerializer(KClass baseClass) {
    // Dereferences the argument so that a null base class fails with NullPointerException before
    // any field is set.
    baseClass.getClass();
    this.baseClass = baseClass;
    LazyProvider lazyProvider = new LazyProvider(this, 0);
    // PUBLICATION lets several threads run the provider at once, but every caller gets the first
    // value published.
    this.descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, lazyProvider);
  }

  public final SerialDescriptor getDescriptor() {
    return (SerialDescriptor) ((Lazy) this.descriptorLazy).getValue();
  }

  public final String toString() {
    return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
  }
}
