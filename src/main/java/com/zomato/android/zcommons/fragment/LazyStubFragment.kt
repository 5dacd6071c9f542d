package com.zomato.android.zcommons.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.application.zomato.R
import com.zomato.android.zcommons.databinding.StubFrameBinding
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.lib.utils.SnackBarDataProvider

/**
 * A fragment that first shows an empty frame and inflates its real layout into the frame's stub
 * on the next pass of the main loop, then hands the inflated view to [onViewInflated].
 */
abstract class LazyStubFragment : Fragment(), SnackBarDataProvider {

    var viewBinding: ViewBinding? = null
        private set

    private var stubBinding: StubFrameBinding? = null
    private var stub: ViewStub? = null

    abstract fun getLayoutResourceId(): Int

    abstract fun getLayoutBinding(inflatedView: View): ViewBinding

    abstract fun onViewInflated(view: View, savedInstanceState: Bundle?)

    /**
     * The colour painted behind the frame while and after the layout inflates; null keeps it clear.
     */
    open fun getBackgroundColor(): Int? = null

    /**
     * The view that this page's snackbars sit above, such as a bottom bar; null puts them at the
     * bottom of the screen.
     */
    open fun getAnchorView(): View? = null

    /**
     * Snackbars look up from the page's own view for the layout to show in.
     */
    override fun getSnackBarParentView(): View? = view

    /**
     * Clears a shown anchor by its height plus the usual spacing.
     */
    override fun getSnackBarBottomMargin(): Int? {
        val anchor = getAnchorView()?.takeIf { it.isShown } ?: return null
        return anchor.height + ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.layout_lazy_stub_fragment, container, false) as FrameLayout
        val viewStub = root.requireViewById<ViewStub>(R.id.lazy_stub)
        stub = viewStub
        stubBinding = StubFrameBinding(root, viewStub)
        getBackgroundColor()?.let { root.setBackgroundColor(it) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post { inflateStub(savedInstanceState) }
    }

    private fun inflateStub(savedInstanceState: Bundle?) {
        val viewStub = stub ?: return
        if (stubBinding == null || !isAdded) return
        stub = null
        viewStub.layoutResource = getLayoutResourceId()
        val inflated = viewStub.inflate()
        viewBinding = getLayoutBinding(inflated)
        onViewInflated(inflated, savedInstanceState)
    }

    override fun onDestroyView() {
        stub = null
        stubBinding = null
        viewBinding = null
        super.onDestroyView()
    }
}
