/*
 * Shows a list of LetterChart entries in a RecyclerView, inflating letter_chart_item once per
 * holder and filling it in bindView on each bind. Each bind turns four string resource ids into
 * text, applies the session's font choice to the letter and the Russian word, loads the image with
 * Glide, and wires click and long-click to the optional listener.
 */
package tfe.mobilesoft.alphabet.russian.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.activities.BaseActivity
import tfe.mobilesoft.alphabet.russian.interfaces.IAdapterListener
import tfe.mobilesoft.alphabet.russian.models.LetterChart
import tfe.mobilesoft.alphabet.russian.utils.getFontTypeInFontFolder
import tfe.mobilesoft.alphabet.russian.utils.setFontForTextView

/**
 * mLists is only read by index and size here; after a caller edits it, it must notify the adapter
 * itself.
 */
class LetterChartAdapter(private val mLists: ArrayList<LetterChart>, private val mIAdapter: IAdapterListener?) :
    RecyclerView.Adapter<LetterChartAdapter.RecycleViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecycleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem = layoutInflater.inflate(R.layout.letter_chart_item, parent, false)
        return RecycleViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: LetterChartAdapter.RecycleViewHolder, position: Int) {
        val item = mLists[position]
        holder.bindView(item)
    }

    inner class RecycleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvLetterWordRussian: TextView = itemView.findViewById(R.id.tvLetterWordRussian)
        private val tvLetterWordEng: TextView = itemView.findViewById(R.id.tvLetterWordEng)
        private val tvLetter: TextView = itemView.findViewById(R.id.tvLetter)
        private val tvCursiveLetter: TextView = itemView.findViewById(R.id.tvCursiveLetter)
        private val image: ImageView = itemView.findViewById(R.id.image)
        /**
         * Runs inside with(itemView), so context and this both refer to the row view, and that
         * same view is returned.
         */
        fun bindView(item: LetterChart): View = with(itemView) {
            // Each LetterChart field read here is a string resource id resolved against the row's
            // context.
            tvLetterWordRussian.text = context.resources.getString(item.nameRussian)
            tvLetterWordEng.text = context.resources.getString(item.nameEng)
            tvLetter.text = context.resources.getString(item.letter)
            // The cursive view shows the same string as tvLetter but keeps its layout font, since
            // it is not passed to setFontForTextView below.
            tvCursiveLetter.text = context.resources.getString(item.letter)
            // The cast to BaseActivity throws when the row's context is of another kind; any
            // exception from the cast or the font lookup falls back to notosans_medium for the
            // same two views.
            try {
                setFontForTextView(
                    context,
                    getFontTypeInFontFolder(
                        context,
                        (context as BaseActivity).mMainViewModel.mSessionManager.isFontType()
                    ),
                    tvLetter, tvLetterWordRussian
                )
            } catch (ex: Exception) {
                setFontForTextView(
                    context,
                    R.font.notosans_medium, tvLetter, tvLetterWordRussian
                )
            }
            Glide.with(itemView.context).load(item.image).into(image)
            // Listeners are set again on every bind, replacing those of the row's previous item,
            // so a recycled row reports the item it now shows.
            this.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Ignores clicks while the holder has no adapter position, as after its item
                    // is removed.
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    // With a null listener the click does nothing; otherwise it passes the item's
                    // sound value.
                    mIAdapter?.onClickItemListener(item.soundBukva)

                }
            })
            this.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    mIAdapter?.onLongClickItemListener(item.letter)
                    // Returning true consumes the long press, so no plain click follows it.
                    return true
                }
            })
            this
        }
    }

    override fun getItemCount(): Int {
        return mLists.size
    }
}
