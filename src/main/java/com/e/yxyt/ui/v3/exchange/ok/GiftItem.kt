/*
 * Pairs an item title with its free count as an immutable value.
 */
package com.e.yxyt.ui.v3.exchange.ok

data class GiftItem(
    val title: String,
    val free_count: Int
)
