/*
 * Shows a settings row with a title, an optional subtitle and a switch. A tap anywhere on the row
 * toggles the switch, so the checked-change listener fires for row taps as well as for taps on the
 * switch itself. setChecked also notifies the listener when the state actually changes. Because of
 * that, whether the initial value is reported depends on calling it before or after
 * setOnCheckedChangeListener.
 */
package ru.zendetec.pinterest.downloader.screens.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.use
import androidx.core.view.isVisible
import ru.zendetec.pinterest.downloader.R
import viewhelper.ViewHelper

class SettingsSwitch(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    companion object {
        const val FLAG_NONE = 0
    }

    private val switchView = lazy { findViewById<SwitchCompat>(R.id.switch_value)!! }
    private val switchCompat: SwitchCompat by switchView

    private val titleView = lazy { findViewById<AppCompatTextView>(R.id.tv_title)!! }
    private val tvTitle: AppCompatTextView by titleView

    private val subtitleView = lazy { findViewById<AppCompatTextView>(R.id.tv_subtitle)!! }
    private val tvSubtitle: AppCompatTextView by subtitleView

    init {
        // Layout resource of the switch row
        View.inflate(getContext(), R.layout.view_settings_switch, this)
        // The row-level click delegates to toggleSwitch, so the whole row acts as one touch
        // target.
        setOnClickListener { toggleSwitch() }
        isClickable = true
        isFocusable = true
        context.obtainStyledAttributes(attrs, R.styleable.SettingsSwitch).use {
            // Index 1 holds the title and index 0 the subtitle within the SettingsSwitch
            // styleable.
            val title = it.getString(1)
            val subtitle = it.getString(0)
            setTitle(title)
            setSubtitle(subtitle)
        }
    }

    fun selectTitle() {
        ViewHelper.showLocked(tvTitle)
    }

    fun toggleSwitch() {
        switchCompat.toggle()
    }

    fun setChecked(checked: Boolean) {
        switchCompat.isChecked = checked
    }

    fun setOnCheckedChangeListener(listener: ((CompoundButton, Boolean) -> Unit)?) {
        // Wraps the Kotlin lambda into the platform listener interface. Null clears the listener.
        switchCompat.setOnCheckedChangeListener(listener?.let { CompoundButton.OnCheckedChangeListener(it) })
    }

    fun setSubtitle(subtitle: String?) {
        tvSubtitle.text = subtitle
        // An empty string hides the subtitle as well as null does. For example, setSubtitle("")
        // leaves only the title visible.
        tvSubtitle.isVisible = !subtitle.isNullOrEmpty()
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }
}
