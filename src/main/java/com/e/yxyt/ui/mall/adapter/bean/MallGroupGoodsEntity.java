/*
 * Subclass of LikeGoodEntity that declares no members of its own and inherits everything
 * unchanged.
 */
package com.e.yxyt.ui.mall.adapter.bean;

import com.e.yxyt.ui.mall.LikeGoodEntity;

public class MallGroupGoodsEntity extends LikeGoodEntity {
}
