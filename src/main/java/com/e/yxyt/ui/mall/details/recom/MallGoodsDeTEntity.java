package com.e.yxyt.ui.mall.details.recom;

import com.e.yxyt.ui.mall.LikeGoodEntity;

/**
 * 推荐商品实体
 */

public class MallGoodsDeTEntity extends LikeGoodEntity {


}
