/*
 * Builds and holds the state the alphabet screens share. It turns four group checkboxes into
 * letter lists for three exercises, stores a login session, and signals sounds, messages, ads and
 * screen changes through observable fields. Each builder clears its list and appends fixed
 * resource entries for every ticked group. It then either sets a short snackbar message when
 * nothing was added or fires a navigation event, so a screen reacting to that event can read the
 * filled public list from this same instance. An ad request is two steps: store the type, then
 * fire the event. Instances come from the nested factory, which also supplies the billing
 * repository.
 */
package tfe.mobilesoft.alphabet.russian.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.billingrepo.TrivialDriveRepository
import tfe.mobilesoft.alphabet.russian.models.AlphabetFlashcard
import tfe.mobilesoft.alphabet.russian.models.AlphabetFreaking
import tfe.mobilesoft.alphabet.russian.models.AlphabetQuiz
import tfe.mobilesoft.alphabet.russian.ui.SingleLiveEvent
import tfe.mobilesoft.alphabet.russian.utils.InterstitialAds
import tfe.mobilesoft.alphabet.russian.utils.LetterLevel.LETTER_LEVEL_1
import tfe.mobilesoft.alphabet.russian.utils.LetterLevel.LETTER_LEVEL_2
import tfe.mobilesoft.alphabet.russian.utils.LetterLevel.LETTER_LEVEL_3
import tfe.mobilesoft.alphabet.russian.utils.LetterLevel.LETTER_LEVEL_4
import tfe.mobilesoft.alphabet.russian.utils.Logger
import tfe.mobilesoft.alphabet.russian.utils.SessionManager

/**
 * The application is passed both to AndroidViewModel and to SessionManager. tdr is used in the
 * shown code only to hand out its billing lifecycle observer; no purchase logic runs here. Because
 * every list and event lives on this instance, screens that obtain the same instance through one
 * ViewModelStore see one another's lists.
 */
class MainViewModel(application: Application, private val tdr: TrivialDriveRepository) : AndroidViewModel(application) {
    /**
     * Created once per view model with the application, not with an activity context, so it can
     * outlive any single screen. It is written only in doClickGOButtonIntroduceScreen, on the IO
     * dispatcher, and read by the isLogin getter on whatever thread calls it.
     */
    val mSessionManager = SessionManager(application)

    // play âm thanh
    var mPlaySoundLiveData: MutableLiveData<Int?> = MutableLiveData()

    // thực hiện play âm thanh và hiển thị quảng cáo
    var mPlaySoundAndDisplayInterstitialLiveData: MutableLiveData<Int?> =
        MutableLiveData()

    // play âm thanh đúng/sai
    var mPlaySoundTrueOrFalseLiveData: MutableLiveData<Boolean?> = MutableLiveData()

    // show bottom sheet upgrade app
    var mShowUpgradeAppBottomSheetFragment: SingleLiveEvent<Unit> = SingleLiveEvent()

    // short snackbar
    var mSnackBarShortLiveData: SingleLiveEvent<Int?> = SingleLiveEvent()

    // long snackbar
    var mSnackBarLongLiveData: SingleLiveEvent<Int?> = SingleLiveEvent()

    // short toast
    var mToastShortLiveData: SingleLiveEvent<Any?> = SingleLiveEvent()

    // show quảng cáo
    var mShowInterstitialAd: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Starts as AFTER_EXIT_QUIZ, so an observer that reads it before any call to
     * doDisplayInterstitialAds gets that type. doDisplayInterstitialAds overwrites it and then
     * fires mShowInterstitialAd, so whoever handles that event should read this field at that
     * moment. The value stays until the next request replaces it.
     */
    var mTypeInterstitialAd: InterstitialAds = InterstitialAds.AFTER_EXIT_QUIZ

    // mảng flash card
    val mListFlashCard = ArrayList<AlphabetFlashcard>()

    // mảng quiz one
    val mListQuizOne = ArrayList<AlphabetQuiz>()

    // mảng freaking game
    val mListFreakingGame = ArrayList<AlphabetFreaking>()

