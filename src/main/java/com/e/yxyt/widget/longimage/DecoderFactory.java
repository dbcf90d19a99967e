package com.e.yxyt.widget.longimage;

/**
 * Each make() call must return a new decoder instance.
 */
public interface DecoderFactory<T> {

    /**
     * Produce a new instance of a decoder with type T.
     * @return a new instance of the decoder.
     * @throws IllegalAccessException if the decoder class or its constructor is not accessible.
     * @throws InstantiationException if the decoder cannot be instantiated.
     */
    T make() throws IllegalAccessException, InstantiationException;

}
