package com.mobilefuse.sdk;

import ads.timer.PeriodicCountdown;
import app.adapter.CallbackAdapter;
import app.bridge2.MediaDao;
import app.notification.ui.AllowNotificationFragment;
import app.settings.SettingsFragment;

import help.HelpDetailsFragment;
import help.HelpViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.ActivityHolder;

import ui.CountdownBinder;

/** No-argument callbacks; kind picks the owner's action. */
public final class h implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public h(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
                return new HelpViewModelFactory((HelpDetailsFragment) owner);
            case 24:
                // The main grid's pages: the downloaded posts from the media DAO.
                return ((MediaDao) ((CallbackAdapter) owner).getDelegate()).getPosts();
            case 25:
                // Background download needs notifications: the settings screen sends the user to allow them.
                ActivityHolder.navigateTo(((SettingsFragment) owner).host, new AllowNotificationFragment(), 12);
                return Unit.INSTANCE;
            case 29: {
                // The sale price's countdown: each tick shows the time left, the end shows the prices alone.
                CountdownBinder binder = (CountdownBinder) owner;
                return new PeriodicCountdown(left -> {
                    binder.updateCountdownText((Long) left);
                    return Unit.INSTANCE;
                }, () -> {
                    binder.updateCountdownText(null);
                    return Unit.INSTANCE;
                });
            }
            default:
                throw new IllegalStateException("h kind " + kind);
        }
    }
}
