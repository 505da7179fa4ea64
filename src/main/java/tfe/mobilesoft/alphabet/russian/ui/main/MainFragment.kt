/*
 * Runs the app's main screen. There the user picks a learning mode, a difficulty, flashcard
 * shuffle and which of four alphabet groups to use, and then starts the chosen mode. Settings flow
 * in a loop: observers on the activity-scoped SettingViewModel check the matching radio button or
 * checkbox, and the change listeners store the choice through mSessionManager and write it back to
 * the same LiveData. Options for paid users are gated by purchase checks and are rolled back to
 * the last state the observer recorded. A floating menu is animated with view property animators,
 * and its open flag is shared with the back-press callback. Purchase LiveData decides whether ads
 * and the upgrade button show.
 */
package tfe.mobilesoft.alphabet.russian.ui.main

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.activities.BaseActivity
import tfe.mobilesoft.alphabet.russian.activities.MainActivity
import tfe.mobilesoft.alphabet.russian.databinding.FragmentMainBinding
import tfe.mobilesoft.alphabet.russian.ui.BaseAdsBannerFragment
import tfe.mobilesoft.alphabet.russian.utils.DELAY_CLICK_BUTTON_PURCHASE
import tfe.mobilesoft.alphabet.russian.utils.DELAY_CLICK_NAVIGATE_NAVIGATION
import tfe.mobilesoft.alphabet.russian.utils.FreakingDifficultyLevel
import tfe.mobilesoft.alphabet.russian.utils.LearningType
import tfe.mobilesoft.alphabet.russian.utils.Logger
import tfe.mobilesoft.alphabet.russian.utils.QuizDifficultyLevel
import tfe.mobilesoft.alphabet.russian.utils.isNetworkAvailable
import tfe.mobilesoft.alphabet.russian.utils.navigateSafe
import tfe.mobilesoft.alphabet.russian.utils.setOnSingleClickListener
import tfe.mobilesoft.alphabet.russian.viewmodels.SettingViewModel

/**
 * Used only as the "TAG:$TAG" prefix of the Logger.d calls below.
 */
private const val TAG = "MainFrag"

class MainFragment: BaseAdsBannerFragment(), View.OnClickListener {
    //binding is only valid between onCreateView and onDestroyView
    private var _binding: FragmentMainBinding? = null
    /**
     * Non-null accessor over _binding. Any use before onCreateView or after onDestroyView throws a
     * NullPointerException, so animation cleanup in onDestroyView has to run before the field is
     * cleared.
     */
    private val binding get() = _binding!!

    //whether the fab menu is open
    private var isFABOpen: Boolean = false

    //handle updating UI difficulty level quiz
    private var mSaveStateQuizDifficulty = R.id.radioButtonQuizEasy
    //handle updating UI of difficulty level freaking game
    private var mSaveStateFreakingDifficulty = R.id.radioButtonFreakingEasy

