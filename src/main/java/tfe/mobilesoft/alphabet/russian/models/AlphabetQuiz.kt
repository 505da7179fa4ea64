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

/**
 * Kiểu dữ liệu schema cho đề bài trả lời quiz
 */
data class AlphabetQuiz(
    val letter: Int,
    val sound: Int,
    val levelLetter: Int
) : Parcelable {

    //các phương án trả lời: chữ cái đúng và 3 chữ cái ngẫu nhiên khác
    var allAnswers: MutableList<Int> = mutableListOf()

    /**
     * xác định câu trả lời đó là đúng hay sai
     * */
    var isAnswerIsTrueOrFalse: Boolean = false

    /**
     * This runs for every construction, including the Parcel constructor. allAnswers is never
     * written to the parcel, so a restored quiz gets a new random set of four options.
     */
    init {
        allAnswers = random3ButtonRemain(letter, levelLetter)
        // The three distractors come first and the correct letter is appended after them. The
        // shuffle then moves it away from the last position.
        allAnswers.add(letter)
        allAnswers.shuffle()
    }

    /**
     * Random 3 chữ cái khác với chữ cái truyền vào
     * sử dụng thuật toán shuffle để trộn các chữ cái
     */
    private fun random3ButtonRemain(rowWasRemoved: Int, levelLetter: Int): MutableList<Int> {
        val list = LinkedList<Int>()
        // Every level draws distractors either from its own letters or from the whole alphabet,
        // each with equal chance. An unknown level uses the level-1 letters.
        when (levelLetter) {
            //trường hợp mà ở Level1
            LetterLevel.LETTER_LEVEL_1.value -> {
                if (randomTrueOrFalse()) {
                    list.addAll(arrayLetterLevel1)
                } else {
                    list.addAll(arrayLetterAll)
                }
            }
            //trường hợp mà ở Level2 thì ta cần đưa ra các chữ cái riêng biệt ở Level 2
            LetterLevel.LETTER_LEVEL_2.value -> {
                if (randomTrueOrFalse()) {
                    list.addAll(arrayLetterLevel2)
                } else {
                    list.addAll(arrayLetterAll)
                }
            }
            //trường hợp mà ở Level3 thì ta cần đưa ra các chữ cái riêng biệt ở Level 3
            LetterLevel.LETTER_LEVEL_3.value -> {
                if (randomTrueOrFalse()) {
                    list.addAll(arrayLetterLevel3)
                } else {
                    list.addAll(arrayLetterAll)
                }
            }
            //trường hợp mà ở Level4 thì ta cần đưa ra các chữ cái riêng biệt ở Level 4
            LetterLevel.LETTER_LEVEL_4.value -> {
                if (randomTrueOrFalse()) {
                    list.addAll(arrayLetterLevel4)
                } else {
                    list.addAll(arrayLetterAll)
                }
            }
            //trường hợp mà ở Level ngoại lệ thì ta mặc định lấy là level 1
            else -> {
                if (randomTrueOrFalse()) {
                    list.addAll(arrayLetterLevel1)
                } else {
                    list.addAll(arrayLetterAll)
                }
            }
        }
        // This removes only the first occurrence of the correct letter, so it is not offered
        // twice. At least three letters must remain in the pool, or subList throws.
        list.remove(rowWasRemoved)
        list.shuffle()
        // The sublist is a view over the shuffled list, so the add and shuffle in init change it
        // through that view.
        return list.subList(0, 3)
    }

    /**
     * Xác định đầu ra của chữ cái sẽ được lấy theo 2 mode là lấy trong Level của nó
     * hoặc là lấy ở toàn bộ các phần tử của bảng chữ cái
     */
    private fun randomTrueOrFalse(): Boolean {
        return Random().nextBoolean()
    }

    /**
     * The fields must be read in the same order that writeToParcel writes them, with the answer
     * flag last.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
        isAnswerIsTrueOrFalse = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(letter)
        parcel.writeInt(sound)
        parcel.writeInt(levelLetter)
        // The flag is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (isAnswerIsTrueOrFalse) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlphabetQuiz> {
        override fun createFromParcel(parcel: Parcel): AlphabetQuiz {
            return AlphabetQuiz(parcel)
        }

        override fun newArray(size: Int): Array<AlphabetQuiz?> {
            return arrayOfNulls(size)
        }
    }
}
