package com.tellefen.common.utils

/**
 * Hands the user's answer to the privacy consent (given on the splash) to whoever waits for it.
 */
object MobSubject {
    private val observers = mutableListOf<MobObserver>()

    fun attach(observer: MobObserver) {
        observers.add(observer)
    }

    fun remove(observer: MobObserver) {
        observers.remove(observer)
    }

    fun setData(flag: Boolean) {
        observers.toList().forEach { it.setData(flag) }
    }
}

abstract class MobObserver {
    abstract fun setData(flag: Boolean)
}
