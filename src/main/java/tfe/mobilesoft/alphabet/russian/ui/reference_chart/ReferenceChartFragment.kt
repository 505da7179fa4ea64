/*
 * Builds the reference chart screen: a toolbar with up navigation, a banner ad area and a tabbed
 * ViewPager holding a letters page and a numbers page. The pager is built only after
 * ReferenceViewModel signals through mInitDataDone that its lists are ready. Purchase state from
 * the inherited mMakePurchaseViewModel decides whether the banner is hidden, or shown and loaded.
 * Every observer is tied to viewLifecycleOwner, so none of them runs after onDestroyView clears
 * the binding they touch.
 */
package tfe.mobilesoft.alphabet.russian.ui.reference_chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import java.util.ArrayList
import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.adapters.ViewPagerTabAdapter
import tfe.mobilesoft.alphabet.russian.databinding.FragmentReferenceChartBinding
import tfe.mobilesoft.alphabet.russian.models.LetterChart
import tfe.mobilesoft.alphabet.russian.models.NumberChart
import tfe.mobilesoft.alphabet.russian.ui.BaseAdsBannerFragment
import tfe.mobilesoft.alphabet.russian.utils.Logger
import tfe.mobilesoft.alphabet.russian.viewmodels.ReferenceViewModel

private const val TAG = "ReferenceChartFrag"

class ReferenceChartFragment : BaseAdsBannerFragment() {

    /**
     * This is scoped to this fragment, so the chart lists persist across configuration changes but
     * are not shared with other screens.
     */
    private val mReferenceViewModel by viewModels<ReferenceViewModel>()

    private var _binding: FragmentReferenceChartBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentReferenceChartBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Banner Ad
    override fun findIdOfAdView(view: View) {
        // This hands the layout's ad view to the base class through mAdView.
        mAdView = binding.adView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After the base setup, the fragment's own toolbar becomes the action bar. The casts
        // assume an AppCompatActivity host and throw otherwise.
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.includeLayoutToolBar.toolbar)

        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.reference_chart)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        // Up pops this destination off the navigation back stack.
        binding.includeLayoutToolBar.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null purchase state counts as not purchased, so the banner shows until the state is
        // known.
        mMakePurchaseViewModel.isPremiumLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                updateUIForPremiumVersion(it)
            } else {
                updateUIForPremiumVersion(false)
            }
        }

        mMakePurchaseViewModel.isProLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                updateUIForProVersion(it)
            } else {
                updateUIForProVersion(false)
            }
        }

        // Only a true value builds the pager. Each true emission, including redelivery to a new
        // view, creates a fresh adapter.
        mReferenceViewModel.mInitDataDone.observe(viewLifecycleOwner) {
            if (it) {
                val viewPager = binding.viewpager
                setupViewPager(
                    viewPager,
                    mReferenceViewModel.mListsNumber,
                    mReferenceViewModel.mListsLetters
                )
                binding.tabs.setupWithViewPager(binding.viewpager)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.d("TAG:$TAG", "onDestroyView")
        _binding = null
    }

    /**
     * The check covers both purchases, so either one hides the banner. Visibility changes only
     * when it differs, but a free user gets initBannerAds on every emission.
     */
    override fun updateUIForProVersion(isProVersion: Boolean) {
        if (mMakePurchaseViewModel.checkIsProOrPremiumOrBothVersion()) {
            if (binding.adView.visibility != View.GONE) {
                binding.adView.visibility = View.GONE
            }
        } else {
            if (binding.adView.visibility != View.VISIBLE) {
                binding.adView.visibility = View.VISIBLE
            }
            initBannerAds()
        }
    }

    /**
     * This applies the same rule as the pro update and runs when the premium state changes.
     */
    override fun updateUIForPremiumVersion(isPremiumVersion: Boolean) {
        if (mMakePurchaseViewModel.checkIsProOrPremiumOrBothVersion()) {
            if (binding.adView.visibility != View.GONE) {
                binding.adView.visibility = View.GONE
            }
        } else {
            if (binding.adView.visibility != View.VISIBLE) {
                binding.adView.visibility = View.VISIBLE
            }
            initBannerAds()
        }
    }

    private fun setupViewPager(
        viewPager: ViewPager, arrayListNumber: ArrayList<NumberChart>,
        arrayListLetter: ArrayList<LetterChart>
    ) {
        // childFragmentManager nests the pages under this fragment. Tabs follow insertion order,
        // letters first and then numbers.
        val adapter = ViewPagerTabAdapter(childFragmentManager)
        adapter.addFragment(
            AlphabetFragment.newInstance(arrayListLetter),
            getString(R.string.letter)
        )
        adapter.addFragment(
            NumbersFragment.newInstance(arrayListNumber),
            getString(R.string.number)
        )
        viewPager.adapter = adapter
    }

}
