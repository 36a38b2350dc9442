// Stand-in for a Moloco SDK item callback (not served): invoke, which no ad ever reaches; built with a receiver and a method name, a bound reference to that method.
package com.moloco.sdk.internal.publisher;

public final class h0_2 {
    public Object receiver;
    public String name;

    public h0_2() {
    }

    public h0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
    }

    public Object invoke(Object item) {
        if (receiver == null) {
            return null;
        }
        try {
            receiver.getClass().getMethod(name, item.getClass()).invoke(receiver, item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
