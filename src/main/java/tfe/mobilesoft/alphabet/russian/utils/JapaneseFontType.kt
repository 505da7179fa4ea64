package tfe.mobilesoft.alphabet.russian.utils

/**
 * Font of the letters, stored by setFontType; getFontTypeInFontFolder maps it to a font resource.
 */
enum class JapaneseFontType(val value: Int) {
    JAPANESE_FONT_TYPE_1(0),
    JAPANESE_FONT_TYPE_2(1)
}