    /**
     * Scoped to the host activity, so other screens of the same activity share this instance and
     * its LiveData values.
     */
    private val mSettingViewModel: SettingViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("TAG:$TAG", "onViewCreated")
    }

    /**
     * Every observer and listener is registered here against viewLifecycleOwner, so each one is
     * removed when the view is destroyed and registered again when the view is recreated. The
     * binding is already set because onCreateView has run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null purchase value is treated as false. The UI update decides from the view model's
        // combined check, not from its argument, so the stored flag is set before it runs.
        mMakePurchaseViewModel.isPremiumLiveData.observe(viewLifecycleOwner) { isPremiumVersion ->
            Logger.d("TAG:$TAG", "mMakePurchaseViewModel.isPremiumLiveData.observe 1")

            if (isPremiumVersion != null) {
                Logger.d(
                    "TAG:$TAG",
                    "mMakePurchaseViewModel.isPremiumLiveData.observe 2 -> isPremiumVersion = $isPremiumVersion"
                )
                mMakePurchaseViewModel.setPurchasedPremium(isPremiumVersion)
                updateUIForPremiumVersion(isPremiumVersion)
            } else {
                Logger.d(
                    "TAG:$TAG",
                    "mMakePurchaseViewModel.isPremiumLiveData.observe 3 -> isPremiumVersion = FALSE"
                )
                mMakePurchaseViewModel.setPurchasedPremium(false)
                updateUIForPremiumVersion(false)
            }
        }

        // Same handling for the pro flag. Both UI methods use the combined pro-or-premium check,
        // so a change to either flag re-evaluates ad and button visibility as a whole.
        mMakePurchaseViewModel.isProLiveData.observe(viewLifecycleOwner) { isProVersion ->
            Logger.d("TAG:$TAG", "mMakePurchaseViewModel.isProLiveData.observe 1")
            if (isProVersion != null) {
                Logger.d(
                    "TAG:$TAG",
                    "mMakePurchaseViewModel.isProLiveData.observe 2 -> isProVersion = $isProVersion"
                )
                mMakePurchaseViewModel.setPurchasedPro(isProVersion)
                updateUIForProVersion(isProVersion)
            } else {
                Logger.d(
                    "TAG:$TAG",
                    "mMakePurchaseViewModel.isProLiveData.observe 3 -> isProVersion = FALSE"
                )
                mMakePurchaseViewModel.setPurchasedPro(false)
                updateUIForProVersion(false)
            }
        }


        //===========LiveData=============================================================================================

        mMainViewModel.mDirectMainScreenToFlashcardScreen.observe(
            viewLifecycleOwner
        ) {
            // Each emission of this event moves from the main screen to the flashcard screen.
            findNavController().navigateSafe(
                R.id.action_main_to_flashcard
            )
        }

        mMainViewModel.mDirectMainScreenToQuizOneScreen.observe(
            viewLifecycleOwner
        ) {
            findNavController().navigateSafe(
                R.id.action_main_to_quiz_one
            )
        }

        mMainViewModel.mDirectMainScreenToFreakingGameScreen.observe(
            viewLifecycleOwner
        ) {
            findNavController().navigateSafe(
                R.id.action_main_to_freaking_game
            )
        }

        //===========On click============================================================================================

        //main
        val btnPlay = binding.btnPlay

        //fab
        val viewFabBg = binding.fabBg
        val viewFabBase = binding.baseFab
        val llRateApp = binding.llRateApp
        val llAboutUs = binding.llAboutUs
        val sendEmail = binding.llSendMail
        val llRemoveAds = binding.llRemoveAds
        val btnGoPremiumVersion = binding.btnGoPremiumVersion
        val llSetting = binding.llSetting
        val tvSetting = binding.tvSetting

        //bind multiple views to listener
        val listViewsFabMenu: Array<View> = arrayOf(
            btnPlay, viewFabBg, viewFabBase, llRateApp, llAboutUs, sendEmail, llRemoveAds, btnGoPremiumVersion,
            llSetting, tvSetting
        )
        // Makes this fragment's onClick the click handler of every view in the array. onClick
        // dispatches by view id, so a view added here also needs a branch there.
        listenToViews(this, *listViewsFabMenu)

        //reference chart
        binding.tvReference.setOnSingleClickListener {
            // This view uses the single-click helper and is not routed through onClick.
            findNavController().navigateSafe(R.id.action_main_to_reference_chart)
        }


        //=============On Observe========================================================================

        mSettingViewModel.mLearningTypeLiveData.observe(viewLifecycleOwner) { typeLearning ->
            when {
                // The checked id is compared before check() so the mode listener is not re-entered
                // when nothing changes. For example: the LiveData becomes flashcard, the button is
                // checked, and the listener stores flashcard and sets the same value. The observer
                // then runs again, finds the button already checked and stops.
                typeLearning != null && typeLearning == LearningType.LEARNING_QUIZ.value -> {
                    if (binding.radioGroupQuizOrFlashcardOrFreaking.checkedRadioButtonId != R.id.radioButtonQuiz) {
                        binding.radioGroupQuizOrFlashcardOrFreaking.check(R.id.radioButtonQuiz)
                    }
                }
                typeLearning != null && typeLearning == LearningType.LEARNING_FLASHCARD.value -> {
                    if (binding.radioGroupQuizOrFlashcardOrFreaking.checkedRadioButtonId != R.id.radioButtonFlashcard) {
                        binding.radioGroupQuizOrFlashcardOrFreaking.check(R.id.radioButtonFlashcard)
                    }
                }
                typeLearning != null && typeLearning == LearningType.LEARNING_FREAKING.value -> {
                    if (binding.radioGroupQuizOrFlashcardOrFreaking.checkedRadioButtonId != R.id.radioButtonFreaking) {
                        binding.radioGroupQuizOrFlashcardOrFreaking.check(R.id.radioButtonFreaking)
                    }
                }
                else -> {
                    // A null or unrecognised stored mode falls back to quiz.
                    if (binding.radioGroupQuizOrFlashcardOrFreaking.checkedRadioButtonId != R.id.radioButtonQuiz) {
                        binding.radioGroupQuizOrFlashcardOrFreaking.check(R.id.radioButtonQuiz)
                    }
                }
            }
        }

        /**
         * Change UI when click
         */
        binding.radioGroupQuizOrFlashcardOrFreaking.setOnCheckedChangeListener { _, checkedId ->
            Logger.d(
                "TAG:$TAG",
                "binding.radioGroupQuizOrFlashcardOrFreaking.setOnCheckedChangeListener"
            )
            // Sets the option panel for the mode: quiz shows the difficulty title and quiz group;
            // flashcard shows only the shuffle checkbox; freaking shows the title and freaking
            // group. It then stores the mode and echoes it to the LiveData.
            when (checkedId) {
                R.id.radioButtonQuiz -> {
                    binding.titleDifficulty.visibility = View.VISIBLE

                    binding.radioGroupDifficultyQuiz.visibility = View.VISIBLE
                    binding.cbShuffle.visibility = View.GONE

                    binding.radioGroupDifficultyFreaking.visibility = View.GONE

                    //save learning type to shared preference
                    mSettingViewModel.mSessionManager.setLearningType(LearningType.LEARNING_QUIZ.value)
                    //update UI
                    mSettingViewModel.mLearningTypeLiveData.value = LearningType.LEARNING_QUIZ.value
                }
                R.id.radioButtonFlashcard -> {
                    binding.titleDifficulty.visibility = View.GONE

                    binding.radioGroupDifficultyQuiz.visibility = View.GONE
                    binding.cbShuffle.visibility = View.VISIBLE

                    binding.radioGroupDifficultyFreaking.visibility = View.GONE

                    //save learning type to shared preference
                    mSettingViewModel.mSessionManager.setLearningType(LearningType.LEARNING_FLASHCARD.value)
                    //update UI
                    mSettingViewModel.mLearningTypeLiveData.value =
                        LearningType.LEARNING_FLASHCARD.value
                }
                R.id.radioButtonFreaking -> {
                    binding.titleDifficulty.visibility = View.VISIBLE

                    binding.radioGroupDifficultyQuiz.visibility = View.GONE
                    binding.cbShuffle.visibility = View.GONE

                    binding.radioGroupDifficultyFreaking.visibility = View.VISIBLE

                    //save learning type to shared preference
                    mSettingViewModel.mSessionManager.setLearningType(LearningType.LEARNING_FREAKING.value)
                    //update UI
                    mSettingViewModel.mLearningTypeLiveData.value =
                        LearningType.LEARNING_FREAKING.value
                }
                else -> {
                    // Any other id, including -1 when the group is cleared, is handled as quiz.
                    binding.titleDifficulty.visibility = View.VISIBLE

                    binding.radioGroupDifficultyQuiz.visibility = View.VISIBLE
                    binding.cbShuffle.visibility = View.GONE

                    binding.radioGroupDifficultyFreaking.visibility = View.GONE

                    //save learning type to shared preference
                    mSettingViewModel.mSessionManager.setLearningType(LearningType.LEARNING_QUIZ.value)
                    //update UI
                    mSettingViewModel.mLearningTypeLiveData.value = LearningType.LEARNING_QUIZ.value
                }
            }
        }

        /**
         * observe livedata quiz difficulty level (UI)
         */
        mSettingViewModel.mDifficultyQuizLiveData.observe(viewLifecycleOwner) { value ->
            when {
                // The comparisons start at medium, but the branches are independent, so order does
                // not matter. Null or unknown values end on Easy.
                value != null && value == QuizDifficultyLevel.LEVEL_MEDIUM.value -> {
                    if (binding.radioGroupDifficultyQuiz.checkedRadioButtonId != R.id.radioButtonQuizMedium) {
                        binding.radioGroupDifficultyQuiz.check(R.id.radioButtonQuizMedium)
                    }
                }
                value != null && value == QuizDifficultyLevel.LEVEL_MAX.value -> {
                    if (binding.radioGroupDifficultyQuiz.checkedRadioButtonId != R.id.radioButtonQuizMax) {
                        binding.radioGroupDifficultyQuiz.check(R.id.radioButtonQuizMax)
                    }
                }
                value != null && value == QuizDifficultyLevel.LEVEL_EASY.value -> {
                    if (binding.radioGroupDifficultyQuiz.checkedRadioButtonId != R.id.radioButtonQuizEasy) {
                        binding.radioGroupDifficultyQuiz.check(R.id.radioButtonQuizEasy)
                    }
                }
                else -> {
                    if (binding.radioGroupDifficultyQuiz.checkedRadioButtonId != R.id.radioButtonQuizEasy) {
                        binding.radioGroupDifficultyQuiz.check(R.id.radioButtonQuizEasy)
                    }
                }
            }
            //update
            mSaveStateQuizDifficulty = binding.radioGroupDifficultyQuiz.checkedRadioButtonId
        }

        /**
         * when user click on a radio button quiz difficulty level
         */
        binding.radioGroupDifficultyQuiz.setOnCheckedChangeListener { radioGroup, checkedId ->
            Logger.d("TAG:$TAG", "radioGroupDifficulty.setOnCheckedChangeListener")
            // Easy is free. Medium needs pro or premium. Max needs premium alone.
            when (checkedId) {
                R.id.radioButtonQuizEasy -> {
                    //update sharedPference
                    mSettingViewModel.mSessionManager.setDifficultyQuiz(QuizDifficultyLevel.LEVEL_EASY.value)
                    //update UI
                    mSettingViewModel.mDifficultyQuizLiveData.value = QuizDifficultyLevel.LEVEL_EASY.value
                }
                R.id.radioButtonQuizMax -> {
                    // A free user tapping Max with Easy saved sees a snackbar, and the group is
                    // checked back to Easy. That re-enters this listener in the Easy branch, which
                    // stores Easy again and lets the observer record it.
                    if (mMakePurchaseViewModel.checkIsPremiumVersion()) {
                        //update sharedPference
                        mSettingViewModel.mSessionManager.setDifficultyQuiz(QuizDifficultyLevel.LEVEL_MAX.value)
                        //update UI
                        mSettingViewModel.mDifficultyQuizLiveData.value = QuizDifficultyLevel.LEVEL_MAX.value
                    } else {
                        //not premium user
                        mMainViewModel.mSnackBarShortLiveData.value = R.string.you_are_not_premium

                        //restore checked
                        radioGroup.check(mSaveStateQuizDifficulty)
                    }
                }
                R.id.radioButtonQuizMedium -> {
                    // Medium is open to any paid tier. A refusal rolls back to the saved id the
                    // same way Max does.
                    if (mMakePurchaseViewModel.checkIsProOrPremiumOrBothVersion()) {
                        //update sharedPference
                        mSettingViewModel.mSessionManager.setDifficultyQuiz(QuizDifficultyLevel.LEVEL_MEDIUM.value)

                        //update UI
                        mSettingViewModel.mDifficultyQuizLiveData.value = QuizDifficultyLevel.LEVEL_MEDIUM.value
                    } else {
                        //free user
                        mMainViewModel.mSnackBarShortLiveData.value = R.string.you_are_not_premium_or_pro

                        //restore checked
                        radioGroup.check(mSaveStateQuizDifficulty)
                    }
                }
                else -> {
                    //update sharedPference
                    mSettingViewModel.mSessionManager.setDifficultyQuiz(QuizDifficultyLevel.LEVEL_EASY.value)

                    //update UI
                    mSettingViewModel.mDifficultyQuizLiveData.value = QuizDifficultyLevel.LEVEL_EASY.value
                }
            }
        }

        /**
         * observe livedata of freaking game difficulty level (UI)
         */
        mSettingViewModel.mDifficultyFreakingLiveData.observe(viewLifecycleOwner) { value ->
            when {
                // Mirrors the quiz difficulty observer for the freaking group, with the same Easy
                // fallback.
                value != null && value == FreakingDifficultyLevel.LEVEL_MEDIUM.value -> {
                    if (binding.radioGroupDifficultyFreaking.checkedRadioButtonId != R.id.radioButtonFreakingMedium) {
                        binding.radioGroupDifficultyFreaking.check(R.id.radioButtonFreakingMedium)
                    }
                }
                value != null && value == FreakingDifficultyLevel.LEVEL_MAX.value -> {
                    if (binding.radioGroupDifficultyFreaking.checkedRadioButtonId != R.id.radioButtonFreakingMax) {
                        binding.radioGroupDifficultyFreaking.check(R.id.radioButtonFreakingMax)
                    }
                }
                value != null && value == FreakingDifficultyLevel.LEVEL_EASY.value -> {
                    if (binding.radioGroupDifficultyFreaking.checkedRadioButtonId != R.id.radioButtonFreakingEasy) {
                        binding.radioGroupDifficultyFreaking.check(R.id.radioButtonFreakingEasy)
                    }
                }
                else -> {
                    if (binding.radioGroupDifficultyFreaking.checkedRadioButtonId != R.id.radioButtonFreakingEasy) {
                        binding.radioGroupDifficultyFreaking.check(R.id.radioButtonFreakingEasy)
                    }
                }
            }

            // Rollback target for the freaking listener. It is updated only after the group has
            // settled.
            mSaveStateFreakingDifficulty = binding.radioGroupDifficultyFreaking.checkedRadioButtonId
        }

        /**
         * when user click on a RadioButton freaking game difficulty level
         */
        binding.radioGroupDifficultyFreaking.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                // Same gating as the quiz group: Easy free, Medium for pro or premium, Max for
                // premium only.
                R.id.radioButtonFreakingEasy -> {
                    //update sharedPference
                    mSettingViewModel.mSessionManager.setDifficultyFreaking(FreakingDifficultyLevel.LEVEL_EASY.value)

                    //update UI
                    mSettingViewModel.mDifficultyFreakingLiveData.value = FreakingDifficultyLevel.LEVEL_EASY.value
                }
                R.id.radioButtonFreakingMax -> {
                    if (mMakePurchaseViewModel.checkIsPremiumVersion()) {
                        //update sharedPference
                        mSettingViewModel.mSessionManager.setDifficultyFreaking(FreakingDifficultyLevel.LEVEL_MAX.value)

                        //update UI
                        mSettingViewModel.mDifficultyFreakingLiveData.value = FreakingDifficultyLevel.LEVEL_MAX.value
                    } else {
                        //not premium user
                        mMainViewModel.mSnackBarShortLiveData.value = R.string.you_are_not_premium

                        //restore checked
                        radioGroup.check(mSaveStateFreakingDifficulty)
                    }
                }
                R.id.radioButtonFreakingMedium -> {
                    if (mMakePurchaseViewModel.checkIsProOrPremiumOrBothVersion()) {
                        //update sharedPference
                        mSettingViewModel.mSessionManager.setDifficultyFreaking(FreakingDifficultyLevel.LEVEL_MEDIUM.value)
                        //update UI
                        mSettingViewModel.mDifficultyFreakingLiveData.value = FreakingDifficultyLevel.LEVEL_MEDIUM.value
                    } else {
                        //free user
                        mMainViewModel.mSnackBarShortLiveData.value = R.string.you_are_not_premium_or_pro

                        //restore checked
                        radioGroup.check(mSaveStateFreakingDifficulty)
                    }
                }
                else -> {
                    //update sharedPference
                    mSettingViewModel.mSessionManager.setDifficultyFreaking(FreakingDifficultyLevel.LEVEL_EASY.value)

                    //update UI
                    mSettingViewModel.mDifficultyFreakingLiveData.value = FreakingDifficultyLevel.LEVEL_EASY.value
                }
            }
        }

        /**
         * observe livedata shuffle letter
         */
        mSettingViewModel.mShuffleFlashcardLiveData.observe(viewLifecycleOwner) { isShuffle ->
            if (isShuffle) {
                // Only writes when the state differs. Setting true here fires the checkbox
                // listener, which checks the purchase again, so a stored true for a free user is
                // reset to false.
                if (!binding.cbShuffle.isChecked) binding.cbShuffle.isChecked = isShuffle
            } else {
                if (binding.cbShuffle.isChecked) binding.cbShuffle.isChecked = isShuffle
            }
        }

        /**
         * when click on a checkbox of shuffle letter
         */
        binding.cbShuffle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Turning shuffle on needs pro or premium. Turning it off is always allowed.
                if (mMakePurchaseViewModel.checkIsProOrPremiumOrBothVersion()) {
                    //pro||premium
                    mSettingViewModel.mSessionManager.setShuffleFlashcard(true)
                    //update UI
                    mSettingViewModel.mShuffleFlashcardLiveData.value = true
                } else {
                    mMainViewModel.mSnackBarShortLiveData.value = R.string.you_are_not_premium_or_pro

                    //default none -> free version
                    binding.cbShuffle.isChecked = false
                    //update sharedPference
                    mSettingViewModel.mSessionManager.setShuffleFlashcard(false)
                    //update UI
                    mSettingViewModel.mShuffleFlashcardLiveData.value = false
                }
            } else {
                //default none -> free version
                mSettingViewModel.mSessionManager.setShuffleFlashcard(false)
                //update UI
                mSettingViewModel.mShuffleFlashcardLiveData.value = false
            }
        }

        /**
         * Event back
         */
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // With the menu open, back only closes it. With it closed, the callback disables
                // and removes itself before re-dispatching, so the dispatcher passes the press to
                // the next handler instead of calling this one again in a loop.
                override fun handleOnBackPressed() {
                    if (!isFABOpen) {
                        isEnabled = false
                        remove()
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    } else {
                        closeFABMenu()
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The menu moves through each view's property animator (animate()), not a view Animation,
        // so those are what is cancelled; cancelling ends the close animation while the binding
        // is still set, and its listener is dropped before _binding is cleared.
        try {
            binding.baseFab.clearAnimation()
            binding.baseFab.animate().cancel()
            binding.llAboutUs.clearAnimation()
            binding.llAboutUs.animate().cancel()
            binding.llRateApp.clearAnimation()
            binding.llRateApp.animate().cancel()
            binding.llSendMail.clearAnimation()
            binding.llSendMail.animate().cancel()
            binding.llRemoveAds.clearAnimation()
            binding.llRemoveAds.animate().cancel()
            binding.llSetting.clearAnimation()
            binding.llSetting.animate().cancel()
            binding.llSetting.animate().setListener(null)
        } catch (ex: Exception) {
            //do nothing
        }
        // Cleared after the cancels so any close-animation end callback they trigger still finds a
        // valid binding.
        _binding = null
    }

    /**
     * The view argument is not used. mAdView is taken from this layout's adView.
     */
    override fun findIdOfAdView(view: View) {
        mAdView = binding.adView
    }

    //pro/premium
    override fun updateUIForProVersion(isProVersion: Boolean) {
        // Any paid tier hides the banner and the upgrade button. Visibility is written only when
        // it differs. For a free user, initBannerAds runs on every emission of either purchase
        // flag.
        if (mMakePurchaseViewModel.checkIsProOrPremiumOrBothVersion()) {
            if (binding.adView.visibility != View.GONE) binding.adView.visibility = View.GONE
            if (binding.btnGoPremiumVersion.visibility != View.GONE) binding.btnGoPremiumVersion.visibility =
                View.GONE
        } else {
            if (binding.adView.visibility != View.VISIBLE) binding.adView.visibility = View.VISIBLE
            if (binding.btnGoPremiumVersion.visibility != View.VISIBLE) binding.btnGoPremiumVersion.visibility =
                View.VISIBLE

            initBannerAds()
        }
    }

    //pro/premium
    override fun updateUIForPremiumVersion(isPremiumVersion: Boolean) {
        // Same body as updateUIForProVersion; the argument is not read, and the combined check
        // decides.
        if (mMakePurchaseViewModel.checkIsProOrPremiumOrBothVersion()) {
            if (binding.adView.visibility != View.GONE) binding.adView.visibility = View.GONE
            if (binding.btnGoPremiumVersion.visibility != View.GONE) binding.btnGoPremiumVersion.visibility =
                View.GONE
        } else {
            if (binding.adView.visibility != View.VISIBLE) binding.adView.visibility = View.VISIBLE
            if (binding.btnGoPremiumVersion.visibility != View.VISIBLE) binding.btnGoPremiumVersion.visibility =
                View.VISIBLE

            initBannerAds()
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        when (v?.id) {

            R.id.baseFab -> {
                clickFabBase()
            }

            R.id.llRateApp -> {
                closeFABMenu()
                // Requires the host to be MainActivity, because of the cast. Without a network
                // connection only a snackbar is shown.
                if (requireActivity().isNetworkAvailable()) (requireActivity() as MainActivity).rateApp(requireActivity().packageName)
                else mMainViewModel.mSnackBarShortLiveData.value = R.string.network_unavailable
            }

            R.id.llAboutUs -> {
                closeFABMenu()
                findNavController().navigate(R.id.nav_about_us)
            }

            R.id.llSendMail -> {
                closeFABMenu()
                // Requires the host to be a BaseActivity.
                if (requireActivity().isNetworkAvailable()) (requireActivity() as BaseActivity).sendMail()
                else mMainViewModel.mSnackBarShortLiveData.value = R.string.network_unavailable
            }

            R.id.llRemoveAds -> {
                closeFABMenu()

                //show upgrade premium
                mMainViewModel.mShowUpgradeAppBottomSheetFragment.call()
            }
            R.id.btnGoPremiumVersion -> {
                // mLastClickTime is shared by every debounced button, so a tap on one button
                // within the delay also blocks a tap on another.
                if (SystemClock.elapsedRealtime() - mLastClickTime < DELAY_CLICK_BUTTON_PURCHASE) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                //show upgrade premium
                mMainViewModel.mShowUpgradeAppBottomSheetFragment.call()
            }

            R.id.btnPlay -> {
                // Debounced so a quick double tap does not start the mode twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < DELAY_CLICK_NAVIGATE_NAVIGATION) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                clickButtonPlay()
            }

            R.id.fabBg -> {
                closeFABMenu()
            }


            R.id.llSetting -> {
                // Passing false skips the animation. Only the flag and the dimmed background are
                // reset before navigating away, and the item positions stay as they are.
                closeFABMenu(false)
                //to setting screen
                findNavController().navigateSafe(R.id.action_main_to_setting)
            }

            R.id.tvSetting -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < DELAY_CLICK_NAVIGATE_NAVIGATION) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                //to setting screen
                findNavController().navigateSafe(R.id.action_main_to_setting)
            }
        }
    }


    /**
     * fab base
     */
    private fun clickFabBase() {
        // Example: an open tap at 1000 ms and another at 1300 ms gives 300 < 400, so the second
        // tap is ignored. A tap at 1450 ms toggles again.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 400) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        // Toggling here keeps each 225-degree rotation paired with the -225 of a close, since
        // rotationBy is relative.
        if (!isFABOpen) showFABMenu()
        else closeFABMenu()
    }

    /**
     * show menu.
     */
    private fun showFABMenu() {
        // Set first, so a close animation still running sees the menu as open and does not hide
        // the items shown below.
        isFABOpen = true
        // Items become visible before they slide, so they animate up from their rest position.
        binding.llAboutUs.visibility = View.VISIBLE
        binding.llRateApp.visibility = View.VISIBLE
        binding.llSendMail.visibility = View.VISIBLE
        binding.llRemoveAds.visibility = View.VISIBLE
        binding.llSetting.visibility = View.VISIBLE

        binding.fabBg.visibility = View.VISIBLE

        // Each item moves upward by a larger dimension resource, which spaces them above the base
        // button.
        binding.baseFab.animate().rotationBy(225f)
        binding.llAboutUs.animate()
            .translationY(- resources.getDimension(R.dimen.hei_standard_65dp))
        binding.llRateApp.animate()
            .translationY(- resources.getDimension(R.dimen.hei_standard_120dp))
        binding.llSendMail.animate()
            .translationY(- resources.getDimension(R.dimen.hei_standard_170dp))
        binding.llRemoveAds.animate()
            .translationY(- resources.getDimension(R.dimen.hei_standard_220dp))
        binding.llSetting.animate()
            .translationY(- resources.getDimension(R.dimen.hei_standard_270dp))
    }

    private fun closeFABMenu(isAnimate: Boolean = true) {
        // Cleared at once, before any animation, so a back press or another tap sees the menu as
        // closed right away.
        isFABOpen = false

        binding.fabBg.visibility = View.GONE

        // Without animation the items keep their translation and visibility.
        if (!isAnimate) return

        binding.baseFab.animate().rotationBy(-225f)
        binding.llAboutUs.animate().translationY(0f)
        binding.llRateApp.animate().translationY(0f)
        binding.llSendMail.animate().translationY(0f)
        binding.llRemoveAds.animate().translationY(0f)
        // The listener sits only on llSetting's animator, so all items are hidden when that one
        // finishes. It stays attached for later animations of that view, including the open one.
        // The isFABOpen check stops those from hiding anything.
        binding.llSetting.animate().translationY(0f)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    // False here means the menu was not reopened while the close was running.
                    if (!isFABOpen) {
                        binding.llAboutUs.visibility = View.GONE
                        binding.llRateApp.visibility = View.GONE
                        binding.llSendMail.visibility = View.GONE
                        binding.llRemoveAds.visibility = View.GONE
                        binding.llSetting.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * button play
     */
    private fun clickButtonPlay() {
        // Each mode passes the four alphabet group checkboxes to its view model call, and
        // flashcard also passes shuffle. If no mode is checked, the id is -1 and nothing happens.
        when (binding.radioGroupQuizOrFlashcardOrFreaking.checkedRadioButtonId) {
            R.id.radioButtonFlashcard -> {
                mMainViewModel.doHandleAddListFlashcard(
                    binding.cbAlphabet1.isChecked,
                    binding.cbAlphabet2.isChecked,
                    binding.cbAlphabet3.isChecked,
                    binding.cbAlphabet4.isChecked,
                    binding.cbShuffle.isChecked
                )
            }
            R.id.radioButtonQuiz -> {
                mMainViewModel.doHandleAddQuizOne(
                    binding.cbAlphabet1.isChecked,
                    binding.cbAlphabet2.isChecked,
                    binding.cbAlphabet3.isChecked,
                    binding.cbAlphabet4.isChecked
                )
            }
            R.id.radioButtonFreaking -> {
                mMainViewModel.doHandleAddFreakingGame(
                    binding.cbAlphabet1.isChecked,
                    binding.cbAlphabet2.isChecked,
                    binding.cbAlphabet3.isChecked,
                    binding.cbAlphabet4.isChecked
                )
            }
        }
    }
}
