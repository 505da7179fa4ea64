package tfe.mobilesoft.alphabet.russian.viewmodels

import androidx.lifecycle.ViewModel
import tfe.mobilesoft.alphabet.russian.ui.SingleLiveEvent

class FlashcardViewModel : ViewModel() {
    // báo các trang flash card bỏ listener (khi rời màn hình hoặc sắp hiện quảng cáo)
    var mRemoveListenerViewChildLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()
}
