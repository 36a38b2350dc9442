/*
 * A two-mode Function0 for MediaDownloadSource. Kind 0 builds a PeriodicCountdown whose callback
 * is a kind-1 ProviderFactory on the same owner. Any other kind invokes the owner's current
 * callback, if set, and returns Unit.
 */
package app.init;

import ads.timer.PeriodicCountdown;

import com.startapp.sdk.internal.el_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import media.MediaDownloadSource;

public final class ProviderFactory
		implements Function0
{
    public final int kind;
    public final MediaDownloadSource owner;

    public ProviderFactory(MediaDownloadSource owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

	@Override
	public final Object invoke()
	{
		switch (kind)
		{
            default:
                // The callback is read at each invoke, so replacing owner.callback later changes
                // what runs; a null callback means nothing runs.
                Function0 function0 = (Function0) owner.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
			case 0:
                return new PeriodicCountdown(new el_2(11), new ProviderFactory(owner, 1));
		}
		
	}

}
