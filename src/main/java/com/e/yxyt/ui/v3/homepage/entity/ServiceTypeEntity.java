package com.e.yxyt.ui.v3.homepage.entity;

import com.e.yxyt.ui.v3.homepage.HomePageV3HeaderEntity;

/**
 * 服务类型格子：名称、图标，id 决定跳转页面，params$$ 为其参数 JSON。
 */
public class ServiceTypeEntity extends HomePageV3HeaderEntity.MenusBean {
}
