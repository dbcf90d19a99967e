/*
 * Immutable item shown by both goods adapters and passed to GoodInfoDialog.
 */
package com.e.yxyt.ui.v3.logistics

data class GoodItemBean(
    val url: String,
    val name: String,
    val price: Int,
    val spec: String,
    val count: Int
)
