/*
 * Shows the two font choices, each drawn in its own typeface, and keeps the radio group in step
 * with mFontTypeLiveData of the activity-scoped SettingViewModel. Data goes both ways. The
 * observer ticks the button for the current value. The change listener stores a new choice through
 * SessionManager and then sets the same LiveData, which brings it back to the observer. A guard in
 * the observer stops that loop after one turn.
 */
package tfe.mobilesoft.alphabet.russian.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.databinding.FragmentSettingBinding
import tfe.mobilesoft.alphabet.russian.ui.BaseFragment
import tfe.mobilesoft.alphabet.russian.utils.JapaneseFontType
import tfe.mobilesoft.alphabet.russian.utils.Logger
import tfe.mobilesoft.alphabet.russian.utils.getFontTypeInFontFolder
import tfe.mobilesoft.alphabet.russian.utils.setFontForTextView
import tfe.mobilesoft.alphabet.russian.viewmodels.SettingViewModel

/**
 * Lets the user choose the letter font; the charts and the flashcards read it from SessionManager.
 */
class SettingFragment : BaseFragment() {

    /**
     * Shared with the other screens of the activity, so the choice outlives this fragment.
     */
    private val mSettingViewModel: SettingViewModel by activityViewModels()

    private var _binding: FragmentSettingBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(binding.includeLayoutToolBar.toolbar, R.string.setting)

        // Each choice is shown in its own font.
        val context = requireContext()
        context.setFontForTextView(
            context.getFontTypeInFontFolder(JapaneseFontType.JAPANESE_FONT_TYPE_1.value),
            binding.radioButtonFont1
        )
        context.setFontForTextView(
            context.getFontTypeInFontFolder(JapaneseFontType.JAPANESE_FONT_TYPE_2.value),
            binding.radioButtonFont2
        )

        // Tied to viewLifecycleOwner, so delivery stops once the view is destroyed and binding is
        // never read after _binding is cleared. The first value arrives at onStart, after the
        // listener below exists, so that first check can reach the listener too.
        mSettingViewModel.mFontTypeLiveData.observe(viewLifecycleOwner) { fontType ->
            // An unknown value shows the first font, as getFontTypeInFontFolder maps it.
            val checkedId = if (fontType == JapaneseFontType.JAPANESE_FONT_TYPE_2.value) {
                R.id.radioButtonFont2
            } else {
                R.id.radioButtonFont1
            }
            // check calls the change listener below, which stores the value and sets the LiveData
            // again. On that second pass the button is already ticked, so the chain stops here.
            if (binding.radioGroupFont.checkedRadioButtonId != checkedId) {
                binding.radioGroupFont.check(checkedId)
            }
        }

        binding.radioGroupFont.setOnCheckedChangeListener { _, checkedId ->
            Logger.d("TAG:SettingFrag", "radioGroupFont.setOnCheckedChangeListener")
            // Any id other than radioButtonFont2 stores the first font.
            val fontType = if (checkedId == R.id.radioButtonFont2) {
                JapaneseFontType.JAPANESE_FONT_TYPE_2.value
            } else {
                JapaneseFontType.JAPANESE_FONT_TYPE_1.value
            }
            //save font type to shared preference
            mSettingViewModel.mSessionManager.setFontType(fontType)
            //update UI
            mSettingViewModel.mFontTypeLiveData.value = fontType
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
