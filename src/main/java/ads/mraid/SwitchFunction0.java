package ads.mraid;

import app.di.RepositoryFactory;

import com.appodeal.ads.Appodeal;

import kotlin.jvm.functions.Function0;

/** App lambdas merged under this name; kind 10: whether the wait for an interstitial goes on (none loaded yet); 15, 16: the repository factory. */
public final class SwitchFunction0 implements Function0 {
    public final int kind;

    public SwitchFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10:
                return !Appodeal.INSTANCE.isLoaded(3);
            default:
                return new RepositoryFactory();
        }
    }
}
