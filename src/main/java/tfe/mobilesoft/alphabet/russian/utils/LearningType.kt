package tfe.mobilesoft.alphabet.russian.utils

/**
 * Learning type chosen on the main screen. The value is what setLearningType stores.
 */
enum class LearningType(val value: Int) {
    LEARNING_QUIZ(0),
    LEARNING_FLASHCARD(1),
    LEARNING_FREAKING(2)
}
