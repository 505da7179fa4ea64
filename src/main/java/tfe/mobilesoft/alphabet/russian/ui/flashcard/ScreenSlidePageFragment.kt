/*
 * Shows one alphabet flashcard with a front and a back face, flips between them with two animator
 * sets, and plays the letter sound followed by the word sound. newInstance puts the card into the
 * arguments and onCreate reads it back. onViewCreated fills in the images, texts and fonts, then
 * loads the animators and sets the camera distance. onActivityCreated registers the click listener
 * and observes a removal signal. onClick then sends taps either to flipCard or to the sound
 * sequence, and cleanup runs in onDestroyView before the binding is cleared.
 */
package tfe.mobilesoft.alphabet.russian.ui.flashcard

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.databinding.FragmentScreenSlidePageBinding
import tfe.mobilesoft.alphabet.russian.models.AlphabetFlashcard
import tfe.mobilesoft.alphabet.russian.ui.BaseFragment
import tfe.mobilesoft.alphabet.russian.utils.getFontTypeInFontFolder
import tfe.mobilesoft.alphabet.russian.utils.setFontForTextView
import tfe.mobilesoft.alphabet.russian.viewmodels.FlashcardViewModel
import tfe.mobilesoft.alphabet.russian.viewmodels.MainViewModel

class ScreenSlidePageFragment : BaseFragment(), View.OnClickListener {
    private var _binding: FragmentScreenSlidePageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * and the cleanup method depends on catching that.
     */
    private val binding get() = _binding!!
    /**
     * Filled once in onCreate from the arguments; when it is null the texts stay unset and Glide
     * is given a null model.
     */
    private var alphabetFlashcard: AlphabetFlashcard? = null

