package tfe.mobilesoft.alphabet.russian.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import tfe.mobilesoft.alphabet.russian.utils.SessionManager

/**
 * The main screen's choices. Each LiveData starts from what SessionManager has stored; the screen
 * stores a new choice and then sets the LiveData.
 */
class SettingViewModel(application: Application) : AndroidViewModel(application) {
    val mSessionManager = SessionManager(application)

    var mLearningTypeLiveData: MutableLiveData<Int?> = MutableLiveData(mSessionManager.isLearningType())

    var mDifficultyQuizLiveData: MutableLiveData<Long?> = MutableLiveData(mSessionManager.isQuizDifficulty())

    var mDifficultyFreakingLiveData: MutableLiveData<Long?> =
        MutableLiveData(mSessionManager.isFreakingDifficulty())

    var mShuffleFlashcardLiveData: MutableLiveData<Boolean> = MutableLiveData(mSessionManager.isShuffleFlashcard())

    // The settings screen's letter font.
    var mFontTypeLiveData: MutableLiveData<Int?> = MutableLiveData(mSessionManager.isFontType())
}
