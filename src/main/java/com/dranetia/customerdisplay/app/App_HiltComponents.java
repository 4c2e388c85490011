/*
 * Defines the Dagger component tree for the app, with SingletonC as the root @Component. Each
 * builder module names one subcomponent in its subcomponents attribute and binds that child's
 * Builder to a Hilt builder interface. This forms the chain: SingletonC installs the
 * ActivityRetainedC and ServiceC builders, ActivityRetainedC installs ActivityC and ViewModelC,
 * ActivityC installs FragmentC and ViewC, and FragmentC installs ViewWithFragmentC. Each component
 * implements the injector interfaces of the classes it serves, so the App, an activity or a
 * fragment is injected by the component of matching lifetime. Each component's scope annotation
 * caches that scope's bindings for the component's life.
 */
package com.dranetia.customerdisplay.app;

import com.dranetia.customerdisplay.app.connection_approval.ConnectionApprovalFragment_GeneratedInjector;
import com.dranetia.customerdisplay.app.connection_error.ConnectionErrDialogFragment_GeneratedInjector;
import com.dranetia.customerdisplay.app.customer_display.CustomerDisplayFragment_GeneratedInjector;
import com.dranetia.customerdisplay.app.customer_display.CustomerDisplayViewModel_HiltModules;
import com.dranetia.customerdisplay.app.customer_display.cart.CartViewModel_HiltModules;
import com.dranetia.customerdisplay.app.customer_display.info.InfoSectionFragmentViewModel_HiltModules;
import com.dranetia.customerdisplay.app.customer_display.info.InfoSectionFragment_GeneratedInjector;
import com.dranetia.customerdisplay.app.customer_display.summary.SummaryFragmentViewModel_HiltModules;
import com.dranetia.customerdisplay.app.customer_display.summary.SummaryFragment_GeneratedInjector;
import com.dranetia.customerdisplay.app.settings.PlayStoreDetailsDialogFragment_GeneratedInjector;
import com.dranetia.customerdisplay.app.settings.SettingsDialogFragment_GeneratedInjector;
import com.dranetia.customerdisplay.app.settings.SettingsViewModel_HiltModules;
import com.dranetia.customerdisplay.app.splash.CustomSplashScreen_GeneratedInjector;
import com.dranetia.customerdisplay.app.splash.SplashScreenViewModel_HiltModules;
import com.dranetia.customerdisplay.common.viewModels.ConfigManagerViewModel_HiltModules;
import com.dranetia.customerdisplay.common.viewModels.MulticastViewModel_HiltModules;
import com.dranetia.customerdisplay.common.viewModels.NSDViewModel_HiltModules;
import com.dranetia.customerdisplay.common.viewModels.NetworkManagerViewModel_HiltModules;
import com.dranetia.customerdisplay.common.viewModels.TcpViewModel_HiltModules;
import com.dranetia.customerdisplay.di.DatabaseModule;
import com.dranetia.customerdisplay.di.MainModule;
import com.dranetia.customerdisplay.di.NetworkModule;
import com.dranetia.customerdisplay.di.RepositoryModule;
import com.dranetia.customerdisplay.di.UseCaseModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private constructor, because the class only groups nested types and is never instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Makes ServiceC a child of whichever component installs this module, and exposes its Builder as
   * ServiceComponentBuilder. SingletonC's ServiceComponentBuilderEntryPoint returns it from there.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed only by FragmentC, so a view built with a fragment gets a child of that fragment's
   * component.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so plain views get a child of their activity's component.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityC, so each fragment component is created from its activity's component
   * and sees its bindings.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so ViewModel components are children of the retained
   * component, not of any single activity instance.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so an activity component is created from the retained
   * component of that activity.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, so the retained component sees every app-wide binding.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements InfoSectionFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      ConnectionErrDialogFragment_GeneratedInjector,
      CustomerDisplayFragment_GeneratedInjector,
      SummaryFragment_GeneratedInjector,
      SettingsDialogFragment_GeneratedInjector,
      PlayStoreDetailsDialogFragment_GeneratedInjector,
      ConnectionApprovalFragment_GeneratedInjector,
      GeneratedComponent {
    /**
     * Extends FragmentComponentBuilder, the type that FragmentCBuilderModule binds this Builder
     * to.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          CartViewModel_HiltModules.BindsModule.class,
          ConfigManagerViewModel_HiltModules.BindsModule.class,
          CustomerDisplayViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InfoSectionFragmentViewModel_HiltModules.BindsModule.class,
          MulticastViewModel_HiltModules.BindsModule.class,
          NSDViewModel_HiltModules.BindsModule.class,
          NetworkManagerViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashScreenViewModel_HiltModules.BindsModule.class,
          SummaryFragmentViewModel_HiltModules.BindsModule.class,
          TcpViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      CustomSplashScreen_GeneratedInjector,
      ActivityComponent,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          ConfigManagerViewModel_HiltModules.KeyModule.class,
          CustomerDisplayViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          InfoSectionFragmentViewModel_HiltModules.KeyModule.class,
          MulticastViewModel_HiltModules.KeyModule.class,
          NSDViewModel_HiltModules.KeyModule.class,
          NetworkManagerViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashScreenViewModel_HiltModules.KeyModule.class,
          SummaryFragmentViewModel_HiltModules.KeyModule.class,
          TcpViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder, the type bound by ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so it only sees bindings from FragmentC and its parents.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Lists no injector interfaces beyond ServiceComponent, so it serves no specific class shown
   * here.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MainModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          UseCaseModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      SingletonComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }
}
