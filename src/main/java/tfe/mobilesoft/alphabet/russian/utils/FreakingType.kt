package tfe.mobilesoft.alphabet.russian.utils

/**
 * Freaking game type.
 */
enum class FreakingType(value: Int) {
    FREAKING_TYPE_LEVEL_1(0);

    val value: Int

    init {
        this.value = value
    }
}