    private var setRightOut: AnimatorSet? = null
    private var setLeftIn: AnimatorSet? = null
    /**
     * Must stay in step with which face each animator last targeted; flipCard flips it after
     * starting the animations.
     */
    private var isBackVisible = false
    private val mMainViewModel: MainViewModel by activityViewModels()
    private val mFlashcardViewModel: FlashcardViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed getParcelable overload, older versions the untyped one.
        alphabetFlashcard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_PARAM1, AlphabetFlashcard::class.java)
        } else {
            arguments?.getParcelable(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentScreenSlidePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both faces show the same image, so the picture stays visible whichever side is up.
        Glide.with(this)
            .load(alphabetFlashcard?.image)
            .into(binding.image)

        Glide.with(this)
            .load(alphabetFlashcard?.image)
            .into(binding.imageBack)

        alphabetFlashcard?.let {
            binding.tvLetter.text = getString(it.letter)
            binding.tvLetterCursive.text = getString(it.letter)
            binding.tvWordLetterRussian.text = getString(it.nameRussian)
            binding.tvWordLetterEng.text = getString(it.nameEng)
        }


        // The font comes from the session setting; any exception falls back to notosans_medium,
        // and only these two views receive the chosen font.
        try {
            requireContext().setFontForTextView(
                requireContext().getFontTypeInFontFolder(mMainViewModel.mSessionManager.isFontType()),
                binding.tvLetter,
                binding.tvWordLetterRussian
            )
        } catch (ex: Exception) {
            requireContext().setFontForTextView(
                R.font.notosans_medium,
                binding.tvLetter,
                binding.tvWordLetterRussian
            )
        }
        // Loads the animators before the first flip; until then, flipCard's safe calls make a tap
        // do nothing.
        loadAnimations()
        changeCameraDistance()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each emission runs the cleanup whatever value it carries, and the viewLifecycleOwner
        // ends the observation when the view is destroyed.
        mFlashcardViewModel.mRemoveListenerViewChildLiveData.observe(viewLifecycleOwner) {
            removeViewAndListenerWhenDestroyFragmentOrWhenAdInterstitialShow()
        }

        // One listener for all three views; onClick tells them apart by view id.
        listenToViews(this, binding.cardBack, binding.cardFront, binding.frameLayoutSound)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // By onDestroy, onDestroyView has already run the cleanup and set _binding to null, so
        // binding throws here and the empty catch turns this call into a no-op.
        removeViewAndListenerWhenDestroyFragmentOrWhenAdInterstitialShow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _binding is set to null, because the cleanup reads binding; reversed, it
        // would always throw and leave the listeners and animators in place.
        removeViewAndListenerWhenDestroyFragmentOrWhenAdInterstitialShow()
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.frameLayoutSound -> {
                // Đảm bảo rằng sự kiện nhấp chỉ được xử lý sau mỗi 700 mili giây
                if (SystemClock.elapsedRealtime() - mLastClickTime < 700) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                alphabetFlashcard?.let {
                    // Publishes the raw resource id; whatever observes this LiveData does the
                    // actual playback.
                    mMainViewModel.mPlaySoundLiveData.value = it.soundLetter
                }
                // Delay 500ms, hoặc lâu hơn tùy thuộc vào độ dài của âm thanh đầu tiên
                val handler = Handler(Looper.getMainLooper())
                // The word sound is requested after the letter's duration plus 500 ms, so an 800
                // ms letter clip schedules it at 1300 ms; missing metadata gives 500 ms.
                handler.postDelayed({
                    // Sau khi âm thanh đầu tiên kết thúc, kích hoạt âm thanh thứ hai
                    alphabetFlashcard?.let {
                        mMainViewModel.mPlaySoundLiveData.value = it.soundWord
                    }
                }, getDuration(alphabetFlashcard!!.soundLetter).toLong() + 500)
            }

            R.id.cardBack, R.id.cardFront -> {
                flipCard()
            }

        }
    }

    private fun changeCameraDistance() {
        // Scaled by screen density, so a density of 2.0 gives 24000; a large camera distance keeps
        // the 3D rotation from looking distorted or clipped.
        val distance = 12000
        val scale = resources.displayMetrics.density * distance
        binding.cardFront.cameraDistance = scale
        binding.cardBack.cameraDistance = scale
    }

    private fun loadAnimations() {
        setRightOut = AnimatorInflater.loadAnimator(context, R.animator.out_animation) as AnimatorSet
        setLeftIn = AnimatorInflater.loadAnimator(context, R.animator.in_animation) as AnimatorSet
    }

    /**
     * The same two AnimatorSets are retargeted on every flip: out animates the visible face and in
     * animates the hidden one.
     */
    private fun flipCard() {
        if (isBackVisible) {
            setRightOut?.setTarget(binding.cardBack)
            setLeftIn?.setTarget(binding.cardFront)
            setRightOut?.start()
            setLeftIn?.start()
            isBackVisible = false
        } else {
            setRightOut?.setTarget(binding.cardFront)
            setLeftIn?.setTarget(binding.cardBack)

            setRightOut?.start()
            setLeftIn?.start()
            isBackVisible = true
        }
    }

    /**
     * Returns the raw duration metadata in milliseconds as text ("0" when the file gives none, as
     * extractMetadata may); the caller converts it to a Long.
     */
    private fun getDuration(resourceId: Int): String {
        // An android.resource URI lets MediaMetadataRetriever read the raw resource by its id.
        val mediaUri = Uri.parse("android.resource://" + requireContext().packageName + "/" + resourceId)
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(context, mediaUri)
        val durationStr =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // Released before returning so the retriever is freed after its single read.
        mediaMetadataRetriever.release()
        return durationStr ?: "0"
    }

    /**
     * Swallows the exception thrown once the view is gone, so the observer, onDestroyView and
     * onDestroy can all call this at any time.
     */
    private fun removeViewAndListenerWhenDestroyFragmentOrWhenAdInterstitialShow() {
        try {
            binding.cardBack.clearAnimation()
            binding.cardFront.clearAnimation()
            removeListenToViews(binding.cardBack, binding.cardFront, binding.frameLayoutSound)
            setRightOut?.cancel()
            setLeftIn?.cancel()
        } catch (ignored: Exception) {
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        /**
         * Arguments survive re-creation of the fragment, and onCreate reads the card back from
         * them under ARG_PARAM1.
         */
        fun newInstance(alphabetFlashcard: AlphabetFlashcard): ScreenSlidePageFragment {
            val fragment = ScreenSlidePageFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, alphabetFlashcard)
            fragment.arguments = args
            return fragment
        }
    }
}
