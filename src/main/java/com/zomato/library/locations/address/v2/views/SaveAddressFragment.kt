package com.zomato.library.locations.address.v2.views

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.library.locations.address.v2.viewmodels.AddressFormViewModel
import com.zomato.library.locations.databinding.FragmentSaveAddressBinding
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.viewrenderer.FormFieldVR

/**
 * The save-address form: a list of form fields with a footer, a loader until the fields arrive,
 * and a layout that makes room for the soft keyboard. The host screen implements
 * SaveAddressCommunicator and owns the form's view model.
 */
class SaveAddressFragment : Fragment() {

    lateinit var communicator: SaveAddressCommunicator
        private set

    lateinit var viewmodel: AddressFormViewModel
        private set

    lateinit var binding: FragmentSaveAddressBinding
        private set

    var adapter: UniversalAdapter? = null
        private set

    /**
     * The last keyboard visibility acted on; the keyboard observer compares against it.
     */
    var keyboardVisible: Boolean = false

    val handler = Handler(Looper.getMainLooper())

    private val keyboardVisibility = MutableLiveData<Boolean>()

    private val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (isViewAlive()) {
            val frame = Rect()
            val root = binding.rootContainer
            root.getWindowVisibleDisplayFrame(frame)
            // A keyboard takes more than a quarter of the screen, unlike system bars.
            val shown = root.rootView.height - frame.bottom > root.rootView.height / 4
            if (keyboardVisibility.value != shown) keyboardVisibility.value = shown
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        communicator = (parentFragment as? SaveAddressCommunicator) ?: context as SaveAddressCommunicator
        viewmodel = communicator.getFormViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSaveAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listAdapter = UniversalAdapter(listOf(FormFieldVR(viewmodel)))
        adapter = listAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = listAdapter
        binding.navIcon.setOnClickListener {
            if (!viewmodel.onBackPressed()) activity?.onBackPressed()
        }
        binding.rootContainer.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)

        val owner = viewLifecycleOwner
        viewmodel.itemsLiveData.observe(owner, SaveAddressListObserver(this, 0))
        viewmodel.saveResultEvent.observe(owner, SaveAddressListObserver(this, 1))
        keyboardVisibility.observe(owner, SaveAddressListObserver(this, 3))
        viewmodel.locationSearchEvent.observe(owner, SaveAddressListObserver(this, 4))
        viewmodel.closeEvent.observe(owner, SaveAddressObserver(this, 0))
        viewmodel.navIconRes.observe(owner, SaveAddressObserver(this, 2))
        viewmodel.resolveClickAction.observe(owner, SaveAddressObserver(this, 3))
        viewmodel.reload()
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        binding.rootContainer.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        adapter = null
        super.onDestroyView()
    }

    /**
     * True between onViewCreated and onDestroyView, while the binding's views are on screen.
     */
    fun isViewAlive(): Boolean = isAdded && view != null && adapter != null

    /**
     * Lays the form out again after its paddings or height changed.
     */
    fun refreshLayout() {
        if (isViewAlive()) binding.rootContainer.requestLayout()
    }

    fun setNavIcon(iconRes: Int) {
        if (isViewAlive()) binding.navIcon.setImageResource(iconRes)
    }

    fun handleAction(actionData: ActionItemData) {
        ActionItemResolver.resolve(actionData, activity, fragment = this)
    }
}
