package io.agora.frame.base.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData for events: every observer gets each value set after it started observing, but not a value set
 * before.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    private int version;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new EventObserver(observer));
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    private class EventObserver implements Observer<T> {
        private final Observer<? super T> observer;
        private int seen = version;

        EventObserver(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T t) {
            if (seen < version) {
                seen = version;
                observer.onChanged(t);
            }
        }
    }
}
