package tfe.mobilesoft.alphabet.russian.utils

/**
 * The four groups of the alphabet: letters 1-8, 9-16, 17-24 and 25-33.
 */
enum class LetterLevel(val value: Int) {
    LETTER_LEVEL_1(1),
    LETTER_LEVEL_2(2),
    LETTER_LEVEL_3(3),
    LETTER_LEVEL_4(4)
}
