package tfe.mobilesoft.alphabet.russian.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

class FlashcardViewModel : ViewModel() {
    // báo các trang flash card bỏ listener (khi rời màn hình hoặc sắp hiện quảng cáo)
    var mRemoveListenerViewChildLiveData: PagesEvent = PagesEvent()

    /**
     * Reaches every page observing when it is raised (a SingleLiveEvent reaches only the first one)
     * and no page made after it: a raise while no flashcard screen is open spares a later visit.
     */
    class PagesEvent : MutableLiveData<Unit>() {
        private var mCount = 0

        override fun observe(owner: LifecycleOwner, observer: Observer<in Unit>) {
            var seen = mCount
            super.observe(owner) { if (seen != mCount) { seen = mCount; observer.onChanged(it) } }
        }

        override fun setValue(value: Unit?) {
            mCount++
            super.setValue(value)
        }

        fun call() {
            value = null
        }
    }
}
