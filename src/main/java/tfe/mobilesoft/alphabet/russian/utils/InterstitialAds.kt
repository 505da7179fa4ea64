package tfe.mobilesoft.alphabet.russian.utils

/**
 * The moment an interstitial ad is asked for.
 */
enum class InterstitialAds {
    AFTER_EXIT_QUIZ,
    AFTER_EXIT_FREAKING_GAME
}
