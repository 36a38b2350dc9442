/*
 * A MediatorLiveData that wraps every observer added through observe or observeForever in a
 * OneShotObserver and keeps the wrappers in a set. Each setValue marks all wrappers pending before
 * dispatching, and removeObserver accepts either a wrapper or the original observer.
 */
package app.events3

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class SingleEventLiveData<T> : MediatorLiveData<T>() {
    private val observers: MutableSet<Any> = ArraySet()


    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T?>
    ) {
        val wrapper = OneShotObserver(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T?>) {
        val wrapper = OneShotObserver(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }


    override fun removeObserver(observer: Observer<in T?>) {

        // Handles a caller passing the wrapper itself.
        if (observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }
        // Otherwise finds the wrapper whose delegate is the given observer; only the first match
        // is removed.
        var iterator = observers.iterator()
        while (iterator.hasNext()) {
            val next =  iterator.next() as OneShotObserver
            if (next.`delegate` == observer) {
                iterator.remove()
                super.removeObserver(next)
                break
            }
        }
    }

    override fun setValue(value: T?) {
        // Flag every wrapped observer before dispatching the new value
        observers.forEach {
            (it as OneShotObserver).pending = true
        }
        super.setValue(value)
    }

}
