package com.e.yxyt.ui.vipdetailed;

/**
 * The "info" part (the statistics on top) of the point-record reply; the records screen takes it
 * but reads none of it.
 */
public class IntegralDetaildInfoEntity {
}
