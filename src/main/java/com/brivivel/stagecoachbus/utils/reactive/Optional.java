package com.brivivel.stagecoachbus.utils.reactive;

/**
 * Carries a value that may be null through Rx streams, which cannot emit null themselves.
 */
public class Optional<T> {

    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public boolean hasValue() {
        return value != null;
    }

    @Override
    public String toString() {
        return "Optional(" + value + ")";
    }
}