    // mở màn hình flash card
    var mDirectMainScreenToFlashcardScreen: SingleLiveEvent<Unit> = SingleLiveEvent()

    // mở màn hình quiz one
    var mDirectMainScreenToQuizOneScreen: SingleLiveEvent<Unit> = SingleLiveEvent()

    // mở màn hình freaking game
    var mDirectMainScreenToFreakingGameScreen: SingleLiveEvent<Unit> = SingleLiveEvent()

    // mở màn hình main
    var mDirectIntroduceScreenToMainScreen: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * A computed property: each read calls tdr.getBillingLifecycleObserver() again instead of
     * caching a result here. Whether repeated reads return the same observer object depends on the
     * repository. A screen that attaches it to its own lifecycle should therefore add and remove
     * the same reference it read.
     */
    val billingLifecycleObserver: LifecycleObserver
        get() = tdr.getBillingLifecycleObserver()

    /**
     * Runs once, when the factory constructs the instance, before any builder or click handler can
     * be called on it.
     */
    init {
        // viewModelScope uses the main dispatcher and is cancelled when the view model is cleared.
        // Launching here only writes a debug log under TAG and touches no fields, so the order of
        // this coroutine relative to later calls does not affect any state.
        viewModelScope.launch {
            Logger.d(TAG, "init")
        }
    }

    // xử lý nút GO ở màn hình introduce
    fun doClickGOButtonIntroduceScreen() {
        // The two steps are ordered inside one coroutine: the session is created first, and the
        // navigation event fires only after createLoginSession has returned. Anything the next
        // screen reads through mSessionManager therefore follows that call. If the view model is
        // cleared while the IO work is running, the coroutine is cancelled and the event never
        // fires.
        viewModelScope.launch {
            // withContext suspends this coroutine without blocking the main thread while
            // SessionManager does its work on an IO pool thread. Execution resumes on the main
            // dispatcher, where the event call below must run.
            withContext(Dispatchers.IO) {
                // The call's return value is ignored. Any exception it throws propagates out of
                // withContext, ends the coroutine before the navigation event, and reaches the
                // scope's exception handling.
                mSessionManager.createLoginSession()
            }
            // chuyển sang màn hình main
            mDirectIntroduceScreenToMainScreen.call()
        }
    }

    // kiếm tra login
    val isLogin: Boolean
        get() = mSessionManager.isLoggedIn

