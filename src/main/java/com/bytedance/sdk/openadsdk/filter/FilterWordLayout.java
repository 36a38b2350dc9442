/*
 * Builds a vertical block for one filter word: a centered title showing the word's name sits above
 * a FilterOptionsLayout filled with that word's options, and both take their styling from the
 * shared FilterStyleConfig.
 */
package com.bytedance.sdk.openadsdk.filter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.core.widget.AdTextView;
import com.bytedance.sdk.openadsdk.utils.UiUtils;

public class FilterWordLayout extends LinearLayout {

    private final FilterWord filterWord;
    private final FilterStyleConfig styleConfig;
    private FilterOptionsLayout optionsView;

    public FilterWordLayout(Context context, FilterWord filterWord, FilterStyleConfig styleConfig) {
        super(context);
        setOrientation(VERTICAL);
        this.filterWord = filterWord;
        this.styleConfig = styleConfig;
        // The children are created once, during construction, in the order setupViews adds them.
        setupViews();
    }

    private void addNameView() {
        final String filterWord_name = filterWord.getName();
        AdTextView titleTextView = new AdTextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The 12dp gap is converted to pixels for the screen density, separating the title from
        // the options below.
        params.bottomMargin = UiUtils.dpToPx(getContext(), 12f);
        // Layout gravity centers the view within this vertical parent, while setGravity below
        // centers the text inside the view.
        params.gravity = Gravity.CENTER;
        titleTextView.setGravity(Gravity.CENTER);
        titleTextView.setText(filterWord_name);
        titleTextView.setTextColor(Color.argb(85, 22, 24, 35));
        // The size is 14 when the config asks for large text, otherwise 10.
        titleTextView.setTextSize(styleConfig.isLargeText() ? 14 : 10);
        addView(titleTextView, params);

    }
    private void setupViews(){
        // addView appends, so the name must be added before the options to sit above them.
        addNameView();
        addOptionsView();
    }
    private void addOptionsView(){
        optionsView = new FilterOptionsLayout(getContext(),styleConfig);
        // These params are built but not passed to addView
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        optionsView.setOptions(filterWord.getOptions());
        addView(optionsView);
    }
}
