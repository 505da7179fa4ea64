/*
 * Item callbacks: a click passes resIdSound, a long click passes idStringRes.
 */
package tfe.mobilesoft.alphabet.russian.interfaces

interface IAdapterListener {
    fun onClickItemListener(resIdSound: Int)
    fun onLongClickItemListener(idStringRes: Int)
}
