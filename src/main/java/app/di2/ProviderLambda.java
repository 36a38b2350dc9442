/*
 * Function0 that builds one AppModule dependency, chosen by the index given at construction, so a
 * single class serves ten LazyValue fields. Cases 0 and 1 depend on the DependencyHolder read from
 * lazyEvents. Case 2 creates that holder from a new AppComponent and the module's EventSink. Cases
 * 3 to 8 first request the RepositoryFactory through getSettings, then return a shared instance.
 * Every other index builds a NetworkModule from the module's Context.
 */
package app.di2;

import app.bridge2.MultiCallbackHolder;
import app.bridge2.TypedDispatcher;
import app.di.AppComponent;
import app.di.DependencyHolder;
import app.di.DependencyModule;
import app.download7.AdTagResolver;
import app.pagefetch.Analytics;
import app.remoteconfig.ConfigHolder;
import app.remoteconfig.RemoteConfigManager;
import app.retry.EventSink;

import com.appodeal.ads.q4_2;
import com.smaato.sdk.core.remoteconfig.publisher.b_2;

import pools.Pool;

import auth.AuthorizationManager;

import kotlin.jvm.functions.Function0;

import logging.FileLogger;

import analytics.AdConfigObject;

import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;

import config.ConfigStore;

import network.NetworkModule;

public final class ProviderLambda implements Function0 {

    /**
     * Values 0 to 8 select the explicit cases; any other value, including the 9 that AppModule
     * uses for lazyNetwork, reaches the default branch.
     */
    public final int index;
    public final AppModule module;

    public ProviderLambda(final AppModule module, final int index) {
        super();

        this.index = index;
        this.module = module;
    }

    @Override
    public Object invoke() {
        final Object result;
        switch (this.index) {
            case 0:
                // Reading lazyEvents here can first run case 2 through that field's provider, so
                // the resolver is built on top of the shared holder.
                final DependencyHolder stateFlowProvider =
                        (DependencyHolder) module.lazyEvents.getValue();

                final DependencyModule dependencyModule = stateFlowProvider.module;
                final Function0 block = stateFlowProvider.block;
                final q4_2 factory =
                        DependencyModule.createAdConfig(dependencyModule, block);
                // These getClass calls throw NullPointerException if the holder's module, block or
                // repositoryFactory is null, which stops construction of the resolver.
                stateFlowProvider.module.getClass();
                // Each of the three wrappers gets its own Pool(4), paired with the same block.
                final Pool executor =
                        new Pool(4);
                block.getClass();
                final MultiCallbackHolder multiCallback =
                        new MultiCallbackHolder(executor, block);
                final Pool executor2 =
                        new Pool(4);
                final b_2
                        typedDelegate = new b_2(executor2, block);
                final Pool executor3 =
                        new Pool(4);
                final TypedDispatcher typedDispatcher =
                        new TypedDispatcher(executor3, block);
                stateFlowProvider.repositoryFactory.getClass();
                // This is the same getInstance call that case 8 returns for lazyClock.
                final ConfigHolder holder =
                        RemoteConfigManager.getInstance();
                final AuthorizationManager authProvider =
                        AuthorizationManager.instance;

                result = new AdTagResolver(
                        factory, multiCallback, typedDelegate,
                        typedDispatcher, holder, authProvider);
                break;
            case 1:
                final DependencyHolder stateProvider =
                        (DependencyHolder) module.lazyEvents.getValue();
                final Object useCase = DependencyHolder.createUseCase(stateProvider);

                result = useCase;
                break;
            case 2:
                // A fresh AppComponent is created each time this case runs, combined with the
                // module's session.
                final AppComponent module2 = new AppComponent();
                final EventSink session =module.session;
                final androidx.compose.runtime.DispatchFunction useCaseProvider =new androidx.compose.runtime.DispatchFunction(
                        27, module2, session);

                result= new DependencyHolder(useCaseProvider);
                break;
            case 3:
                // Forces lazyFactory's value and throws NullPointerException if it is null; the
                // factory itself is discarded.
                module.getSettings().getClass();
                result = ConfigStore.getInstance();
                break;
            case 4:
                module.getSettings().getClass();
                result = AdConfigObject.INSTANCE;
                break;
            case 5:
                module.getSettings().getClass();
                result = AppDatabase.instance;
                break;
            case 6:
                module.getSettings().getClass();
                result = FileLogger.LOCK.getLogger();
                break;
            case 7:
                module.getSettings().getClass();
                result = Analytics.instance;
                break;
            case 8:
                module.getSettings().getClass();
                result = RemoteConfigManager.getInstance();
                break;
            default:
                // Reached by index 9 and by any index not handled above.
                final NetworkModule networkModule = new NetworkModule(
                        module.context);
                result = networkModule;
                break;
        }
        return result;
    }
}
