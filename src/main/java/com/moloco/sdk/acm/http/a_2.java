package com.moloco.sdk.acm.http;

import android.view.LayoutInflater;
import android.view.View;

import app.binding.ContainerBinding;
import app.downloads.items.ErrorItem;
import app.errors2.ErrorAction;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import render.ItemViewHolder;

import ru.zendetec.pinterest.downloader.R;

/**
 * Bind hooks merged by R8; kind 1 binds a failed download's row: its preview, title, date and message
 * (hidden when empty, as on the saved and deleted rows), one button per offered action (handed to
 * actionHandler with the item), the delete button (handed to itemJob) and a tap on the row (handed
 * to open).
 */
public final class a_2 implements Function1<Object, Object> {
    public final ContainerBinding binding;
    public final ItemViewHolder holder;
    public final Function2 actionHandler;
    public final Function1 itemJob;
    public final Function1 errorText;
    public final Function1 open;
    public final int kind;

    public a_2(ContainerBinding binding, ItemViewHolder holder, Function2 actionHandler, Function1 itemJob, Function1 errorText, Function1 open, int kind) {
        this.binding = binding;
        this.holder = holder;
        this.actionHandler = actionHandler;
        this.itemJob = itemJob;
        this.errorText = errorText;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object payloads) {
        ErrorItem item = (ErrorItem) holder.getItem();
        if (item.thumbnailPath != null) {
            com.bumptech.glide.e.r(binding.preview, new File(item.thumbnailPath), null, null);
        } else {
            binding.preview.setImageDrawable(null);
        }
        binding.titleText.setText(item.title);
        binding.dateText.setText(item.date);
        binding.messageText.setText(item.message);
        binding.messageText.setVisibility(item.message != null && item.message.length() != 0 ? View.VISIBLE : View.GONE);
        binding.container.removeAllViews();
        for (ErrorAction action : item.buttons) {
            View button = LayoutInflater.from(binding.container.getContext()).inflate(R.layout.button_action, binding.container, false);
            ((android.widget.Button) button).setText(io.ErrorActionTextKt.toButtonText(action));
            button.setOnClickListener(view -> actionHandler.invoke(item, action));
            binding.container.addView(button);
        }
        binding.deleteButton.setOnClickListener(view -> itemJob.invoke(item));
        binding.rootView.setOnClickListener(view -> open.invoke(item));
        return Unit.INSTANCE;
    }
}
