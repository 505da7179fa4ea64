/*
 * Persists user settings in one SharedPreferences file named "sessionManager". Each setter puts
 * one key on a single Editor created in init and then commits it synchronously. Each getter reads
 * the same key straight from pref with a fixed default, so a key that was never written returns
 * that default. Settings that come from enums are stored as their raw Int or Long value, so the
 * getters return numbers and callers must map them back.
 */
package tfe.mobilesoft.alphabet.russian.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Session manager to save and fetch data from SharedPreferences
 */
class SessionManager(context: Context) {

    // Shared Preferences
    private val pref: SharedPreferences

    // Editor for Shared preferences
    private val editor: SharedPreferences.Editor

    // Shared pref mode
    private var PRIVATE_MODE = 0

    /**
     * Reads false until createLoginSession has committed the key, and no method here sets it back
     * to false.
     */
    val isLoggedIn: Boolean
        get() = pref.getBoolean(IS_LOGIN, false)

    init {
        // PRIVATE_MODE is 0, the value of Context.MODE_PRIVATE, so the file is private to this
        // app.
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        // This one editor is reused by every setter, so all setters share its pending changes
        // until the next commit.
        editor = pref.edit()
        editor.apply()
    }

    /**
     * Create login session
     */
    fun createLoginSession() {
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true)

        // commit changes
        editor.commit()
    }

    fun setClickRateApp(status: Boolean) {
        editor.putBoolean(IS_CLICK_RATE_APP, status)
        editor.commit()
    }

    fun isClickRateApp(): Boolean {
        return pref.getBoolean(IS_CLICK_RATE_APP, false)
    }

    fun setShuffleFlashcard(status: Boolean) {
        editor.putBoolean(SHUFFLE_FLASHCARD, status)
        editor.commit()
    }

    fun isShuffleFlashcard(): Boolean {
        return pref.getBoolean(SHUFFLE_FLASHCARD, false)
    }

    /**
     * Accepts any Long, not only a QuizDifficultyLevel value. For example, after
     * setDifficultyQuiz(LEVEL_MEDIUM.value), isQuizDifficulty returns 8000; before any call it
     * returns 12000.
     */
    fun setDifficultyQuiz(status: Long) {
        editor.putLong(DIFFICULTY_QUIZ, status)
        editor.commit()
    }

    fun isQuizDifficulty(): Long {
        return pref.getLong(DIFFICULTY_QUIZ, QuizDifficultyLevel.LEVEL_EASY.value)
    }

    fun setQuizType(status: Int) {
        editor.putInt(QUIZ_TYPE, status)
        editor.commit()
    }

    fun isQuizType(): Int {
        return pref.getInt(QUIZ_TYPE, QuizType.QUIZ_TYPE_LEVEL_1.value)
    }

    fun setFreakingType(status: Int) {
        editor.putInt(FREAKING_TYPE, status)
        editor.commit()
    }

    /**
     * The default comes from FreakingType.FREAKING_TYPE_LEVEL_1.value, just as
     * isFreakingDifficulty and isFontType take theirs from their own types.
     */
    fun isFreakingType(): Int {
        return pref.getInt(FREAKING_TYPE, FreakingType.FREAKING_TYPE_LEVEL_1.value)
    }

    fun setDifficultyFreaking(status: Long) {
        editor.putLong(DIFFICULTY_FREAKING, status)
        editor.commit()
    }

    fun isFreakingDifficulty(): Long {
        return pref.getLong(DIFFICULTY_FREAKING, FreakingDifficultyLevel.LEVEL_EASY.value)
    }

    fun setFontType(status: Int) {
        editor.putInt(FONT_TYPE, status)
        editor.commit()
    }

    fun isFontType(): Int {
        return pref.getInt(FONT_TYPE, JapaneseFontType.JAPANESE_FONT_TYPE_1.value)
    }

    fun setSoundGender(status: Boolean) {
        editor.putBoolean(SOUND_GENDER, status)
        editor.commit()
    }

    fun isSoundGender(): Boolean {
        return pref.getBoolean(SOUND_GENDER, false)
    }

    /**
     * With no argument, this stores LearningType.LEARNING_QUIZ.value, which is the getter's
     * default. So setLearningType() makes the stored value match an unset key.
     */
    fun setLearningType(learningType: Int = LearningType.LEARNING_QUIZ.value) {
        editor.putInt(LEARNING_TYPE, learningType)
        editor.commit()
    }

    fun isLearningType(): Int {
        return pref.getInt(LEARNING_TYPE, LearningType.LEARNING_QUIZ.value)
    }

    /**
     * The keys are the names saved on disk. Renaming one leaves the old value unread, and the
     * matching getter then returns its default.
     */
    companion object {
        // Shared preferences file name
        private const val PREF_NAME = "sessionManager"
        private const val IS_LOGIN = "IsLoggedIn"
        private const val IS_CLICK_RATE_APP = "IsClickRateApp"
        private const val SHUFFLE_FLASHCARD = "ShuffleFlashcard"
        private const val DIFFICULTY_QUIZ = "DifficultyQuiz"
        private const val DIFFICULTY_FREAKING = "DifficultyFreaking"
        private const val QUIZ_TYPE = "QuizType"
        private const val FREAKING_TYPE = "FreakingType"
        private const val FONT_TYPE = "FontType"
        private const val SOUND_GENDER = "SoundGender"
        private const val LEARNING_TYPE = "LearningType"
    }
}
