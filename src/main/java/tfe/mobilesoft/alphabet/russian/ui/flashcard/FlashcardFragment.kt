/*
 * Shows the flashcards in a pager, under a tool bar, with an adapter that gets MainViewModel's
 * card list. Both the tool bar's up arrow and the system back button go through leaveScreen, so
 * either way the pages get the remove-listener event before the screen is left. The view models
 * are scoped to the activity, so they and their data outlive this fragment.
 */
package tfe.mobilesoft.alphabet.russian.ui.flashcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.adapters.ScreenSlidePagerAdapter
import tfe.mobilesoft.alphabet.russian.databinding.FragmentFlashcardBinding
import tfe.mobilesoft.alphabet.russian.ui.BaseFragment
import tfe.mobilesoft.alphabet.russian.viewmodels.FlashcardViewModel
import tfe.mobilesoft.alphabet.russian.viewmodels.MainViewModel

/**
 * Pages through the cards MainViewModel built for the groups chosen on the main screen.
 */
class FlashcardFragment : BaseFragment() {

    private var _binding: FragmentFlashcardBinding? = null
    private val binding get() = _binding!!

    private val mMainViewModel: MainViewModel by activityViewModels()
    private val mFlashcardViewModel: FlashcardViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFlashcardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(binding.includeLayoutToolBar.toolbar, R.string.flashcard) { leaveScreen() }
        // The callback is enabled from the start and tied to the view's lifecycle, so it takes
        // over back presses only while this view exists and is removed with it.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    leaveScreen()
                }
            })

        // Child fragment manager: the pages belong to this screen and go with it.
        binding.viewPager.adapter = ScreenSlidePagerAdapter(childFragmentManager, mMainViewModel.mListFlashCard)
    }

    /**
     * The pages drop their listeners while they still observe, then the main screen comes back.
     */
    private fun leaveScreen() {
        mFlashcardViewModel.mRemoveListenerViewChildLiveData.call()
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the pager and its adapter are not held past the view; reading binding after
        // this throws.
        _binding = null
    }
}
