package com.e.yxyt.ui.v3.platform.store;

import java.io.Serializable;

/**
 * The "data" of a store-service reservation (PLATFORM_SHOP_SERVICE_RESERVE). The screens only
 * need to know that it went through; they read no field of it.
 */
public class StoreDetailPlatformReserveEntity implements Serializable {
}
