package com.e.yxyt.ui.v3.homepage;

/**
 * 首页挑选楼层：与主体楼层同样的标题、角标和图片项，按位置取用六张图片。
 */
public class HomePageV3HeaderFooterEntity extends HomePageV3HeaderBodyEntity {
}
