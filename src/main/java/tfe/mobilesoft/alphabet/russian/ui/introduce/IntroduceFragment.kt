/*
 * Shows the introduction screen and moves to the main screen, either right away for a logged-in
 * user or after the GO button is tapped. Both routes go through the shared activity-scoped
 * MainViewModel. onViewCreated may fire the redirect event, and the observer registered in
 * onActivityCreated turns that event into navigation. The view binding exists only while the view
 * does.
 */
package tfe.mobilesoft.alphabet.russian.ui.introduce

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.databinding.FragmentIntroduceBinding
import tfe.mobilesoft.alphabet.russian.ui.BaseFragment
import tfe.mobilesoft.alphabet.russian.utils.DELAY_CLICK_NAVIGATE_NAVIGATION
import tfe.mobilesoft.alphabet.russian.utils.navigateSafe
import tfe.mobilesoft.alphabet.russian.viewmodels.MainViewModel

private const val TAG = "IntroduceFrag"

class IntroduceFragment : BaseFragment() {

    private val mMainViewModel: MainViewModel by activityViewModels()

    private var _binding: FragmentIntroduceBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIntroduceBinding.inflate(inflater, container, false)
        return binding.root

    }

    /**
     * Fragment lifecycle calls this before onActivityCreated, so the redirect below is fired
     * before the observer that navigates is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mMainViewModel.isLogin) {
            mMainViewModel.mDirectIntroduceScreenToMainScreen.call()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view never ends up with duplicate navigation observers.
        mMainViewModel.mDirectIntroduceScreenToMainScreen.observe(viewLifecycleOwner) {
            findNavController().navigateSafe(R.id.action_introduce_to_main)
        }
        binding.buttonGo.setOnClickListener {
            // Ignore repeated taps within 200 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < DELAY_CLICK_NAVIGATE_NAVIGATION) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // The view model decides what the tap leads to.
            mMainViewModel.doClickGOButtonIntroduceScreen()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy while the fragment itself may stay on
        // the back stack.
        _binding = null
    }
}
