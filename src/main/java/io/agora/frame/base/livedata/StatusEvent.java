/*
 * Narrows the once-only event to Integer codes that a StatusObserver receives as int; a null value
 * is swallowed after it has already used up the pending flag of SingleLiveEvent.
 */
package io.agora.frame.base.livedata;

import androidx.lifecycle.Observer;

/**
 * The status of a view model's current request, as an int code delivered once.
 */
public class StatusEvent extends SingleLiveEvent<Integer> {

    public interface StatusObserver extends Observer<Integer> {
        void onStatusChanged(int status);

        @Override
        default void onChanged(Integer status) {
            if (status != null) {
                onStatusChanged(status);
            }
        }
    }
}
