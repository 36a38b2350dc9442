/*
 * Extends PopupMenu with access to its internal MenuPopupHelper, found by reflection on first use
 * and then cached. Anchor changes, forced icons and offset display all go through that helper.
 * When it cannot be found, the first two do nothing and showPopup falls back to a plain show().
 */
package ru.zendetec.pinterest.downloader.screens.view.menu

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu

import com.bumptech.glide.f

import java.lang.reflect.Field

/**
 * Дополнительное расширение [PopupMenu].
 */
class ExtendedPopupMenu(context: Context, anchor: View, gravity: Int = Gravity.CENTER) : PopupMenu(context, anchor, gravity) {
    /**
     * Kept as a Lazy, so the reflective lookup runs once. A null result is cached too.
     */
    private val popupDelegate = lazy { findPopupHelper(this) }
    private val popup: MenuPopupHelper? by popupDelegate

    fun setAnchorView(view: View) {
        popup?.setAnchorView(view)
    }

    override fun setForceShowIcon(forceShowIcon: Boolean) {
        // The base implementation is not called, so this only acts when the helper was found.
        popup?.setForceShowIcon(forceShowIcon)
    }

    fun showPopup(xOffset: Int = 0, yOffset: Int = 0) {
        // show(x, y) returns Unit, so the elvis branch runs only when the helper is null, and then
        // the menu shows without offsets.
        popup?.show(xOffset, yOffset) ?: show()
    }

    companion object {
        // Внутренний MenuPopupHelper достается через рефлексию из приватного поля mPopup.
        internal fun findPopupHelper(menu: ExtendedPopupMenu): MenuPopupHelper? {
            return try {
                // The field is looked up on PopupMenu, where it is declared, not on this subclass.
                // isAccessible allows reading it though it is private.
                val fieldPopup: Field = PopupMenu::class.java.getDeclaredField("mPopup").apply {
                    isAccessible = true
                }
                val mPopup = fieldPopup.get(menu)
                if (mPopup is MenuPopupHelper) {
                    mPopup
                } else {
                    null
                }
            } catch (e: Exception) {
                // Any failure, such as a missing field or denied access, is passed to f.z and
                // yields null.
                f.z(e)
                null
            }
        }
    }
}
