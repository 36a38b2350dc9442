/*
 * Holds a value in a MutableLiveData; setIfChanged, update and emit all write through postValue.
 */
package app.events3

import androidx.lifecycle.MutableLiveData

class ValueHolder<T>(defaultValue: T?) {
    val liveData: MutableLiveData<T?> = MutableLiveData()

    init {
        if (defaultValue != null) liveData.value = defaultValue
    }

    /**
     * Throws if nothing is set yet, as a null default leaves the LiveData empty.
     */
    val value: T
        get() = liveData.value!!

    fun setIfChanged(value: T?) {
        if (liveData.value != value) postValue(value)
    }

    fun postValue(value: T?) {
        liveData.postValue(value)
    }

    fun update(value: T?) = postValue(value)

    fun emit(value: T?) = postValue(value)

    fun current(): T = value

}
