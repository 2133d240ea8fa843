/*
 * Bridges data-binding fields to RxJava streams by registering one property callback per
 * subscriber.
 */
package com.prirovan.smartphone.common.helpers;

import android.databinding.Observable.OnPropertyChangedCallback;
import android.databinding.ObservableField;

import io.reactivex.Observable;

public class FieldUtils {

    /**
     * Emits the field's value each time it changes (not the value it holds on subscription).
     * Null values are not emitted, since a stream cannot carry them.
     */
    public static <T> Observable<T> toObservable(final ObservableField<T> field) {
        return Observable.create(emitter -> {
            // The callback is created per subscription, because create runs its body for each
            // subscriber, so every subscriber has its own callback.
            final OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                    T value = field.get();
                    if (value != null) {
                        emitter.onNext(value);
                    }
                }
            };
            field.addOnPropertyChangedCallback(callback);
            // Unregistering on dispose stops the field from holding the emitter and pushing values
            // to a finished stream.
            emitter.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
        });
    }
}
