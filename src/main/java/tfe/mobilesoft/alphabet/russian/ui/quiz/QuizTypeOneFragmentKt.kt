package tfe.mobilesoft.alphabet.russian.ui.quiz

/**
 * Private top-level, so each file may declare its own TAG.
 */
private const val TAG = "QuizTypeOneFrag"
