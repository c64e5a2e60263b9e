/*
 * Base fragment that inflates a data-binding layout and wires a subclass's view model to shared UI
 * behaviour. onCreateView stores the inflated binding in a view-lifecycle-scoped property, and
 * onViewCreated then observes the model's navigation, loading, message and analytics-event streams
 * with the view lifecycle owner. Subclasses supply the model by overriding viewModel; while it
 * stays null, no observers are registered.
 */
package com.obdazo.vpnapp.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.appsflyer.AppsFlyerLib
import com.obdazo.vpnapp.ui.modules.MainActivity
import com.obdazo.vpnapp.util.LifecycleAwareVariable
import com.obdazo.vpnapp.util.hideSoftInput
import com.obdazo.vpnapp.util.navigateSafe

abstract class BaseFragment<B: ViewDataBinding>(@LayoutRes val layoutRes: Int): Fragment() {
    // Bound to the view lifecycle; cleared when the view is destroyed
    var binding: B by LifecycleAwareVariable<B>()
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel?.let { model ->
            model.navCommand.observe(viewLifecycleOwner) { destinations ->
                findNavController().navigateSafe(destinations)
            }
        }

        viewModel?.run {
            loading.observe(viewLifecycleOwner) { isLoading ->
                val activity = requireActivity() as MainActivity
                activity.hideSoftInput()
                activity.binding.apply {
                    mainProgress.isVisible = isLoading
                    mainNavHost.isVisible = !isLoading
                }
            }
        }

        viewModel?.message?.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
        }

        viewModel?.logEvent?.observe(viewLifecycleOwner) { event ->
            AppsFlyerLib.getInstance().logEvent(
                requireContext(),
                event.eventName,
                event.parameters,
                null
            )
        }
    }

    /**
     * The default null disables all observers in onViewCreated, and the getter is read separately
     * for each observer.
     */
    open val viewModel: BaseViewModel?
        get() = null
}
