package com.e.yxyt.ui.mall.classify;

import com.e.yxyt.ui.mall.MallTypesEntity;

/**
 * A goods category of the category grid.
 */
public class ClassifyEntity extends MallTypesEntity {
}
