package com.e.yxyt.ui.card.pic;

import com.e.yxyt.ui.card.charging.OrderEntity;

/**
 * 开始用车（上传取车照片）的结果：订单 id 与网点 id。
 */
public class PicLoadEntity extends OrderEntity {
}
