/*
 * Immutable data holder describing one good: quantity, image address, name, price and spec.
 */
package com.e.yxyt.ui.v3.logistics

data class GoodInfoBean(
    val count: Int,
    val url: String,
    val goodName: String,
    val price: Int,
    val spec: String
)
