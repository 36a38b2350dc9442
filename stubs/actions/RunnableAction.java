// Stand-in for an ad SDK's runnable consumer (not served): runs the runnable it is given.
package actions;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RunnableAction implements Consumer<Runnable> {
    public final Object owner;
    public final int kind;

    public RunnableAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Runnable value) {
        value.run();
    }
}
