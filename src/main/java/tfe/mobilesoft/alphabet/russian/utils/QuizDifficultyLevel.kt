/*
 * Each difficulty level carries a Long. SessionManager stores that number and falls back to 12000
 * from LEVEL_EASY.
 */
package tfe.mobilesoft.alphabet.russian.utils

/**
 * Quiz difficulty level.
 */
enum class QuizDifficultyLevel(val value: Long) {
    LEVEL_EASY(12000L),
    LEVEL_MEDIUM(8000L),
    LEVEL_MAX(4000L)
}
