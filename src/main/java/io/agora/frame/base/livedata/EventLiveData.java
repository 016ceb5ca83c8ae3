/*
 * Filters LiveData's delivery with a counter. setValue bumps version, and each wrapper records in
 * seen the version it last passed on, so the replay LiveData makes when an observer starts finds
 * nothing newer and is dropped. The weakly keyed owners map holds the one wrapper per owner, and
 * observe hands a replaced wrapper's seen to its successor before detaching it.
 */
package io.agora.frame.base.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * LiveData for events: every observer gets each value set after it started observing, but not a value set
 * before. An owner has one observer: observing again (a screen does when its view is rebuilt) replaces it, and the
 * new observer still gets what the old one had not seen.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    private int version;
    private final Map<LifecycleOwner, EventObserver> owners = new WeakHashMap<>();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        EventObserver wrapper = new EventObserver(observer);
        EventObserver replaced = owners.put(owner, wrapper);
        if (replaced != null) {
            wrapper.seen = replaced.seen;
            // The old wrapper must go, or the owner would hold two observers and get each value
            // twice.
            removeObserver(replaced);
        }
        super.observe(owner, wrapper);
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    private class EventObserver implements Observer<T> {
        private final Observer<? super T> observer;
        /**
         * Starts at the version current when observe runs. With version at 3, the start-up replay
         * fails 3 < 3, and the next setValue (version 4) passes.
         */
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
