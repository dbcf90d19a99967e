/*
 * Immutable pair of a logistics event's time and description text.
 */
package com.e.yxyt.ui.v3.logistics

data class LogisticsInfoBean(
    val time: String,
    val info: String
)
