/*
 * Each quiz type's value equals its ordinal, from 0 to 10. SessionManager stores only that Int and
 * falls back to 0 when nothing is saved.
 */
package tfe.mobilesoft.alphabet.russian.utils

/**
 * Quiz type.
 */

enum class QuizType(val value: Int) {
    QUIZ_TYPE_LEVEL_1(0),
    QUIZ_TYPE_LEVEL_2(1),
    QUIZ_TYPE_LEVEL_3(2),
    QUIZ_TYPE_LEVEL_4(3),
    QUIZ_TYPE_LEVEL_5(4),
    QUIZ_TYPE_LEVEL_6(5),
    QUIZ_TYPE_LEVEL_7(6),
    QUIZ_TYPE_LEVEL_8(7),
    QUIZ_TYPE_LEVEL_9(8),
    QUIZ_TYPE_LEVEL_10(9),
    QUIZ_TYPE_LEVEL_11(10)
}
