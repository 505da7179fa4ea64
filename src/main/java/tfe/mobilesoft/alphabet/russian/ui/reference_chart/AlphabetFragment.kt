/*
 * Shows a list of LetterChart items, passed in through the arguments bundle built by newInstance,
 * as a two-column grid. LetterChartAdapter gets this fragment as its IAdapterListener, so item
 * gestures come back here. A tap posts the item's sound resource id to the shared MainViewModel. A
 * long press copies the item's text to the clipboard and posts a toast message. The list is read
 * once in onCreate, and the binding lives only between onCreateView and onDestroyView.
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
import java.util.ArrayList
import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.adapters.LetterChartAdapter
import tfe.mobilesoft.alphabet.russian.databinding.FragmentLetterBinding
import tfe.mobilesoft.alphabet.russian.interfaces.IAdapterListener
import tfe.mobilesoft.alphabet.russian.models.LetterChart
import tfe.mobilesoft.alphabet.russian.utils.copyTextToClipboard
import tfe.mobilesoft.alphabet.russian.viewmodels.MainViewModel

/**
 * A simple [Fragment] subclass.
 * Use the [AlphabetFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AlphabetFragment : Fragment(), IAdapterListener {
    private var mListLetter: ArrayList<LetterChart>? = null
    private val mMainViewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and later the typed overload is used, and older versions use the untyped one.
        // Without arguments the list stays null.
        mListLetter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(
                ARG_PARAM1,
                LetterChart::class.java
            )
        } else {
            arguments?.getParcelableArrayList(
                ARG_PARAM1
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLetterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null list gives a null adapter, so the grid just stays empty rather than failing.
        val adapter = mListLetter?.let { LetterChartAdapter(it, this) }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            // This tells RecyclerView that adapter content changes do not change the view's own
            // size.
            setHasFixedSize(true)
            this.adapter = adapter
        }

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

    override fun onClickItemListener(resIdSound: Int) {
        // Setting value directly needs the main thread, which is where adapter click callbacks
        // run. Observers of this LiveData take care of playback and any interstitial.
        mMainViewModel.mPlaySoundAndDisplayInterstitialLiveData.value = resIdSound
    }

    override fun onLongClickItemListener(idStringRes: Int) {
        // The same string resource is both copied and shown. The toast text is the
        // copied-to-clipboard prefix followed directly by that string, with no separator added
        // here.
        copyTextToClipboard(requireContext(), getString(idStringRes))
        mMainViewModel.mToastShortLiveData.value =
            requireContext().getString(R.string.copied_to_clip_board) + requireContext().getString(
                idStringRes
            )
    }

    /**
     * Throws if it is used outside the view lifecycle, because onDestroyView sets _binding to
     * null.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentLetterBinding? = null

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment AlphabetFragment.
         */
        fun newInstance(param1: ArrayList<LetterChart>) =
            AlphabetFragment().apply {
                // Because the list is stored in arguments, it survives fragment recreation and is
                // read back in onCreate.
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, param1)
                }
            }

        /**
         * The same key is used to write the list in newInstance and to read it in onCreate.
         */
        private const val ARG_PARAM1 = "param1"
    }
}
