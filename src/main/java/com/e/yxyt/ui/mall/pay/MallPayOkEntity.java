/*
 * Gives recommendation rows their own type with exactly the fields and behavior of LikeGoodEntity.
 */
package com.e.yxyt.ui.mall.pay;

import com.e.yxyt.ui.mall.LikeGoodEntity;

public class MallPayOkEntity extends LikeGoodEntity {
}
