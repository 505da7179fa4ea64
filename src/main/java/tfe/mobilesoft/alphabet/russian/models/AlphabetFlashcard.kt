/*
 * Immutable flashcard of six Int fields that Android can pass through a Parcel. writeToParcel
 * stores the fields in declaration order; CREATOR rebuilds a card through the secondary
 * constructor, which reads them back in that same order.
 */
package tfe.mobilesoft.alphabet.russian.models

import android.os.Parcel
import android.os.Parcelable

data class AlphabetFlashcard(
    val letter: Int,
    val nameRussian: Int,
    val nameEng: Int,
    val image: Int,
    val soundLetter: Int,
    val soundWord: Int
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; swapping two reads would silently swap
     * those fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(letter)
        parcel.writeInt(nameRussian)
        parcel.writeInt(nameEng)
        parcel.writeInt(image)
        parcel.writeInt(soundLetter)
        parcel.writeInt(soundWord)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild single cards and arrays of cards from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AlphabetFlashcard> {
        override fun createFromParcel(parcel: Parcel): AlphabetFlashcard {
            return AlphabetFlashcard(parcel)
        }

        override fun newArray(size: Int): Array<AlphabetFlashcard?> {
            return arrayOfNulls(size)
        }
    }


}
