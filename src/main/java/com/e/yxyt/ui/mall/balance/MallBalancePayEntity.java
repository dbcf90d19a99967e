package com.e.yxyt.ui.mall.balance;

/**
 * Answer of a pay request; the screens only take it as the sign that the request went through.
 */
public class MallBalancePayEntity {
}
