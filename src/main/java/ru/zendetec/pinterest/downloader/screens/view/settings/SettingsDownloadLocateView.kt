/*
 * Shows a settings row with a title, a download path and edit and reset buttons. The constructor
 * inflates the row and takes the title from the styleable. Callers then fill the path with setPath
 * and wire the two buttons through their listener setters. The row itself holds no path state and
 * only displays what it is given.
 */
package ru.zendetec.pinterest.downloader.screens.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.use
import ru.zendetec.pinterest.downloader.R
import viewhelper.ViewHelper

class SettingsDownloadLocateView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * Each view lookup is deferred until first use, and the !! throws if the layout lacks the id.
     */
    private val titleView = lazy { findViewById<AppCompatTextView>(R.id.tv_title)!! }
    private val tvTitle: AppCompatTextView by titleView

    private val pathView = lazy { findViewById<AppCompatTextView>(R.id.tv_path)!! }
    private val tvPath: AppCompatTextView by pathView

    private val editButton = lazy { findViewById<AppCompatImageButton>(R.id.ib_edit)!! }
    private val ibEdit: AppCompatImageButton by editButton

    private val resetButton = lazy { findViewById<AppCompatImageButton>(R.id.ib_reset)!! }
    private val ibReset: AppCompatImageButton by resetButton

    init {
        // Layout resource of the download location row
        View.inflate(getContext(), R.layout.view_settings_download_locate, this)
        context.obtainStyledAttributes(attrs, R.styleable.SettingsDownloadLocateView).use {
            // A missing title attribute yields null, which leaves the title text empty.
            val title = it.getString(0)
            setTitle(title)
        }
    }

    fun selectTitle() {
        // Hands the title view to ViewHelper.showLocked.
        ViewHelper.showLocked(tvTitle)
    }

    /**
     * Passing null removes the current edit handler. The same holds for the reset button.
     */
    fun setEditClickListener(onClick: OnClickListener?) {
        ibEdit.setOnClickListener(onClick)
    }

    fun setPath(path: String?) {
        tvPath.text = path
    }

    fun setResetClickListener(onClick: OnClickListener?) {
        ibReset.setOnClickListener(onClick)
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }
}
