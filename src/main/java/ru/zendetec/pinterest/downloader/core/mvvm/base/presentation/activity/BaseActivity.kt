package ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.ui.navigation.BackPressedCallback
import navigation.ActivityHolder
import ui.fragments.FragmentHelper

/**
 * Hosts one fragment container ([layoutId]); a screen put on the back stack is added over the
 * current one, which is hidden (and told so through onHiddenChanged) until back pops it.
 */
abstract class BaseActivity<VM : ViewModel> : AppCompatActivity(), ActivityHolder {

    abstract val layoutId: Int

    abstract val viewModel: VM

    val navigator: FragmentHelper by lazy { FragmentHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))
    }

    override fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        val current = navigator.findFragment(layoutId)
        if (addToBackStack && current != null) {
            transaction.hide(current).add(layoutId, fragment).addToBackStack(fragment.javaClass.name)
        } else {
            transaction.replace(layoutId, fragment)
        }
        transaction.commit()
    }

    fun navigateBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    companion object {
        @JvmField val defaultInt = 0
    }
}
