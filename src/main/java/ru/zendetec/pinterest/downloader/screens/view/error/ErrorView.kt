/*
 * A panel, hidden by default, that shows an error message with one button per action. showError
 * sets the title, rebuilds the button row from scratch and then shows the panel. Each button
 * passes its own action to the dispatcher given in that call.
 */
package ru.zendetec.pinterest.downloader.screens.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import app.config.ActionDispatcher

import app.errors2.ErrorAction

import io.toButtonText

import ru.zendetec.pinterest.downloader.R
import ru.zendetec.pinterest.downloader.databinding.ViewErrorBinding

class ErrorView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * The binding is created lazily, on first access, after init has already inflated view_error
     * into this view.
     */
    private val binding: ViewErrorBinding by lazy { ViewErrorBinding.bind(this) }

    init {
        // The panel starts hidden, and only showError makes it visible.
        isVisible = false
        View.inflate(context, R.layout.view_error, this)
    }

    fun showError(
        message: String,
        actions: List<ErrorAction>,
        buttonCallback: ActionDispatcher
    ) = with(binding) {
        titleText.text = message
        // Clearing first stops buttons from earlier calls piling up. An empty action list leaves
        // no buttons, but the message is still shown.
        container.removeAllViews()
        actions.forEach { action ->
            val button = LayoutInflater.from(container.context)
                .inflate(R.layout.button_action, container, false) as Button
            button.text = action.toButtonText()
            // Each lambda captures its own action, so a tap dispatches the matching one.
            button.setOnClickListener { buttonCallback.invoke(action) }
            container.addView(button)
        }
        isVisible = true
    }

    companion object {
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ErrorView::binding)
    }
}
