/*
 * Shows number-chart entries as a two-column grid on one page of the reference chart. The list
 * travels through the fragment arguments: newInstance puts it in a Bundle and onCreate reads it
 * back, so it survives the system recreating the fragment. Item taps arrive through
 * IAdapterListener and are passed to the activity-scoped MainViewModel, either as a sound to play
 * or as a toast after copying text.
 */
package tfe.mobilesoft.alphabet.russian.ui.reference_chart

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.adapters.NumberChartAdapter
import tfe.mobilesoft.alphabet.russian.databinding.FragmentLetterBinding
import tfe.mobilesoft.alphabet.russian.interfaces.IAdapterListener
import tfe.mobilesoft.alphabet.russian.models.NumberChart
import tfe.mobilesoft.alphabet.russian.utils.copyTextToClipboard
import tfe.mobilesoft.alphabet.russian.utils.Logger
import tfe.mobilesoft.alphabet.russian.viewmodels.MainViewModel

private const val TAG = "NumbersFragment"

class NumbersFragment : Fragment(), IAdapterListener {

    private val mMainViewModel by activityViewModels<MainViewModel>()

    companion object {
        private const val ARG_PARAM1 = "param1"

        // The list is stored under ARG_PARAM1, and the return inside apply hands back the
        // configured instance.
        fun newInstance(listNumberChart: ArrayList<NumberChart>): NumbersFragment {
            NumbersFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, listNumberChart)
                }
                return this
            }
        }
    }

    private var _binding: FragmentLetterBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and throws outside that window
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    private var mListNumbers: ArrayList<NumberChart>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and above use the typed getter, and older versions use the untyped one. Missing
        // arguments leave the list null.
        mListNumbers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(ARG_PARAM1, NumberChart::class.java)
        } else {
            arguments?.getParcelableArrayList(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentLetterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("TAG:$TAG", "onViewCreated")
        // A null list creates no adapter, so the grid stays empty instead of failing.
        val adapter = mListNumbers?.let { NumberChartAdapter(it, this) }
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 2)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * NumberChartAdapter passes a sound resource id here, which is posted for the activity to act
     * on.
     */
    override fun onClickItemListener(resIdSound: Int) {
        mMainViewModel.mPlaySoundAndDisplayInterstitialLiveData.value = resIdSound
    }

    override fun onLongClickItemListener(idStringRes: Int) {
        requireContext().copyTextToClipboard(
            content = getString(idStringRes)
        )

        // The toast text is the copied-confirmation string followed directly by the copied text.
        mMainViewModel.mToastShortLiveData.value = requireContext().getString(R.string.copied_to_clip_board) + requireContext().getString(idStringRes)
    }
}
