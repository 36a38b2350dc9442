/*
 * Renders each LogEntry of the given list as a fixed-height row: a one-based position number on
 * the left and the entry's title to its right. getView builds every row in code from plain views,
 * and the superclass gets -1 as its resource id.
 */
package com.appodeal.ads.utils.debug;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import layouts.AdsRuntime;

import com.appodeal.ads.DisplayUtils;
import com.appodeal.ads.TestActivity;

import java.util.ArrayList;

public final class TestListAdapter extends ArrayAdapter<LogEntry> {

    /**
     * Same list handed to the superclass; getView reads titles from it by position, so it must
     * hold LogEntry objects.
     */
    public final ArrayList items;

    public TestListAdapter(TestActivity testActivity, ArrayList items) {
        super(testActivity, -1, items);
        this.items = items;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Context context = getContext();
        RelativeLayout relativeLayout = new RelativeLayout(context);
        // Row height is 48 density-independent units converted to pixels, e.g. density 2.0 gives
        // 96 px, while the width matches the parent list.
        int round = Math.round(DisplayUtils.getDensity(getContext()) * 48.0f);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, round);
        relativeLayout.setLayoutParams(layoutParams);
        // The drawable fades out of a state over 200 ms. The empty state set matches every state,
        // so it must stay after the pressed entry, because a StateListDrawable uses the first
        // entry that matches.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.setExitFadeDuration(200);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(-1692651));
        stateListDrawable.addState(new int[0], new ColorDrawable(-1));
        relativeLayout.setBackground(stateListDrawable);
        Context context2 = getContext();
        TextView textView = new TextView(context2);
        // The number column is as wide as the row is tall, 48 dp, and is vertically centered in
        // the row.
        int round2 = Math.round(DisplayUtils.getDensity(getContext()) * 48.0f);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(round2, -2);
        layoutParams2.addRule(15);
        textView.setLayoutParams(layoutParams2);
        // Position is shown one-based, so the first entry reads 1.
        textView.setText(String.valueOf(i + 1));
        textView.setTextSize(16.0f);
        textView.setGravity(17);
        // Text is dark grey normally and white while the row is pressed, so it stays readable on
        // the pressed background; the negated attribute matches the not-pressed state, and
        // ColorStateList picks the first set that matches.
        textView.setTextColor(new ColorStateList(new int[][]{new int[]{-android.R.attr.state_pressed}, new int[]{android.R.attr.state_pressed}}, new int[]{Color.parseColor("#212121"), Color.WHITE}));
        // A generated id is needed so the title can be anchored to the right of this view.
        textView.setId(View.generateViewId());
        Context context3 = getContext();
        TextView textView2 = new TextView(context3);
        RelativeLayout.LayoutParams layoutParams3 = AdsRuntime.createLayoutParams(-2, -1, 15);
        // The title's left edge follows the number column, so both share one row without
        // overlapping.
        layoutParams3.addRule(1, textView.getId());
        textView2.setLayoutParams(layoutParams3);
        textView2.setText(((LogEntry) this.items.get(i)).title);
        textView2.setTextSize(16.0f);
        textView2.setTextColor(new ColorStateList(new int[][]{new int[]{-android.R.attr.state_pressed}, new int[]{android.R.attr.state_pressed}}, new int[]{Color.parseColor("#212121"), Color.WHITE}));
        textView2.setGravity(16);
        relativeLayout.addView(textView);
        relativeLayout.addView(textView2);
        return relativeLayout;
    }
}
