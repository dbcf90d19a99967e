package com.e.yxyt.ui.recharge;

/**
 * The "info" part (page information) of the balance-record reply; the records screen takes it but
 * reads none of it.
 */
public class RechargeDetailedInfoEntity {
}
