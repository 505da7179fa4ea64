/*
 * Holds shared timing values, ad and rate-dialog limits, and arrays of letter string resource ids.
 * The two vars are mutable top-level state that starts fresh in each process, because it is kept
 * only in memory. arrayLetterAll lists letter_1 to letter_33 in order. The four level arrays split
 * those same ids into consecutive runs of 8, 8, 8 and 9, so together they cover the full list
 * exactly once.
 */
package tfe.mobilesoft.alphabet.russian.utils

import tfe.mobilesoft.alphabet.russian.R

/**
 * Starts at 0. Nothing in this file increments it, compares it with LIMIT_CLICK_SHOW_INTERSTITIAL
 * or resets it, so callers own all three steps.
 */
var countClickToShowInterstitialAds = 0

const val DELAY_CLICK_NAVIGATE_NAVIGATION = 200

const val DELAY_CLICK_QUIZ = 700

const val DELAY_WHEN_WRONG_ANSWER = 350

const val DELAY_CLICK_CHART = 400

const val DELAY_CLICK_BUTTON_PURCHASE = 700

const val LIMIT_CLICK_SHOW_INTERSTITIAL = 10

const val LIMIT_SHOW_RATE_DIALOG = 14

/**
 * Declared as Int while lastTimeShowInterstitial is Long, so arithmetic that mixes them needs this
 * value widened with toLong().
 */
const val INTERSTITIAL_INTERVAL = 180000

/**
 * A value of 0L means no time has been recorded yet in this process.
 */
var lastTimeShowInterstitial: Long = 0L

/**
 * Holds 33 ids, and index i holds letter_(i+1), so index 0 is letter_1.
 */
val arrayLetterAll = arrayOf(
        R.string.letter_1,
        R.string.letter_2,
        R.string.letter_3,
        R.string.letter_4,
        R.string.letter_5,
        R.string.letter_6,
        R.string.letter_7,
        R.string.letter_8,
        R.string.letter_9,
        R.string.letter_10,
        R.string.letter_11,
        R.string.letter_12,
        R.string.letter_13,
        R.string.letter_14,
        R.string.letter_15,
        R.string.letter_16,
        R.string.letter_17,
        R.string.letter_18,
        R.string.letter_19,
        R.string.letter_20,
        R.string.letter_21,
        R.string.letter_22,
        R.string.letter_23,
        R.string.letter_24,
        R.string.letter_25,
        R.string.letter_26,
        R.string.letter_27,
        R.string.letter_28,
        R.string.letter_29,
        R.string.letter_30,
        R.string.letter_31,
        R.string.letter_32,
        R.string.letter_33
)


val arrayLetterLevel1 = arrayOf(
        R.string.letter_1,
        R.string.letter_2,
        R.string.letter_3,
        R.string.letter_4,
        R.string.letter_5,
        R.string.letter_6,
        R.string.letter_7,
        R.string.letter_8

)

val arrayLetterLevel2 = arrayOf(
        R.string.letter_9,
        R.string.letter_10,
        R.string.letter_11,
        R.string.letter_12,
        R.string.letter_13,
        R.string.letter_14,
        R.string.letter_15,
        R.string.letter_16
)

val arrayLetterLevel3 = arrayOf(
        R.string.letter_17,
        R.string.letter_18,
        R.string.letter_19,
        R.string.letter_20,
        R.string.letter_21,
        R.string.letter_22,
        R.string.letter_23,
        R.string.letter_24
)

/**
 * This level has nine ids, one more than each earlier level, and it ends at letter_33, the last
 * entry of arrayLetterAll.
 */
val arrayLetterLevel4 = arrayOf(
        R.string.letter_25,
        R.string.letter_26,
        R.string.letter_27,
        R.string.letter_28,
        R.string.letter_29,
        R.string.letter_30,
        R.string.letter_31,
        R.string.letter_32,
        R.string.letter_33
)
