/*
 * Signals a bottom sheet to close by setting a LiveData flag that observers watch.
 */
package tech.telsalor.telrino.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AiahViewModel : ViewModel() {

  private val _closeBottomSheetEvent = MutableLiveData<Boolean>()
  val closeBottomSheetEvent: LiveData<Boolean> get() = _closeBottomSheetEvent

  fun closeBottomSheet() {
    // LiveData keeps true after delivery, so later observers also receive it.
    _closeBottomSheetEvent.value = true
  }
}
