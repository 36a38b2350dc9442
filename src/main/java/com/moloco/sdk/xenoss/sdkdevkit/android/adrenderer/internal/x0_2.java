package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ScrollButtonBinding;
import app.binding.TableScreenBinding;
import app.config.ActionDispatcher;
import app.config.ClickListener;
import app.settings.DownloadSettingsStore;
import app.settings.SettingsFragment;

import render.ItemViewHolder;
import render.RenderConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import theme.ThemeViewType;

/** One-argument callbacks; kind picks the owner's action. */
public final class x0_2 implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public x0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2: {
                // A row's view holder: the row type's layout inflated into the list, then the row type's setup run on it.
                RenderConfig config = (RenderConfig) owner;
                ViewGroup parent = (ViewGroup) value;
                ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(config.minWidth, parent, false));
                config.onError.invoke(holder);
                return holder;
            }
            case 3: {
                // A theme picked on the settings screen is stored and the activity is recreated in it.
                SettingsFragment fragment = (SettingsFragment) owner;
                ThemeViewType item = (ThemeViewType) value;
                ((DownloadSettingsStore) fragment.presenter.imageLoader).settingsStore.putValue(item.theme.name(), "KEY_THEME");
                fragment.requireActivity().recreate();
                return Unit.INSTANCE;
            }
            case 10: {
                // The welcome start page: its button runs the owner's next action.
                ItemViewHolder holder = (ItemViewHolder) value;
                holder.bind(new ActionDispatcher(1, ScrollButtonBinding.bind(holder.rootView), owner));
                return Unit.INSTANCE;
            }
            case 11: {
                // The welcome features page: its button runs the owner's start action.
                TableScreenBinding.bind(((ItemViewHolder) value).rootView).button.setOnClickListener(new ClickListener(owner, 0));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("x0_2 kind " + kind);
        }
    }
}
