/*
 * Builds a true-or-false quiz item for a letter. On construction a coin flip decides whether the
 * proposed answer is the letter itself or a different letter, drawn from the level's array or from
 * the full alphabet. freakingIsTrueOrFalse records which case was chosen. The Parcel constructor
 * first runs that random init, then overwrites the state with the saved values, so a restored item
 * matches the one that was written.
 */
package tfe.mobilesoft.alphabet.russian.models

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedList
import java.util.Random

import tfe.mobilesoft.alphabet.russian.utils.LetterLevel
import tfe.mobilesoft.alphabet.russian.utils.arrayLetterAll
import tfe.mobilesoft.alphabet.russian.utils.arrayLetterLevel1
import tfe.mobilesoft.alphabet.russian.utils.arrayLetterLevel2
import tfe.mobilesoft.alphabet.russian.utils.arrayLetterLevel3
import tfe.mobilesoft.alphabet.russian.utils.arrayLetterLevel4

data class AlphabetFreaking(

    val letter: Int,
    val sound: Int,
    val levelLetter: Int
) : Parcelable {

    /**
     * True when answer equals letter; init sets it together with answer.
     */
    var freakingIsTrueOrFalse: Boolean = false
    var answer: Int = 0
    /**
     * init does not set this; only the Parcel constructor assigns it in this class, so a new item
     * starts false.
     */
    var isAnswerIsTrueOrFalse: Boolean = false


    /**
     * Even odds: half the items show the correct letter, half a wrong one.
     */
    init {
        if (randomTrueOrFalse()) {
            freakingIsTrueOrFalse = true
            answer = letter
        } else {
            freakingIsTrueOrFalse = false
            answer = random3ButtonRemain(letter, this.levelLetter)
        }
    }

    /**
     * The primary constructor and init run first, making fresh random draws; this body then
     * replaces them with the parceled values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
        isAnswerIsTrueOrFalse = parcel.readByte().toInt() != 0
        freakingIsTrueOrFalse = parcel.readByte().toInt() != 0
        answer = parcel.readInt()
    }

    /**
     * Levels 1 to 4 each pick their own array or arrayLetterAll with even odds; any other level
     * falls back to arrayLetterLevel1 or arrayLetterAll.
     */
    private fun random3ButtonRemain(rowWasRemoved: Int, levelLetter: Int): Int {

        val list = LinkedList<Int>()

        if (levelLetter == LetterLevel.LETTER_LEVEL_1.value) {
            if (randomTrueOrFalse()) {
                list.addAll(arrayLetterLevel1)
            } else {
                list.addAll(arrayLetterAll)
            }
        } else if (levelLetter == LetterLevel.LETTER_LEVEL_2.value) {
            if (randomTrueOrFalse()) {
                list.addAll(arrayLetterLevel2)
            } else {
                list.addAll(arrayLetterAll)
            }
        } else if (levelLetter == LetterLevel.LETTER_LEVEL_3.value) {
            if (randomTrueOrFalse()) {
                list.addAll(arrayLetterLevel3)
            } else {
                list.addAll(arrayLetterAll)
            }
        } else if (levelLetter == LetterLevel.LETTER_LEVEL_4.value) {
            if (randomTrueOrFalse()) {
                list.addAll(arrayLetterLevel4)
            } else {
                list.addAll(arrayLetterAll)
            }
        } else {
            if (randomTrueOrFalse()) {
                list.addAll(arrayLetterLevel1)
            } else {
                list.addAll(arrayLetterAll)
            }
        }

        // Drops only the first element equal to the correct letter, so the chosen array must hold
        // at least one other value for list[0] to exist.
        list.remove(rowWasRemoved)
        list.shuffle()
        return list[0]

    }

    /**
     * Creates a new Random on every call.
     */
    private fun randomTrueOrFalse(): Boolean {
        return Random().nextBoolean()
    }

    /**
     * Order is three ints, isAnswerIsTrueOrFalse, freakingIsTrueOrFalse, then answer, matching the
     * Parcel constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(letter)
        parcel.writeInt(sound)
        parcel.writeInt(levelLetter)
        parcel.writeByte(if (isAnswerIsTrueOrFalse) 1 else 0)
        parcel.writeByte(if (freakingIsTrueOrFalse) 1 else 0)
        parcel.writeInt(answer)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlphabetFreaking> {
        override fun createFromParcel(parcel: Parcel): AlphabetFreaking {
            return AlphabetFreaking(parcel)
        }

        override fun newArray(size: Int): Array<AlphabetFreaking?> {
            return arrayOfNulls(size)
        }
    }


}
