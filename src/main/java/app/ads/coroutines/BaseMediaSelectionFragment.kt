package app.ads.coroutines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.PagerScreenBinding
import kotlin.reflect.KProperty

/** The screen where the media of a pin are picked: a pager of [viewModel]'s items in [PagerScreenBinding]'s views. */
abstract class BaseMediaSelectionFragment<VM : AdBatchLoader> : Fragment() {

    open val layoutId: Int = ru.zendetec.pinterest.downloader.R.layout.pager_screen

    abstract val viewModel: VM

    lateinit var binding4: PagerScreenBinding

    fun obtainViewModel(): VM = viewModel

    /** The string of the button: its format takes the checked count, then the total. */
    abstract fun getMediaType(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding4 = PagerScreenBinding.bind(view)
        setupViewPager()
        bindClickListeners()
    }

    open fun setupViewPager() {
        binding4.pager.adapter = ContentFactory(this, 1).invoke() as RecyclerView.Adapter<*>
    }

    open fun bindClickListeners() {
    }

    fun showMessage(message: Int) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    companion object {
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(BaseMediaSelectionFragment<*>::binding4)
    }
}
