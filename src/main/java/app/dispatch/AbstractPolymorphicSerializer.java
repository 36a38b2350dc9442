/*
 * An abstract base that adds nothing to PolymorphicSerializerBase and gives subclasses a supertype
 * in this package.
 */
package app.dispatch;

import app.player.bridge.PolymorphicSerializerBase;

public abstract class AbstractPolymorphicSerializer extends PolymorphicSerializerBase {}
