/*
 * Contract the presenter uses to deliver one page of category results or the raw failure body.
 */
package com.e.yxyt.ui.mall.classify.details;

import java.util.List;

/**
 * 商品二级目录
 */
public interface ClassifyDetailsView {
    void successClassify(List<ClassifyDetailsTopEntity> topEntities,ClassifyDetailsEntity classifyDetailsEntity);
    void failureClassify(String json);
}
