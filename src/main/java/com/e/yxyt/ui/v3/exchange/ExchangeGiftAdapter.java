package com.e.yxyt.ui.v3.exchange;

/**
 * The gift list of the exchange screen: ExchangeGiftActivity keeps a field of this type but never
 * creates or fills one (the screen shows the exchange rules as text instead).
 */
public class ExchangeGiftAdapter {
}
