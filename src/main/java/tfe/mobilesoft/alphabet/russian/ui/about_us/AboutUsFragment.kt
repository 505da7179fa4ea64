/*
 * onCreateView inflates the about screen's binding. onViewCreated then sets the tool bar, whose up
 * arrow uses BaseFragment's default of navigating up, and fills the version text. The binding is
 * dropped in onDestroyView, so the views can be reached only while the view exists.
 */
package tfe.mobilesoft.alphabet.russian.ui.about_us

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.databinding.FragmentAboutUsBinding
import tfe.mobilesoft.alphabet.russian.ui.BaseFragment

/**
 * Shows the app's name and its version from the package info.
 */
class AboutUsFragment : BaseFragment() {

    private var _binding: FragmentAboutUsBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAboutUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(binding.includeLayoutToolBar.toolbar, R.string.about_us)

        val context = requireContext()
        // The lookup uses this app's own package name, and flags 0 ask for no data beyond the
        // basic fields such as versionName.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        binding.tvVersion.text = getString(R.string.version, versionName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the views can be freed while the fragment lives on; reading
        // binding after this throws.
        _binding = null
    }
}
