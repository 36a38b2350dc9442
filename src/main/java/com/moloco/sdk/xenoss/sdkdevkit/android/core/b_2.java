package com.moloco.sdk.xenoss.sdkdevkit.android.core;

import adapter.AdapterFactory;

import app.di.AppComponent;
import app.di.DependencyModule;
import app.di.RepositoryFactory;
import app.pagefetch.Analytics;
import app.permission.StoragePermissionHelper;

import kotlin.jvm.functions.Function0;

/** The providers behind the app's lazy dependencies; kind picks the dependency. */
public final class b_2 implements Function0 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                return AdapterFactory.create();
            case 9:
                return new StoragePermissionHelper();
            case 6:
            case 21:
                return new RepositoryFactory();
            case 22:
                return new AppComponent();
            case 7:
                return Analytics.instance;
            case 8:
            case 23:
                return new DependencyModule();
            case 24:
            case 26:
                return new RepositoryFactory();
            case 25:
            case 27:
                return new DependencyModule();
            case 28:
                return new app.di.DependencyHolder(new app.di.ServiceProvider(0));
            case 10:
                return new RepositoryFactory();
            case 11:
                return new DependencyModule();
            case 12:
                return new app.di.DependencyHolder(new app.di.ServiceProvider(0));
            default:
                return null;
        }
    }
}
