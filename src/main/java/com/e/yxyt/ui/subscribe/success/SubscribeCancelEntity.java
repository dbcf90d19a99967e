package com.e.yxyt.ui.subscribe.success;

import java.io.Serializable;

/**
 * The "data" of a cancelled reservation (INDEX_RESERVE_RECORD_CANCEL). The screens only need to
 * know that the cancel went through; they read no field of it.
 */
public class SubscribeCancelEntity implements Serializable {
}
