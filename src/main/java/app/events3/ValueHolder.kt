package app.events3

import androidx.lifecycle.MutableLiveData

class ValueHolder(defaultValue: Any?) {
    private val liveData: MutableLiveData<Any?> = MutableLiveData()

    init {
        if (defaultValue != null) liveData.value = defaultValue
    }

    /**
     * Throws when nothing has been set yet, for example after a null default.
     */
    val value: Any
        get() = liveData.value!!

    fun setIfChanged(value: Boolean?) {
        if (liveData.value != value) postValue(value)
    }

    fun postValue(value: Any?) {
        liveData.postValue(value)
    }

}
