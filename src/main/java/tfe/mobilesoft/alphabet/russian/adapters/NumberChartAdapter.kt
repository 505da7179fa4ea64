/*
 * Shows NumberChart entries in a RecyclerView with number_chart_item rows. Each bind turns four
 * string resource ids into text, applies the session font only to the written word, and sends the
 * female sound on click and the written word's id on long-click to the listener.
 */
package tfe.mobilesoft.alphabet.russian.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.activities.BaseActivity
import tfe.mobilesoft.alphabet.russian.interfaces.IAdapterListener
import tfe.mobilesoft.alphabet.russian.models.NumberChart
import tfe.mobilesoft.alphabet.russian.utils.getFontTypeInFontFolder
import tfe.mobilesoft.alphabet.russian.utils.setFontForTextView

/**
 * The listener is non-null here, so clicks call it directly, with no null check.
 */
class NumberChartAdapter(
    private val mLists: ArrayList<NumberChart>,
    private val mIAdapter: IAdapterListener
) : RecyclerView.Adapter<NumberChartAdapter.RecycleViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecycleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem = layoutInflater.inflate(R.layout.number_chart_item, parent, false)
        return RecycleViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: NumberChartAdapter.RecycleViewHolder, position: Int) {
        val item = mLists[position]
        holder.bindView(item)
    }

    inner class RecycleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvWrittenEn: TextView = itemView.findViewById(R.id.tvWrittenEn)
        private val tvNumberWrittenJp: TextView = itemView.findViewById(R.id.tvNumberWrittenJp)
        private val tvNumeral: TextView = itemView.findViewById(R.id.tvNumeral)
        private val tvNumberJpIPA: TextView = itemView.findViewById(R.id.tvNumberJpIPA)
        /**
         * Runs inside with(itemView), so context and this are the row view, which is returned.
         */
        fun bindView(item: NumberChart): View = with(itemView) {
            tvWrittenEn.text = context.resources.getString(item.writtenEn)
            tvNumberWrittenJp.text = context.resources.getString(item.writtenJp)
            tvNumeral.text = context.resources.getString(item.numeralEn)
            tvNumberJpIPA.text = context.resources.getString(item.numberJpIPA)
            // The BaseActivity cast or the font lookup may throw; in either case tvNumberWrittenJp
            // gets notosans_medium.
            try {
                setFontForTextView(
                    context,
                    getFontTypeInFontFolder(
                        context,
                        (context as BaseActivity).mMainViewModel.mSessionManager.isFontType()
                    ), tvNumberWrittenJp
                )
            } catch (ex: Exception) {
                setFontForTextView(
                    context,
                    R.font.notosans_medium, tvNumberWrittenJp
                )
            }
            // Listeners are replaced on every bind, so a recycled row reports its current item.
            this.setOnClickListener {
                // Clicks are ignored while the holder has no adapter position.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                mIAdapter.onClickItemListener(item.soundFemale)
            }
            this.setOnLongClickListener {
                mIAdapter.onLongClickItemListener(item.writtenJp)
                // True consumes the long press, so the click handler does not also run.
                true
            }
            this
        }
    }

    override fun getItemCount(): Int {
        return mLists.size
    }
}
