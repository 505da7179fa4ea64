package tfe.mobilesoft.alphabet.russian.utils

/**
 * Freaking game difficulty level: the time for one answer, in milliseconds.
 */
enum class FreakingDifficultyLevel(val value: Long) {
    LEVEL_EASY(6000L),
    LEVEL_MEDIUM(4000L),
    LEVEL_MAX(2000L)
}
