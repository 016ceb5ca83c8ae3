/*
 * Sets the changed flag before each notifyObservers(arg) because the base Observable skips its
 * observers while that flag is clear.
 */
package io.agora.avc.vlr

import java.util.Observable

/**
 * description :
 * 每次notifyObservers前都先setChanged，所以即使值相同观察者也总能收到回调
 */
class AlwaysNotifyObservable : Observable() {
    override fun notifyObservers(arg: Any?) {
        setChanged()
        super.notifyObservers(arg)
    }
}
