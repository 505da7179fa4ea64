/*
 * Holds one number chart entry as six Int values and makes it Parcelable, so it can be passed
 * inside a Parcel. writeToParcel writes the fields in declaration order, and CREATOR rebuilds the
 * object by reading them back through the Parcel constructor.
 */
package tfe.mobilesoft.alphabet.russian.models

import android.os.Parcel
import android.os.Parcelable

/**
 * schema bảng số: số, tên số tiếng Nhật, tên số tiếng Anh,
 * phát âm IPA, âm thanh giọng nam và giọng nữ
 */
data class NumberChart(
    val numeralEn: Int,
    val writtenJp: Int,
    val writtenEn: Int,
    val numberJpIPA: Int,
    val soundMale: Int,
    val soundFemale: Int
) : Parcelable {
    /**
     * Reads the six ints in the same order that writeToParcel wrote them; any reordering on either
     * side would shift values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(numeralEn)
        parcel.writeInt(writtenJp)
        parcel.writeInt(writtenEn)
        parcel.writeInt(numberJpIPA)
        parcel.writeInt(soundMale)
        parcel.writeInt(soundFemale)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NumberChart> {
        override fun createFromParcel(parcel: Parcel): NumberChart {
            return NumberChart(parcel)
        }

        override fun newArray(size: Int): Array<NumberChart?> {
            return arrayOfNulls(size)
        }
    }
}
