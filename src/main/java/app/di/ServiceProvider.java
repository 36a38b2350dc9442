/*
 * Serves as a no-argument factory: invoke switches on providerId, fixed at construction, and
 * returns a serializer, view model factory, DI object or SDK object for that id. Within these
 * files ServiceProvider(0) is the block given to an ad config callback and to a DependencyHolder.
 * Ids 0 to 5, 11 to 14, 16 to 20 and 23 create a new object on every call, the rest return what
 * other calls give back, and any id outside 0 to 28 takes the last branch.
 */
package app.di;

import adsruntime.AdsRuntime;

import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import app.authorization.AuthorizationFragment;
import app.authorization.WebViewModelFactory;
import app.dispatch2.ThrowingHelper;
import app.download3.WorkDownloadManager;
import app.download5.MainViewModelFactory;
import app.init.CachedTime;
import app.permission.StoragePermissionHelper;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.chartboost.sdk.Mediation;

import coroutines.suppliers.ConstantValueFactory;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import kotlinx.coroutines.flow.SharedFlowKt;

import fragments.FragmentCompanion;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.zaldetra.sdk.BidonSdk;
import org.zaldetra.sdk.adapter.impl.AdEventFlowImpl;
import org.zaldetra.sdk.ads.banner.BannerManager;
import org.zaldetra.sdk.ads.banner.BannerView;

import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.text.StringsKt;

// Builds the dependency selected by providerId
public final class ServiceProvider implements Function0 {
   /**
    * Set once in a constructor and never changed, so every invoke on the same instance takes the
    * same branch.
    */
   public final int providerId;

   public ServiceProvider(int providerId) {
      this.providerId = providerId;
   }

   /**
    * Fixes the id at 3, so invoke builds the kotlin.Unit object descriptor.
    */
   public ServiceProvider(ObjectSerializer serializer) {
      this.providerId = 3;
   }

   @Override
   public final Object invoke() {
      switch(this.providerId) {
      case 0:
         return new ConstantValueFactory(0);
      case 1:
         return new ConstantValueFactory(1);
      case 2: {
         FragmentCompanion companion = AuthorizationFragment.Companion;
         return new WebViewModelFactory();
      }
      case 3: {
         // Builds an OBJECT-kind descriptor named kotlin.Unit with no type parameters and only an
         // empty annotation list set on the builder. The name is a non-blank literal and the kind
         // is OBJECT, not CLASS, so both checks pass and the descriptor is built with the
         // builder's element count, which is zero as no elements are added.
         SerialKind kind = StructureKind.OBJECT.INSTANCE;
         SerialDescriptor[] typeParameters = new SerialDescriptor[0];
         SerialDescriptorImpl descriptor = null;
         if (!StringsKt.isBlank("kotlin.Unit")) {
            if (!kind.equals(StructureKind.CLASS.INSTANCE)) {
               ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
               builder.setAnnotations(CollectionsKt.emptyList());
               int elementCount = builder.getElementNames$kotlinx_serialization_core().size();
               List typeParameterList = ArraysKt.toList(typeParameters);
               descriptor = new SerialDescriptorImpl("kotlin.Unit", kind, elementCount, typeParameterList, builder);
            } else {
               ThrowingHelper.throwIllegalArgumentMessage("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            }
         } else {
            ThrowingHelper.throwIllegalArgumentMessage("Blank serial names are prohibited");
         }
         return descriptor;
      }
      case 4: {
         WeekDay[] weekDays = WeekDay.values();
         // Cases 4 and 5 wrap every constant of the date enum, in declaration order, under its
         // fully qualified serial name.
         return new EnumSerializer("io.ktor.util.date.WeekDay", weekDays);
      }
      case 5: {
         Month[] months = Month.values();
         months.getClass();
         return new EnumSerializer("io.ktor.util.date.Month", months);
      }
      case 6:
         return ln.x_2.b;
      case 7:
         return ln.t_2.b;
      case 8:
         return ln.r_2.b;
      case 9:
         return ln.w_2.b;
      case 10:
         return ln.f.b;
      case 11: {
         int screenCode = MainActivity.screenCode;
         return new MainViewModelFactory();
      }
      case 12: {
         int screenCode = MainActivity.screenCode;
         return new StoragePermissionHelper();
      }
      case 13: {
         int screenCode = MainActivity.screenCode;
         return new CachedTime();
      }
      case 14: {
         int screenCode = MainActivity.screenCode;
         return new WorkDownloadManager();
      }
      case 15:
         return LocalSavedStateRegistryOwnerKt.a();
      case 16: {
         // Ids 16 and 17 take the same path, each producing a new, separate RepositoryFactory.
         RepositoryFactory repositoryFactory = new RepositoryFactory();
         return repositoryFactory;
      }
      case 17: {
         RepositoryFactory repositoryFactory = new RepositoryFactory();
         return repositoryFactory;
      }
      case 18: {
         DependencyModule module = new DependencyModule();
         return module;
      }
      case 19: {
         ServiceProvider provider = new ServiceProvider(0);
         // The holder's block is ServiceProvider(0), so invoking it gives a
         // ConstantValueFactory(0); the holder also builds its own RepositoryFactory and
         // DependencyModule.
         DependencyHolder holder = new DependencyHolder((Function0)provider);
         return holder;
      }
      case 20: {
         String sdkValue = org.zaldetra.chartboost.ext.b_2.a;
         Mediation mediation = new Mediation("Bidon", "0.13.0", "9.10.2.0");
         return mediation;
      }
      case 21:
         return AdsRuntime.get();
      case 22:
         // Replay 0 and extra buffer 10 with DROP_OLDEST: emit never suspends, new collectors see
         // no past values, and an 11th value pending for a slow collector evicts the oldest of the
         // 10.
         return SharedFlowKt.MutableSharedFlow(0, 10, BufferOverflow.DROP_OLDEST);
      case 23: {
         org.zaldetra.ironsource.impl.x_2 adapter = new org.zaldetra.ironsource.impl.x_2();
         return adapter;
      }
      case 24:
         return BidonSdk.a();
      case 25:
         return AdEventFlowImpl.a();
      case 26:
         return BannerManager.e();
      case 27:
         return BannerManager.c();
      case 28:
         return BannerView.h();
      // Every id not matched above, including negatives and 29 or more, ends here.
      default:
         return BannerView.b();
      }
   }
}
