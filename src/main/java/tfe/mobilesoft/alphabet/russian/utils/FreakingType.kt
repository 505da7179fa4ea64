package tfe.mobilesoft.alphabet.russian.utils

/**
 * Freaking game type.
 */
enum class FreakingType(val value: Int) {
    FREAKING_TYPE_LEVEL_1(0)
}
