/*
 * Callback contract through which a category load reports either a parsed list or the raw failure
 * body.
 */
package com.e.yxyt.ui.mall;

import java.util.List;

public interface MallGoodsTypeVIew {
    void successTypes(List<MallTypesEntity> data);
    void failureTypes(String jsonEntity);
}
