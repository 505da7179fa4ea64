/*
 * Shows one question of mListQuizOne inside QuizTypeOneFragment. onCreate looks the question up by
 * the index that newInstance put in the arguments. onViewCreated writes its answers onto the four
 * buttons and plays its sound through the activity's mPlaySoundLiveData. A tap on an answer writes
 * isAnswerIsTrueOrFalse into that same list item and hands the result to the parent's doAnswer.
 * The parent's mIsAnswered gates every answer tap, but not the replay button.
 */
package tfe.mobilesoft.alphabet.russian.ui.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.databinding.FragmentQuizTypeOneChildBinding
import tfe.mobilesoft.alphabet.russian.models.AlphabetQuiz
import tfe.mobilesoft.alphabet.russian.ui.BaseFragment
import tfe.mobilesoft.alphabet.russian.viewmodels.MainViewModel

/**
 * Private top-level, so each file may declare its own TAG.
 */
private const val TAG = "QuizTypeOneChildFrag"

/**
 * One quiz question: plays the letter's sound and offers its four answers.
 */
class QuizTypeOneChildFragment : BaseFragment(), View.OnClickListener {
    private var _binding: FragmentQuizTypeOneChildBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val mMainViewModel: MainViewModel by activityViewModels()

    // the item of mListQuizOne itself, so the answer is recorded in the list
    private var mAlphabetQuiz: AlphabetQuiz? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without newInstance. For an index
        // outside the list, getOrNull leaves mAlphabetQuiz null, and every later use checks for
        // null, so the page stays blank and ignores answer taps.
        mAlphabetQuiz = mMainViewModel.mListQuizOne.getOrNull(requireArguments().getInt(ARG_POSITION))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentQuizTypeOneChildBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs at least four entries in allAnswers. Button i shows allAnswers[i], so a button's
        // position in answerButtons is also its answer's index.
        mAlphabetQuiz?.let { quiz ->
            answerButtons().forEachIndexed { i, button -> button.text = getString(quiz.allAnswers[i]) }
            mMainViewModel.mPlaySoundLiveData.value = quiz.sound
        }
        // Listeners are set even without a question; onClick then returns at once.
        listenToViews(this, binding.btnReplay, *answerButtons())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClick(v: View?) {
        val quiz = mAlphabetQuiz ?: return
        // The cast holds only while this page is a child of QuizTypeOneFragment, which is where
        // QuizTypeOneFragment.showItem places it; anywhere else it throws.
        val quizFragment = parentFragment as QuizTypeOneFragment
        if (v?.id == R.id.btnReplay) {
            mMainViewModel.mPlaySoundLiveData.value = quiz.sound
        } else if (!quizFragment.mIsAnswered) {
            // indexOf maps the tapped button back to its answer. For example, a tap on btnAnswer3
            // compares allAnswers[2] with letter. Writing into the shared item is what lets the
            // parent's score count it.
            quiz.isAnswerIsTrueOrFalse = quiz.allAnswers[answerButtons().indexOf(v)] == quiz.letter
            quizFragment.doAnswer(quiz.isAnswerIsTrueOrFalse)
        }
    }

    /**
     * Colours the button of the right letter.
     */
    fun showRightAnswer() {
        // Requires letter to be one of allAnswers; otherwise indexOf gives -1.
        mAlphabetQuiz?.let { quiz ->
            answerButtons()[quiz.allAnswers.indexOf(quiz.letter)]
                .setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.holo_green_dark))
        }
    }

    /**
     * Built afresh from the current binding on each call, so it is usable only while the view
     * exists. The order fixes which answer index each button stands for.
     */
    private fun answerButtons(): Array<Button> =
        arrayOf(binding.btnAnswer1, binding.btnAnswer2, binding.btnAnswer3, binding.btnAnswer4)

    companion object {
        private const val ARG_POSITION = "position"

        /**
         * The question is passed by its index in mListQuizOne.
         */
        fun newInstance(position: Int) = QuizTypeOneChildFragment().apply {
            // Only the index goes into the arguments, so a recreated fragment finds its question
            // again in the activity-scoped view model.
            arguments = Bundle().apply { putInt(ARG_POSITION, position) }
        }
    }
}
