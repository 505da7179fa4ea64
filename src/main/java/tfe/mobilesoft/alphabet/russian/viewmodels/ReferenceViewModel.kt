/*
 * Builds two fixed reference lists for whatever owns this view model: 33 LetterChart entries and
 * 42 NumberChart entries, each built only from Android resource ids plus, for numbers, a constant.
 * Constructing the view model launches a coroutine in viewModelScope. That coroutine fills both
 * lists on the IO dispatcher and logs how long the fill took. Back on the scope's dispatcher, it
 * then sets mInitDataDone to true. The lists are shared, mutable and written from an IO thread, so
 * callers should read mListsLetters and mListsNumber only after that event reports true.
 */
package tfe.mobilesoft.alphabet.russian.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.models.LetterChart
import tfe.mobilesoft.alphabet.russian.models.NumberChart
import tfe.mobilesoft.alphabet.russian.ui.SingleLiveEvent
import tfe.mobilesoft.alphabet.russian.utils.Logger

/**
 * Extends AndroidViewModel, so the constructor receives the Application and the class gets
 * viewModelScope. That scope is cancelled when the view model is cleared, and cancellation is what
 * keeps a load that outlives its owner from ever sending the readiness event.
 */
class ReferenceViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Filled in index order by loadDataReferenceChart. Index i holds the LetterChart built from
     * the resources numbered i + 1: index 0 uses letter_1, bukva01 and i01, and index 32 uses
     * letter_33. It is public and var, so other code could swap or edit it, but any contents are
     * emptied by the clear() at the start of a load.
     */
    var mListsLetters: ArrayList<LetterChart> = arrayListOf()

    /**
     * Resource numbering here starts at 0, so the index equals the number. Index 0 holds the entry
     * built from numeral_en_0 and number_0, and index 41 holds the one built from numeral_en_41,
     * for 42 entries in all.
     */
    var mListsNumber: ArrayList<NumberChart> = arrayListOf()

    /**
     * Set to true once per view model, after both lists are complete, and never set to false in
     * this class. This class exposes no other readiness flag, so before this fires the lists may
     * be empty or only partly filled.
     */
    var mInitDataDone = SingleLiveEvent<Boolean>()

    /**
     * Kotlin runs property initializers and init blocks in textual order, so both lists and
     * mInitDataDone are already assigned when this block launches the load. Moving the block above
     * those declarations could let the coroutine reach fields that are still null.
     */
    init
    {
        // viewModelScope dispatches on the main thread, so the constructor does not wait for the
        // lists to be filled. The work is handed to the IO pool inside loadDataReferenceChart, and
        // the constructor returns while it runs.
        viewModelScope.launch {
            // Suspends until the IO block has returned. If viewModelScope was cancelled in the
            // meantime, withContext throws CancellationException on return, so the next line is
            // skipped and no readiness event is sent.
            loadDataReferenceChart()
            // Runs after withContext has switched back to the scope's dispatcher, so the value is
            // set on the main thread rather than from the IO pool. Because it follows the whole
            // load, a true value means all 33 letters and 42 numbers are in place.
            mInitDataDone.setValue(true)
        }
    }

    /**
     * Private and called only from init, so it runs once per view model instance. All of its work
     * happens inside one withContext block, and the caller resumes only when that block finishes,
     * which is why the readiness event cannot fire before the lists are full.
     */
    private suspend fun loadDataReferenceChart()
    {
        // Dispatchers.IO moves list building off the main thread. The block has no suspension
        // point, so once started it runs to the end even if the scope is cancelled; only the
        // caller's continuation is then dropped.
        withContext(Dispatchers.IO)
        {
            // Wall-clock time in milliseconds, read before the first clear(). The measured span
            // therefore covers clearing and refilling both lists, but not the thread switch into
            // or out of the IO dispatcher.
            val startTime = System.currentTimeMillis()

            // List Letters
            // Clearing first means a second run replaces the entries instead of appending a
            // duplicate set, keeping the list at 33 entries.
            mListsLetters.clear()
            // Every LetterChart receives five ids in the same order: three string resources
            // (letter, russian_word, eng_word), then a raw resource, then a drawable. All five
            // carry one shared number, so a mix such as letter_5 with bukva06 would pair text and
            // files from different entries.
            mListsLetters.add(
                    LetterChart(R.string.letter_1, R.string.russian_word_1, R.string.eng_word_1,
                            R.raw.bukva01, R.drawable.i01)
            )
            // Entries must be added in ascending order because list position is the only key;
            // nothing else in the entry records its place. This call creates index 1, the second
            // entry.
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_2, R.string.russian_word_2, R.string.eng_word_2,
                            R.raw.bukva02, R.drawable.i02
                                 )
            )
            // Raw and drawable names are zero-padded to two digits (bukva03, i03) while string
            // names are not (letter_3). From 10 onward the padding no longer shows, as in bukva10
            // and letter_10.
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_3, R.string.russian_word_3, R.string.eng_word_3,
                            R.raw.bukva03, R.drawable.i03
                                 )
            )
            // All arguments are Int resource ids and are passed by position, so swapping the raw
            // and drawable ids would still compile. It would then hand the wrong kind of resource
            // to the model, and nothing here would catch it.
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_4, R.string.russian_word_4, R.string.eng_word_4,
                            R.raw.bukva04, R.drawable.i04
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_5, R.string.russian_word_5, R.string.eng_word_5,
                            R.raw.bukva05, R.drawable.i05
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_6, R.string.russian_word_6, R.string.eng_word_6,
                            R.raw.bukva06, R.drawable.i06
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_7, R.string.russian_word_7, R.string.eng_word_7,
                            R.raw.bukva07, R.drawable.i07
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_8, R.string.russian_word_8, R.string.eng_word_8,
                            R.raw.bukva08, R.drawable.i08
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_9, R.string.russian_word_9, R.string.eng_word_9,
                            R.raw.bukva09, R.drawable.i09
                                 )
            )
            // First entry with two-digit numbers in every name. It lands at index 9, again one
            // less than its resource number.
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_10, R.string.russian_word_10, R.string.eng_word_10,
                            R.raw.bukva10, R.drawable.i10
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_11, R.string.russian_word_11, R.string.eng_word_11,
                            R.raw.bukva11, R.drawable.i11
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_12, R.string.russian_word_12, R.string.eng_word_12,
                            R.raw.bukva12, R.drawable.i12
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_13, R.string.russian_word_13, R.string.eng_word_13,
                            R.raw.bukva13, R.drawable.i13
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_14, R.string.russian_word_14, R.string.eng_word_14,
                            R.raw.bukva14, R.drawable.i14
                                 )
            )
            // Halfway through the letters: after this call the list holds 15 entries, indices 0 to
            // 14.
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_15, R.string.russian_word_15, R.string.eng_word_15,
                            R.raw.bukva15, R.drawable.i15
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_16, R.string.russian_word_16, R.string.eng_word_16,
                            R.raw.bukva16, R.drawable.i16
                                 )
            )
            // The list was created with arrayListOf() and no capacity is given, so ArrayList grows
            // as needed. It reaches 17 entries after this call.
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_17, R.string.russian_word_17, R.string.eng_word_17,
                            R.raw.bukva17, R.drawable.i17
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_18, R.string.russian_word_18, R.string.eng_word_18,
                            R.raw.bukva18, R.drawable.i18
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_19, R.string.russian_word_19, R.string.eng_word_19,
                            R.raw.bukva19, R.drawable.i19
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_20, R.string.russian_word_20, R.string.eng_word_20,
                            R.raw.bukva20, R.drawable.i20
                                 )
            )
            // After this add the list holds 21 entries, and 12 more follow before the number list
            // is built.
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_21, R.string.russian_word_21, R.string.eng_word_21,
                            R.raw.bukva21, R.drawable.i21
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_22, R.string.russian_word_22, R.string.eng_word_22,
                            R.raw.bukva22, R.drawable.i22
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_23, R.string.russian_word_23, R.string.eng_word_23,
                            R.raw.bukva23, R.drawable.i23
                                 )
            )
            // Becomes index 23. If an entry is ever removed from the middle, every later letter
            // shifts down one index, so any position stored elsewhere would then point at the next
            // letter.
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_24, R.string.russian_word_24, R.string.eng_word_24,
                            R.raw.bukva24, R.drawable.i24
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_25, R.string.russian_word_25, R.string.eng_word_25,
                            R.raw.bukva25, R.drawable.i25
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_26, R.string.russian_word_26, R.string.eng_word_26,
                            R.raw.bukva26, R.drawable.i26
                                 )
            )
            // Resources with this number must exist in all five sets. R fields are generated at
            // build time, so a missing letter_27 or bukva27 stops compilation rather than failing
            // when this line runs.
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_27, R.string.russian_word_27, R.string.eng_word_27,
                            R.raw.bukva27, R.drawable.i27
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_28, R.string.russian_word_28, R.string.eng_word_28,
                            R.raw.bukva28, R.drawable.i28
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_29, R.string.russian_word_29, R.string.eng_word_29,
                            R.raw.bukva29, R.drawable.i29
                                 )
            )
            // The same number appears in all five names, so searching for _30 and 30 finds this
            // entry's complete resource set when one letter's strings or files must be replaced.
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_30, R.string.russian_word_30, R.string.eng_word_30,
                            R.raw.bukva30, R.drawable.i30
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_31, R.string.russian_word_31, R.string.eng_word_31,
                            R.raw.bukva31, R.drawable.i31
                                 )
            )
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_32, R.string.russian_word_32, R.string.eng_word_32,
                            R.raw.bukva32, R.drawable.i32
                                 )
            )
            // Last letter, at index 32. After this the list has exactly 33 entries, the size
            // callers see once mInitDataDone fires.
            mListsLetters.add(
                    LetterChart(
                            R.string.letter_33, R.string.russian_word_33, R.string.eng_word_33,
                            R.raw.bukva33, R.drawable.i33
                                 )
            )

            // List Numbers
            // As with the letters, clearing keeps the list at 42 entries if the load runs again.
            mListsNumber.clear()
            // Every NumberChart takes four string ids (numeral_en, number_written_ru,
            // number_written_en, number_ru_IPA), then the constant -1, then a raw resource. The
            // fifth slot holds -1 in all 42 entries, so no entry here passes a resource id in that
            // position.
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_0,
                            R.string.number_written_ru_0,
                            R.string.number_written_en_0,
                            R.string.number_ru_IPA_0,
                            -1,
                            R.raw.number_0
                               )
            )
            // Number entries are also keyed by position. This one becomes index 1 and uses
            // resources suffixed _1, with no zero padding on either the string or the raw names.
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_1,
                            R.string.number_written_ru_1,
                            R.string.number_written_en_1,
                            R.string.number_ru_IPA_1,
                            -1,
                            R.raw.number_1
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_2,
                            R.string.number_written_ru_2,
                            R.string.number_written_en_2,
                            R.string.number_ru_IPA_2,
                            -1,
                            R.raw.number_2
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_3,
                            R.string.number_written_ru_3,
                            R.string.number_written_en_3,
                            R.string.number_ru_IPA_3,
                            -1,
                            R.raw.number_3
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_4,
                            R.string.number_written_ru_4,
                            R.string.number_written_en_4,
                            R.string.number_ru_IPA_4,
                            -1,
                            R.raw.number_4
                               )
            )
            // Index and suffix stay equal throughout. The entry for 5 is the sixth element because
            // counting starts at number_0.
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_5,
                            R.string.number_written_ru_5,
                            R.string.number_written_en_5,
                            R.string.number_ru_IPA_5,
                            -1,
                            R.raw.number_5
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_6,
                            R.string.number_written_ru_6,
                            R.string.number_written_en_6,
                            R.string.number_ru_IPA_6,
                            -1,
                            R.raw.number_6
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_7,
                            R.string.number_written_ru_7,
                            R.string.number_written_en_7,
                            R.string.number_ru_IPA_7,
                            -1,
                            R.raw.number_7
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_8,
                            R.string.number_written_ru_8,
                            R.string.number_written_en_8,
                            R.string.number_ru_IPA_8,
                            -1,
                            R.raw.number_8
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_9,
                            R.string.number_written_ru_9,
                            R.string.number_written_en_9,
                            R.string.number_ru_IPA_9,
                            -1,
                            R.raw.number_9
                               )
            )
            // From here the suffixes grow to two digits. Order still comes only from the sequence
            // of these add calls, not from the names, so inserting an entry out of sequence would
            // put it at the wrong index.
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_10,
                            R.string.number_written_ru_10,
                            R.string.number_written_en_10,
                            R.string.number_ru_IPA_10,
                            -1,
                            R.raw.number_10
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_11,
                            R.string.number_written_ru_11,
                            R.string.number_written_en_11,
                            R.string.number_ru_IPA_11,
                            -1,
                            R.raw.number_11
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_12,
                            R.string.number_written_ru_12,
                            R.string.number_written_en_12,
                            R.string.number_ru_IPA_12,
                            -1,
                            R.raw.number_12
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_13,
                            R.string.number_written_ru_13,
                            R.string.number_written_en_13,
                            R.string.number_ru_IPA_13,
                            -1,
                            R.raw.number_13
                               )
            )
            // As with the letters, all six arguments are Int, so the compiler cannot flag an entry
            // that mixes suffixes, for example number_written_ru_14 with number_15.
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_14,
                            R.string.number_written_ru_14,
                            R.string.number_written_en_14,
                            R.string.number_ru_IPA_14,
                            -1,
                            R.raw.number_14
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_15,
                            R.string.number_written_ru_15,
                            R.string.number_written_en_15,
                            R.string.number_ru_IPA_15,
                            -1,
                            R.raw.number_15
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_16,
                            R.string.number_written_ru_16,
                            R.string.number_written_en_16,
                            R.string.number_ru_IPA_16,
                            -1,
                            R.raw.number_16
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_17,
                            R.string.number_written_ru_17,
                            R.string.number_written_en_17,
                            R.string.number_ru_IPA_17,
                            -1,
                            R.raw.number_17
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_18,
                            R.string.number_written_ru_18,
                            R.string.number_written_en_18,
                            R.string.number_ru_IPA_18,
                            -1,
                            R.raw.number_18
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_19,
                            R.string.number_written_ru_19,
                            R.string.number_written_en_19,
                            R.string.number_ru_IPA_19,
                            -1,
                            R.raw.number_19
                               )
            )
            // After this call the list holds 21 entries, indices 0 to 20, exactly half of the
            // final 42.
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_20,
                            R.string.number_written_ru_20,
                            R.string.number_written_en_20,
                            R.string.number_ru_IPA_20,
                            -1,
                            R.raw.number_20
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_21,
                            R.string.number_written_ru_21,
                            R.string.number_written_en_21,
                            R.string.number_ru_IPA_21,
                            -1,
                            R.raw.number_21
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_22,
                            R.string.number_written_ru_22,
                            R.string.number_written_en_22,
                            R.string.number_ru_IPA_22,
                            -1,
                            R.raw.number_22
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_23,
                            R.string.number_written_ru_23,
                            R.string.number_written_en_23,
                            R.string.number_ru_IPA_23,
                            -1,
                            R.raw.number_23
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_24,
                            R.string.number_written_ru_24,
                            R.string.number_written_en_24,
                            R.string.number_ru_IPA_24,
                            -1,
                            R.raw.number_24
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_25,
                            R.string.number_written_ru_25,
                            R.string.number_written_en_25,
                            R.string.number_ru_IPA_25,
                            -1,
                            R.raw.number_25
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_26,
                            R.string.number_written_ru_26,
                            R.string.number_written_en_26,
                            R.string.number_ru_IPA_26,
                            -1,
                            R.raw.number_26
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_27,
                            R.string.number_written_ru_27,
                            R.string.number_written_en_27,
                            R.string.number_ru_IPA_27,
                            -1,
                            R.raw.number_27
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_28,
                            R.string.number_written_ru_28,
                            R.string.number_written_en_28,
                            R.string.number_ru_IPA_28,
                            -1,
                            R.raw.number_28
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_29,
                            R.string.number_written_ru_29,
                            R.string.number_written_en_29,
                            R.string.number_ru_IPA_29,
                            -1,
                            R.raw.number_29
                               )
            )
            // Entry 30 sits at index 30. Removing number_30 or any of the four _30 strings from
            // the resources breaks the build at this call, because the generated R field would no
            // longer exist.
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_30,
                            R.string.number_written_ru_30,
                            R.string.number_written_en_30,
                            R.string.number_ru_IPA_30,
                            -1,
                            R.raw.number_30
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_31,
                            R.string.number_written_ru_31,
                            R.string.number_written_en_31,
                            R.string.number_ru_IPA_31,
                            -1,
                            R.raw.number_31
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_32,
                            R.string.number_written_ru_32,
                            R.string.number_written_en_32,
                            R.string.number_ru_IPA_32,
                            -1,
                            R.raw.number_32
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_33,
                            R.string.number_written_ru_33,
                            R.string.number_written_en_33,
                            R.string.number_ru_IPA_33,
                            -1,
                            R.raw.number_33
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_34,
                            R.string.number_written_ru_34,
                            R.string.number_written_en_34,
                            R.string.number_ru_IPA_34,
                            -1,
                            R.raw.number_34
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_35,
                            R.string.number_written_ru_35,
                            R.string.number_written_en_35,
                            R.string.number_ru_IPA_35,
                            -1,
                            R.raw.number_35
                               )
            )
            // Six entries remain after this one (37 to 41 plus this one already counted gives 37
            // entries so far, indices 0 to 36).
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_36,
                            R.string.number_written_ru_36,
                            R.string.number_written_en_36,
                            R.string.number_ru_IPA_36,
                            -1,
                            R.raw.number_36
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_37,
                            R.string.number_written_ru_37,
                            R.string.number_written_en_37,
                            R.string.number_ru_IPA_37,
                            -1,
                            R.raw.number_37
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_38,
                            R.string.number_written_ru_38,
                            R.string.number_written_en_38,
                            R.string.number_ru_IPA_38,
                            -1,
                            R.raw.number_38
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_39,
                            R.string.number_written_ru_39,
                            R.string.number_written_en_39,
                            R.string.number_ru_IPA_39,
                            -1,
                            R.raw.number_39
                               )
            )
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_40,
                            R.string.number_written_ru_40,
                            R.string.number_written_en_40,
                            R.string.number_ru_IPA_40,
                            -1,
                            R.raw.number_40
                               )
            )
            // Last number entry, at index 41, so the list now has 42 elements. Nothing caps the
            // size: adding a numeral_en_42 entry after this would simply extend it to 43.
            mListsNumber.add(
                    NumberChart(
                            R.string.numeral_en_41,
                            R.string.number_written_ru_41,
                            R.string.number_written_en_41,
                            R.string.number_ru_IPA_41,
                            -1,
                            R.raw.number_41
                               )
            )

            // Read after both lists are complete, still on the IO thread, so the difference with
            // startTime measures only list building.
            val endTime = System.currentTimeMillis()
            // Passes the elapsed milliseconds to Logger.d under the tag TAG:ReferenceVM; for
            // example, a start of 1700 and an end of 1712 gives 12. Apart from the two filled
            // lists, this is the method's only output.
            Logger.d("TAG:ReferenceVM", "loadDataReferenceChart -> Measurement : ${endTime - startTime} miliseconds")
        }
    }
}
