/*
 * Static fastjson helpers that unwrap server JSON envelopes into beans, lists and maps, or turn
 * objects back into JSON. Most helpers read the payload under a data key, or paging details under
 * info. getJsonToBean and getCouponJsonToList dereference the data object directly, so a missing
 * data key throws a NullPointerException.
 */
package com.e.yxyt.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.ui.page.PageEntity;

import java.util.List;
import java.util.Map;

public class EntityUtils {

    /**
     * 返回JSON数据转化成Java Bean对象
     *
     * @param json
     * @param cls
     * @return
     */
    public static <T> T getJsonToBean(String json, Class<T> cls) {
        JSONObject object = JSON.parseObject(json);
        // The nested object is turned back into text so that one parseObject call can map it onto
        // cls.
        String objectInfo = object.getJSONObject("data").toString();
        return JSON.parseObject(objectInfo, cls);
    }

    public static String getBeanToJson(Object obj) {
        return JSON.toJSONString(obj);
    }

    /**
     * 返回JSON数据转化成Java List<Bean>
     *
     * @param json
     * @param cls
     * @return
     */
    public static <T> List<T> getJsonToList(String json, Class<T> cls) {
        JSONObject object = JSON.parseObject(json);
        String objectInfo = object.getString("data");
        return JSON.parseArray(objectInfo, cls);
    }

    public static <T> List<T> getCouponJsonToList(String json, Class<T> cls) {
        JSONObject object = JSON.parseObject(json);
        // Coupon responses nest the list one level deeper, for example {"data":{"body":[...]}}
        // yields the body array.
        String objectInfo = object.getJSONObject("data").getString("body");
        return JSON.parseArray(objectInfo, cls);
    }

    public static List<Map<String, Object>> getJsonToListMap(String json) {

        // Expects the whole text to be a top-level array of objects with no envelope. The
        // anonymous TypeReference keeps the generic element types for fastjson.
        return JSON.parseObject(json, new TypeReference<List<Map<String, Object>>>(){});
    }

    public static PageEntity PageInfo(String json) {
        JSONObject object = JSON.parseObject(json);
        String objectInfo = object.getString("info");
        // Paging metadata sits under info rather than data.
        return JSON.parseObject(objectInfo, new TypeReference<PageEntity>(){});
    }

    public static <T> T getJsonObjToBean(String json, Class<T> cls) {
        return JSON.parseObject(json, cls);
    }
}
