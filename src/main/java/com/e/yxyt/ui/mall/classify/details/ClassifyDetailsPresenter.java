/*
 * Fetches one page of a category's products and passes it to a ClassifyDetailsView. getClassify
 * POSTs the auth token, category id and page to Api.MALL_CATDUCTS_LIST and parses the body into
 * ClassifyDetailsEntity. When the entity has a first item, that item is merged with the category's
 * own id and names into a single ClassifyDetailsTopEntity. The view then receives that list of
 * zero or one entries along with the whole entity, or the raw body on failure.
 */
package com.e.yxyt.ui.mall.classify.details;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDetailsPresenter {

    private Context context;
    private ClassifyDetailsView classifyView;

    public ClassifyDetailsPresenter(Context context, ClassifyDetailsView classifyView) {
        this.context = context;
        this.classifyView = classifyView;
    }

    public void getClassify(int id, int page) {
        StringRequest request = new StringRequest(Api.MALL_CATDUCTS_LIST, RequestMethod.POST);
        // The token is sent both as a header and as a form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", id);
        request.add("page", page);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is parsed straight into ClassifyDetailsEntity, and the view later
                // receives this same object.
                ClassifyDetailsEntity entity = EntityUtils.getJsonToBean(response.get(), ClassifyDetailsEntity.class);
                List<ClassifyDetailsTopEntity> list = new ArrayList<>();
                // Without a first item the list stays empty, which the view counts toward its
                // empty state.
                if (entity.getFirst() != null) {
                    ClassifyDetailsTopEntity bean = new ClassifyDetailsTopEntity();
                    ClassifyDetailsEntity.ItemsBean first = entity.getFirst();
                    // Title fields come from the category and the rest from its first item, so one
                    // row carries both.
                    bean.setTitleId(entity.getId());
                    bean.setTitleEn_name(entity.getEn_name());
                    bean.setTitleName(entity.getName());
                    bean.setId(first.getId());
                    bean.setName(first.getName());
                    bean.setImages(first.getImages());
                    bean.setSummary(first.getSummary());
                    bean.setVideo(first.getVideo());
                    bean.setGroup_quantity(first.getGroup_quantity());
                    bean.setGroup_support(first.getGroup_support());
                    bean.setType(first.getType());
                    bean.setSkus_id(first.getSkus_id());
                    bean.setSkus_name(first.getSkus_name());
                    bean.setS_inventory(first.getS_inventory());
                    bean.setDiscount_price(first.getDiscount_price());
                    bean.setPrice(first.getPrice());
                    bean.setGroup_price(first.getGroup_price());
                    list.add(bean);
                }
                classifyView.successClassify(list, entity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // On failure the raw response body is handed to the view.
                classifyView.failureClassify(response.get());
            }

            @Override
            public void onStart(int what) {
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

}