    // xử lý chơi game
    fun doHandleAddFreakingGame(
        checkBoxAlphabet1: Boolean, checkBoxAlphabet2: Boolean,
        checkBoxAlphabet3: Boolean, checkBoxAlphabet4: Boolean
    ) {
        // The list is built on the main thread, where the screens read it, so two quick taps never
        // fill it at once. withContext suspends until building and shuffling finish. The emptiness check and navigation below then run back on the main
        // dispatcher against the finished list. The navigation event therefore never fires before
        // the list is ready.
        viewModelScope.launch {
            // The block has no suspension points, so clear, fill and shuffle run as one
            // uninterrupted step. Worked example: boxes 1 and 3 ticked, 2 and 4 not, gives 16
            // entries, letters 1 to 8 at level 1 and 17 to 24 at level 3, in random order. All
            // four ticked gives 8 + 8 + 8 + 9 = 33 entries.
            withContext(Dispatchers.Main) {
                /* dọn dẹp mảng mListFreakingGame*/
                mListFreakingGame.clear()

                /* kiểm tra và thêm vào mảng mListFreakingGame*/
                if (checkBoxAlphabet1) {
                    // thêm chữ cái từ 01 tới 08
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_1,
                            R.raw.bukva01,
                            LETTER_LEVEL_1.value
                        )
                    )

                    // Each entry uses the same number for its letter string and its bukva raw
                    // sound, and the group's level constant. Changing one of the two numbers in a
                    // single entry makes that letter play another letter's sound.
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_2,
                            R.raw.bukva02,
                            LETTER_LEVEL_1.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_3,
                            R.raw.bukva03,
                            LETTER_LEVEL_1.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_4,
                            R.raw.bukva04,
                            LETTER_LEVEL_1.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_5,
                            R.raw.bukva05,
                            LETTER_LEVEL_1.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_6,
                            R.raw.bukva06,
                            LETTER_LEVEL_1.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_7,
                            R.raw.bukva07,
                            LETTER_LEVEL_1.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_8,
                            R.raw.bukva08,
                            LETTER_LEVEL_1.value
                        )
                    )
                }
                // The four checks are separate ifs, not else-if chains, so any combination of
                // boxes adds the union of their groups. Appends go in group order, but the shuffle
                // at the end erases that order.
                if (checkBoxAlphabet2) {
                    // thêm chữ cái từ 09 tới 16
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_9,
                            R.raw.bukva09,
                            LETTER_LEVEL_2.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_10,
                            R.raw.bukva10,
                            LETTER_LEVEL_2.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_11,
                            R.raw.bukva11,
                            LETTER_LEVEL_2.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_12,
                            R.raw.bukva12,
                            LETTER_LEVEL_2.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_13,
                            R.raw.bukva13,
                            LETTER_LEVEL_2.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_14,
                            R.raw.bukva14,
                            LETTER_LEVEL_2.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_15,
                            R.raw.bukva15,
                            LETTER_LEVEL_2.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_16,
                            R.raw.bukva16,
                            LETTER_LEVEL_2.value
                        )
                    )
                }
                // The third group uses LETTER_LEVEL_3.value. The level stored on each entry is the
                // only field here that records which box it came from once the list is shuffled.
                if (checkBoxAlphabet3) {
                    // thêm chữ cái từ 17 tới 24
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_17,
                            R.raw.bukva17,
                            LETTER_LEVEL_3.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_18,
                            R.raw.bukva18,
                            LETTER_LEVEL_3.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_19,
                            R.raw.bukva19,
                            LETTER_LEVEL_3.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_20,
                            R.raw.bukva20,
                            LETTER_LEVEL_3.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_21,
                            R.raw.bukva21,
                            LETTER_LEVEL_3.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_22,
                            R.raw.bukva22,
                            LETTER_LEVEL_3.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_23,
                            R.raw.bukva23,
                            LETTER_LEVEL_3.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_24,
                            R.raw.bukva24,
                            LETTER_LEVEL_3.value
                        )
                    )
                }
                // The fourth group is the only one with nine letters, 25 to 33. Ticking only this
                // box yields 9 entries, while any other single box yields 8.
                if (checkBoxAlphabet4) {
                    // thêm chữ cái từ 25 tới 33
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_25,
                            R.raw.bukva25,
                            LETTER_LEVEL_4.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_26,
                            R.raw.bukva26,
                            LETTER_LEVEL_4.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_27,
                            R.raw.bukva27,
                            LETTER_LEVEL_4.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_28,
                            R.raw.bukva28,
                            LETTER_LEVEL_4.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_29,
                            R.raw.bukva29,
                            LETTER_LEVEL_4.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_30,
                            R.raw.bukva30,
                            LETTER_LEVEL_4.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_31,
                            R.raw.bukva31,
                            LETTER_LEVEL_4.value
                        )
                    )
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_32,
                            R.raw.bukva32,
                            LETTER_LEVEL_4.value
                        )
                    )
                    // Letter 33 is the last entry appended. The game list never holds more than
                    // these 33 entries because the list is cleared before every build, so repeated
                    // calls do not accumulate duplicates.
                    mListFreakingGame.add(
                        AlphabetFreaking(
                            R.string.letter_33,
                            R.raw.bukva33,
                            LETTER_LEVEL_4.value
                        )
                    )
                }

                /* trộn ngẫu nhiên*/
                Collections.shuffle(mListFreakingGame)
            }

            /* kiểm tra mảng có rỗng ko? rỗng thì show ra message*/
            if (mListFreakingGame.isEmpty()) {
                // The list is empty only when all four boxes were false, since every ticked box
                // adds at least eight entries. Assigning value instead of posting it needs the
                // main thread, which this coroutine is back on once withContext has returned. The
                // navigation event is not fired in this branch, so the user stays on the selection
                // screen.
                mSnackBarShortLiveData.value = R.string.message_select_at_least_one_item
            } else {
                /* chuyển sang màn hình FreakingGame*/
                mDirectMainScreenToFreakingGameScreen.call()
            }
        }
    }

    // xử lý quiz one
    fun doHandleAddQuizOne(
        checkBoxAlphabet1: Boolean, checkBoxAlphabet2: Boolean,
        checkBoxAlphabet3: Boolean, checkBoxAlphabet4: Boolean
    ) {
        // Same shape as the freaking game builder, but it fills mListQuizOne with AlphabetQuiz
        // entries. Letter, sound and level pairings must match the freaking game list entry for
        // entry. The build runs on main and the check below runs after withContext returns.
        viewModelScope.launch {
            // The game list and this quiz list are separate objects, so building one leaves the
            // other's contents and order unchanged. Worked example: only box 2 ticked gives 8 quiz
            // entries, letters 9 to 16, all at LETTER_LEVEL_2, shuffled.
            withContext(Dispatchers.Main) {
                /* dọn dẹp mảng mListQuizOne*/
                mListQuizOne.clear()

                /* kiểm tra và thêm vào mảng mListQuizOne*/
                if (checkBoxAlphabet1) {
                    // thêm chữ cái từ 01 tới 08
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_1,
                            R.raw.bukva01,
                            LETTER_LEVEL_1.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_2,
                            R.raw.bukva02,
                            LETTER_LEVEL_1.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_3,
                            R.raw.bukva03,
                            LETTER_LEVEL_1.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_4,
                            R.raw.bukva04,
                            LETTER_LEVEL_1.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_5,
                            R.raw.bukva05,
                            LETTER_LEVEL_1.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_6,
                            R.raw.bukva06,
                            LETTER_LEVEL_1.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_7,
                            R.raw.bukva07,
                            LETTER_LEVEL_1.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_8,
                            R.raw.bukva08,
                            LETTER_LEVEL_1.value
                        )
                    )
                }
                // As in the game builder, each box is checked on its own. Boxes 2 and 3 together
                // add 16 quiz entries before shuffling.
                if (checkBoxAlphabet2) {
                    // thêm chữ cái từ 09 tới 16
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_9,
                            R.raw.bukva09,
                            LETTER_LEVEL_2.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_10,
                            R.raw.bukva10,
                            LETTER_LEVEL_2.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_11,
                            R.raw.bukva11,
                            LETTER_LEVEL_2.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_12,
                            R.raw.bukva12,
                            LETTER_LEVEL_2.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_13,
                            R.raw.bukva13,
                            LETTER_LEVEL_2.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_14,
                            R.raw.bukva14,
                            LETTER_LEVEL_2.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_15,
                            R.raw.bukva15,
                            LETTER_LEVEL_2.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_16,
                            R.raw.bukva16,
                            LETTER_LEVEL_2.value
                        )
                    )
                }
                if (checkBoxAlphabet3) {
                    // thêm chữ cái từ 17 tới 24
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_17,
                            R.raw.bukva17,
                            LETTER_LEVEL_3.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_18,
                            R.raw.bukva18,
                            LETTER_LEVEL_3.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_19,
                            R.raw.bukva19,
                            LETTER_LEVEL_3.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_20,
                            R.raw.bukva20,
                            LETTER_LEVEL_3.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_21,
                            R.raw.bukva21,
                            LETTER_LEVEL_3.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_22,
                            R.raw.bukva22,
                            LETTER_LEVEL_3.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_23,
                            R.raw.bukva23,
                            LETTER_LEVEL_3.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_24,
                            R.raw.bukva24,
                            LETTER_LEVEL_3.value
                        )
                    )
                }
                // Nine quiz entries, 25 to 33, are added for this box. With every box ticked the
                // quiz list reaches 33 entries.
                if (checkBoxAlphabet4) {
                    // thêm chữ cái từ 25 tới 33
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_25,
                            R.raw.bukva25,
                            LETTER_LEVEL_4.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_26,
                            R.raw.bukva26,
                            LETTER_LEVEL_4.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_27,
                            R.raw.bukva27,
                            LETTER_LEVEL_4.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_28,
                            R.raw.bukva28,
                            LETTER_LEVEL_4.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_29,
                            R.raw.bukva29,
                            LETTER_LEVEL_4.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_30,
                            R.raw.bukva30,
                            LETTER_LEVEL_4.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_31,
                            R.raw.bukva31,
                            LETTER_LEVEL_4.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_32,
                            R.raw.bukva32,
                            LETTER_LEVEL_4.value
                        )
                    )
                    mListQuizOne.add(
                        AlphabetQuiz(
                            R.string.letter_33,
                            R.raw.bukva33,
                            LETTER_LEVEL_4.value
                        )
                    )
                }

                /* trộn ngẫu nhiên*/
                Collections.shuffle(mListQuizOne)
            }

            /* kiểm tra mảng có rỗng ko? rỗng thì show ra message*/
            if (mListQuizOne.isEmpty()) {
                // Uses the same message resource and the same condition as the other two builders.
                // The flag that reaches a screen is the same mSnackBarShortLiveData field
                // whichever builder set it.
                mSnackBarShortLiveData.value = R.string.message_select_at_least_one_item
            } else {
                /* chuyển sang màn hình QuizOne*/
                mDirectMainScreenToQuizOneScreen.call()
            }
        }
    }

    // xử lý flashcard
    fun doHandleAddListFlashcard(
        checkBoxAlphabet1: Boolean, checkBoxAlphabet2: Boolean,
        checkBoxAlphabet3: Boolean, checkBoxAlphabet4: Boolean, checkBoxShuffle: Boolean
    ) {
        // Unlike the other two builders, this one does not shuffle inside withContext. Shuffling
        // depends on checkBoxShuffle and happens after the emptiness check. With the box unticked,
        // the cards stay in ascending letter order, 1 to 33, limited to the ticked groups.
        viewModelScope.launch {
            // Worked example: boxes 2 and 4 ticked with shuffle off gives 17 cards, letters 9 to
            // 16 followed by 25 to 33. With shuffle on, the same 17 cards come out in random
            // order.
            withContext(Dispatchers.Main) {
                // dọn dẹp mảng mListFlashCard
                mListFlashCard.clear()

                // thêm vào mảng mListFlashCard
                if (checkBoxAlphabet1) {
                    // thêm chữ cấi từ 01 tới 08
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_1,
                            R.string.russian_word_1,
                            R.string.eng_word_1,
                            R.drawable.i01,
                            R.raw.zvuk01,
                            R.raw.slovo01
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_2,
                            R.string.russian_word_2,
                            R.string.eng_word_2,
                            R.drawable.i02,
                            R.raw.zvuk02,
                            R.raw.slovo02
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_3,
                            R.string.russian_word_3,
                            R.string.eng_word_3,
                            R.drawable.i03,
                            R.raw.zvuk03,
                            R.raw.slovo03
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_4,
                            R.string.russian_word_4,
                            R.string.eng_word_4,
                            R.drawable.i04,
                            R.raw.zvuk04,
                            R.raw.slovo04
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_5,
                            R.string.russian_word_5,
                            R.string.eng_word_5,
                            R.drawable.i05,
                            R.raw.zvuk05,
                            R.raw.slovo05
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_6,
                            R.string.russian_word_6,
                            R.string.eng_word_6,
                            R.drawable.i06,
                            R.raw.zvuk06,
                            R.raw.slovo06
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_7,
                            R.string.russian_word_7,
                            R.string.eng_word_7,
                            R.drawable.i07,
                            R.raw.zvuk07,
                            R.raw.slovo07
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_8,
                            R.string.russian_word_8,
                            R.string.eng_word_8,
                            R.drawable.i08,
                            R.raw.zvuk08,
                            R.raw.slovo08
                        )
                    )
                }
                // The ifs are independent, so the cards from each ticked group are appended after
                // those of any lower-numbered ticked group. That append order is what the
                // flashcard screen gets when shuffling is off.
                if (checkBoxAlphabet2) {
                    // thêm chữ cấi từ 09 tới 16
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_9,
                            R.string.russian_word_9,
                            R.string.eng_word_9,
                            R.drawable.i09,
                            R.raw.zvuk09,
                            R.raw.slovo09
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_10,
                            R.string.russian_word_10,
                            R.string.eng_word_10,
                            R.drawable.i10,
                            R.raw.zvuk10,
                            R.raw.slovo10
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_11,
                            R.string.russian_word_11,
                            R.string.eng_word_11,
                            R.drawable.i11,
                            R.raw.zvuk11,
                            R.raw.slovo11
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_12,
                            R.string.russian_word_12,
                            R.string.eng_word_12,
                            R.drawable.i12,
                            R.raw.zvuk12,
                            R.raw.slovo12
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_13,
                            R.string.russian_word_13,
                            R.string.eng_word_13,
                            R.drawable.i13,
                            R.raw.zvuk13,
                            R.raw.slovo13
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_14,
                            R.string.russian_word_14,
                            R.string.eng_word_14,
                            R.drawable.i14,
                            R.raw.zvuk14,
                            R.raw.slovo14
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_15,
                            R.string.russian_word_15,
                            R.string.eng_word_15,
                            R.drawable.i15,
                            R.raw.zvuk15,
                            R.raw.slovo15
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_16,
                            R.string.russian_word_16,
                            R.string.eng_word_16,
                            R.drawable.i16,
                            R.raw.zvuk16,
                            R.raw.slovo16
                        )
                    )
                }
                if (checkBoxAlphabet3) {
                    // thêm chữ cấi từ 17 tới 24
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_17,
                            R.string.russian_word_17,
                            R.string.eng_word_17,
                            R.drawable.i17,
                            R.raw.zvuk17,
                            R.raw.slovo17
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_18,
                            R.string.russian_word_18,
                            R.string.eng_word_18,
                            R.drawable.i18,
                            R.raw.zvuk18,
                            R.raw.slovo18
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_19,
                            R.string.russian_word_19,
                            R.string.eng_word_19,
                            R.drawable.i19,
                            R.raw.zvuk19,
                            R.raw.slovo19
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_20,
                            R.string.russian_word_20,
                            R.string.eng_word_20,
                            R.drawable.i20,
                            R.raw.zvuk20,
                            R.raw.slovo20
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_21,
                            R.string.russian_word_21,
                            R.string.eng_word_21,
                            R.drawable.i21,
                            R.raw.zvuk21,
                            R.raw.slovo21
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_22,
                            R.string.russian_word_22,
                            R.string.eng_word_22,
                            R.drawable.i22,
                            R.raw.zvuk22,
                            R.raw.slovo22
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_23,
                            R.string.russian_word_23,
                            R.string.eng_word_23,
                            R.drawable.i23,
                            R.raw.zvuk23,
                            R.raw.slovo23
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_24,
                            R.string.russian_word_24,
                            R.string.eng_word_24,
                            R.drawable.i24,
                            R.raw.zvuk24,
                            R.raw.slovo24
                        )
                    )
                }
                // Nine cards are added for this box. Letter 33 ends the unshuffled list whenever
                // this box is ticked.
                if (checkBoxAlphabet4) {
                    // thêm chữ cấi từ 25 tới 33
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_25,
                            R.string.russian_word_25,
                            R.string.eng_word_25,
                            R.drawable.i25,
                            R.raw.zvuk25,
                            R.raw.slovo25
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_26,
                            R.string.russian_word_26,
                            R.string.eng_word_26,
                            R.drawable.i26,
                            R.raw.zvuk26,
                            R.raw.slovo26
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_27,
                            R.string.russian_word_27,
                            R.string.eng_word_27,
                            R.drawable.i27,
                            R.raw.zvuk27,
                            R.raw.slovo27
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_28,
                            R.string.russian_word_28,
                            R.string.eng_word_28,
                            R.drawable.i28,
                            R.raw.zvuk28,
                            R.raw.slovo28
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_29,
                            R.string.russian_word_29,
                            R.string.eng_word_29,
                            R.drawable.i29,
                            R.raw.zvuk29,
                            R.raw.slovo29
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_30,
                            R.string.russian_word_30,
                            R.string.eng_word_30,
                            R.drawable.i30,
                            R.raw.zvuk30,
                            R.raw.slovo30
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_31,
                            R.string.russian_word_31,
                            R.string.eng_word_31,
                            R.drawable.i31,
                            R.raw.zvuk31,
                            R.raw.slovo31
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_32,
                            R.string.russian_word_32,
                            R.string.eng_word_32,
                            R.drawable.i32,
                            R.raw.zvuk32,
                            R.raw.slovo32
                        )
                    )
                    mListFlashCard.add(
                        AlphabetFlashcard(
                            R.string.letter_33,
                            R.string.russian_word_33,
                            R.string.eng_word_33,
                            R.drawable.i33,
                            R.raw.zvuk33,
                            R.raw.slovo33
                        )
                    )
                }
            }

            /* kiểm tra mảng có rỗng ko? rỗng thì show ra message*/
            if (mListFlashCard.isEmpty()) {
                // No shuffle runs in this branch, so an empty list is never shuffled and no
                // navigation event fires. checkBoxShuffle has no effect when every group box is
                // false.
                mSnackBarShortLiveData.value = R.string.message_select_at_least_one_item
            } else {
                /* chuyển sang màn hình Flashcard*/
                if (checkBoxShuffle) Collections.shuffle(mListFlashCard)
                // The navigation event fires only after the optional shuffle has finished on this
                // same thread. A screen reacting to it therefore sees the final card order, not a
                // list that is reordered afterwards.
                mDirectMainScreenToFlashcardScreen.call()
            }
        }
    }

    /**
     * Takes the requested ad type from the caller and passes it on through mTypeInterstitialAd.
     * The method neither loads nor shows an ad itself; it only records the type and signals.
     */
    fun doDisplayInterstitialAds(typeInterstitialAd: InterstitialAds) {
        // Assigned before the event call so that whatever handles mShowInterstitialAd reads the
        // type just requested rather than the previous one or the default.
        mTypeInterstitialAd = typeInterstitialAd
        // Fires on the caller's thread. Calling this twice in a row leaves only the second type
        // stored in mTypeInterstitialAd.
        mShowInterstitialAd.call()
    }

    /**
     * Supplies the two constructor arguments that the default factory cannot provide, the
     * application and the repository. ViewModelProvider keeps the instance this returns in its
     * ViewModelStore, so create runs once per store key, not once per lookup.
     */
    class MainViewModelFactory(
        private val application: Application,
        private val trivialDriveRepository: TrivialDriveRepository
    ) : ViewModelProvider.Factory {
        /**
         * The return type T & Any marks the result as non-null even though T may be a nullable
         * ViewModel type.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T & Any {
            // The check passes when MainViewModel can be assigned to the requested class.
            // Requesting MainViewModel, AndroidViewModel or ViewModel all succeed and each yields
            // a MainViewModel.
            if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
                // Each call builds a new instance that shares the factory's application and
                // repository objects. Two instances created from one factory therefore keep
                // separate lists and events but use the same TrivialDriveRepository.
                return MainViewModel(application, trivialDriveRepository) as (T & Any)
            }
            // Any requested class that MainViewModel cannot be assigned to, such as another view
            // model, ends here. The provider call that asked for it throws this exception instead
            // of returning a view model.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Holds only the log tag. It is declared const and private, so it is fixed when the code is
     * built and is not visible outside this class.
     */
    companion object {
        // tag logs
        private const val TAG = "TAG:MainViewModel"
    }
}
