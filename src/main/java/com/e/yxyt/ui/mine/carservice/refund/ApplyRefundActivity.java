/*
 * Lets the user apply for after-sales service on one order item: it shows the item from the
 * intent, offers a request type in a bottom dialog, takes a reason and up to five photos, then
 * submits. On submit, Luban compresses the photos and each compressed file is uploaded to Qiniu
 * with a token fetched when the screen opens. Once every upload has returned a URL, the presenter
 * posts the request with the URLs joined by commas. Each step starts the next by comparing a
 * list's size with selectList's size, not by direct calls in sequence.
 */
package com.e.yxyt.ui.mine.carservice.refund;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.basebean.BaseGoodInfoEntity;
import com.e.yxyt.ui.mall.entity.EventNoticSuccessNoMsg;
import com.e.yxyt.ui.mine.carservice.refund.adapter.FullyGridLayoutManager;
import com.e.yxyt.ui.mine.carservice.refund.adapter.GridImageAdapter;
import com.e.yxyt.ui.mine.carservice.refund.entity.RefundCauseEntity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.utils.LogUtils;
import com.e.yxyt.widget.ButtomDialogView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.ProgressLoading;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 申请售后
 */
public class ApplyRefundActivity extends BaseActivity implements GoodsRefundView {

    @BindView(R.id.itemShopCarBg)
    SimpleDraweeView itemShopCarBg;
    @BindView(R.id.itemShopCarName)
    CustomTextView itemShopCarName;
    @BindView(R.id.itemShopCarPrice)
    TextView itemShopCarPrice;
    @BindView(R.id.itemShopCarNoPrice)
    TextView itemShopCarNoPrice;
    @BindView(R.id.itemShopCarPriceView)
    LinearLayout itemShopCarPriceView;
    @BindView(R.id.itemShopCarSku)
    TextView itemShopCarSku;
    @BindView(R.id.itemShopCarNum)
    TextView itemShopCarNum;
    @BindView(R.id.activity_refund_caues_type)
    TextView activityRefundCauesType;
    @BindView(R.id.activity_refund_caues_type_ll)
    RelativeLayout activityRefundCauesTypeLl;
    @BindView(R.id.activity_refund_caues_content)
    EditText activityRefundCauesContent;
    @BindView(R.id.ctivity_refund_img_recycler)
    RecyclerView ctivityRefundImgRecycler;
    @BindView(R.id.activity_refund_commit)
    TextView activityRefundCommit;
    private GridImageAdapter adapter;
    /**
     * Request code for the image picker; onActivityResult only accepts results that carry it.
     */
    private static final int REQUEST_LIST_CODE = 0;
    /**
     * Local paths of the chosen photos; its size is the target count that both compression and
     * upload check before moving on to the next step.
     */
    private List<String> selectList = new ArrayList<>();

    /**
     * Request types shown in the dialog, filled only by initData; each entry's select flag decides
     * which tick icon its row shows.
     */
    private List<RefundCauseEntity> mRefundsCausList = new ArrayList<>();
    private CommonAdapter<RefundCauseEntity> causeEntityCommonAdapter;
    /**
     * The type chosen in the dialog; it stays null until the user taps a row, and while null,
     * submission is refused.
     */
    private RefundCauseEntity select_refundCauseEntity;
    private BaseGoodInfoEntity goodInfoEntity;
    private ButtomDialogView commentDialog;
    /**
     * Order id from the extras, 0 when the key or the extras are absent.
     */
    private int orderId;
    private GoodsRefundPresenter goodsRefundPresenter;

    /**
     * Created on the first submit press, before validation, so it already exists when the
     * compression and upload callbacks show or hide it.
     */
    private ProgressLoading loading;
    //图片上传token
    private String img_upload_token;
    /**
     * Qiniu URLs collected as upload callbacks arrive, so they are in completion order rather than
     * selection order.
     */
    private List<String> upload_img = new ArrayList<>();
    /**
     * Absolute paths of compressed files, appended as Luban reports each one.
     */
    private List<String> compress_img = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_apply_refund_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 获取goodinfo
        getBundData();
        // The extras were read just above, so goodInfoEntity and orderId are set before initData
        // uses them at the end of this method.
        super.onCreate(savedInstanceState);
        setActivityTitle("申请售后");
        setBackVisibily(true);
        goodsRefundPresenter = new GoodsRefundPresenter(this, this);
        // Photos are laid out four per row; both the adapter and the picker below are capped at
        // five.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        ctivityRefundImgRecycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(5);
        ctivityRefundImgRecycler.setAdapter(adapter);
        // Gives the image-picker library a Glide-based loader for its thumbnails, set here before
        // the picker can be opened from onAddPicClickListener.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                }
            }
        });

        activityRefundCauesTypeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCauseListDialog();
            }
        });
        // Checks run in order: a type must be chosen, the reason must not be empty, and at least
        // one photo must be picked. The first check that fails shows its toast and stops the
        // press.
        activityRefundCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (loading == null) {
                    loading = new ProgressLoading(ApplyRefundActivity.this);
                }
                if (select_refundCauseEntity == null) {
                    showToast("请选择申请类型");
                    return;
                }
                if (TextUtils.isEmpty(activityRefundCauesContent.getText().toString())) {
                    showToast("请输入申请售后的原因");
                    return;
                }
                if (selectList.size() <= 0) {
                    showToast("请选择您要上传的图片");
                    return;
                }

                // Compressed paths and uploaded URLs from an earlier press are cleared, so each
                // press compresses and uploads the current selection again.
                compress_img.clear();
                upload_img.clear();
                if (compress_img.size() > 0) {
                    upLoadImg();

                } else {
                    // This starts the chain: compressImg fills compress_img, which triggers
                    // upLoadImg, whose uploads in turn trigger the presenter call.
                    compressImg();

                }
            }
        });

        initData();
    }

    /**
     * Runs only when an item came in the extras; without one, the type list stays empty, so the
     * dialog has no rows and no upload token is requested.
     */
    private void initData() {
        if (goodInfoEntity == null) {
            return;
        }
        // The dialog lists these four entries in this order; the chosen entry's getType() is what
        // gets submitted.
        mRefundsCausList.add(new RefundCauseEntity("退货", 1));
        mRefundsCausList.add(new RefundCauseEntity("换货", 2));
        mRefundsCausList.add(new RefundCauseEntity("漏发", 3));
        mRefundsCausList.add(new RefundCauseEntity("其他原因", 0));
        itemShopCarName.setText(goodInfoEntity.getProduct_name());
        // The discounted price is shown as the current price and the list price beside it is
        // struck through.
        itemShopCarPrice.setText("￥" + goodInfoEntity.getDiscount_price());
        itemShopCarNoPrice.setText("￥" + goodInfoEntity.getPrice());
        /**加中划线**/
        itemShopCarNoPrice.getPaint().setFlags(itemShopCarNoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        itemShopCarSku.setText("规格：" + goodInfoEntity.getName());
        itemShopCarNum.setText("x" + goodInfoEntity.getQuantity());

        // Rounds all four corners of the item image by a radius of 20 px.
        RoundingParams roundingP = new RoundingParams();
        roundingP.setCornersRadii(20, 20, 20, 20);
        GenericDraweeHierarchy gh = new GenericDraweeHierarchyBuilder(getResources()).setRoundingParams(roundingP).build();
        itemShopCarBg.setHierarchy(gh);
        try {
            // Any exception while setting the image is printed and ignored, so the rest of the
            // card stays filled.
            if (goodInfoEntity.getImages() != null) {
                itemShopCarBg.setImageURI(Uri.parse(goodInfoEntity.getImages()));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Requested as soon as the card is filled, ahead of any submit press, because every upload
        // reads img_upload_token.
        getImgUploadToken();
    }

    /**
     * Reads the item under "data" and the order id under "orderId"; with no extras, goodInfoEntity
     * stays null and orderId stays 0.
     */
    private void getBundData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            goodInfoEntity = (BaseGoodInfoEntity) bundle.getSerializable("data");
            orderId = bundle.getInt("orderId", 0);
        }
    }

    /**
     * 售后类型选择弹窗
     */
    private void showCauseListDialog() {
        // The dialog and its adapter are built only on the first call; later calls just show it
        // again, keeping the earlier tick.
        if (commentDialog != null) {
            commentDialog.show();
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_refund_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.dialog_list_recycleview);
        commentDialog = new ButtomDialogView(this, view);

        commentDialog.setCanceledOnTouchOutside(true);
        commentDialog.setCancelable(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (causeEntityCommonAdapter == null) {
            causeEntityCommonAdapter = new CommonAdapter<RefundCauseEntity>(this, R.layout.item_dialog_refund_layout, mRefundsCausList) {
                @Override
                protected void convert(ViewHolder holder, RefundCauseEntity o, final int position) {
                    // The entry is read by position from mRefundsCausList, the same list the
                    // adapter was built on.
                    final RefundCauseEntity causeEntity = mRefundsCausList.get(position);
                    if (causeEntity.isSelect()) {
                        holder.setImageResource(R.id.item_dialog_refund_status, R.drawable.ic_time_choice_p);
                    } else {
                        holder.setImageResource(R.id.item_dialog_refund_status, R.drawable.ic_time_choice);
                    }
                    holder.setText(R.id.item_dialog_refund_casue_name, causeEntity.getTitle());
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Ticks only this row, records its entry and copies its title to the
                            // type label; the dialog closes 200 ms later, so the new tick is
                            // visible first.
                            setSelectedPosition(position);
                            select_refundCauseEntity = mRefundsCausList.get(position);
                            activityRefundCauesType.setText(select_refundCauseEntity.getTitle());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    commentDialog.dismiss();
                                }
                            }, 200);
                        }
                    });
                }
            };

        }
        recyclerView.setAdapter(causeEntityCommonAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        commentDialog.show();
    }

    /**
     * Sets the select flag on the given index and clears it on every other entry, then redraws the
     * list. For example, position 2 leaves only 漏发 ticked. It relies on causeEntityCommonAdapter
     * already existing, which is the case when it is called from one of its rows.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < mRefundsCausList.size(); i++) {
            RefundCauseEntity bean = mRefundsCausList.get(i);
            if (position == i) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
        causeEntityCommonAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Allows several photos, at most five, and does not pre-tick the previous choice, so
            // each pick starts fresh and its result replaces selectList.
            ISListConfig config = new ISListConfig.Builder()
                    // 是否多选
                    .multiSelect(true)
                    // 是否记住上次选中记录
                    .rememberSelected(false)
                    // 最大选择图片数量
                    .maxNum(5)
                    .build();
            // 跳转到图片选择器
            ISNav.getInstance().toListActivity(ApplyRefundActivity.this, config, REQUEST_LIST_CODE);

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only picker results with RESULT_OK and data are taken. The new list replaces the old
        // selection rather than being added to it, so picking 2 photos after 3 leaves 2.
        if (requestCode == REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("result");
            selectList.clear();
            selectList.addAll(images);
            adapter.notifyDataSetChanged();

        }
    }

    private void compressImg() {

        // Compressed copies go into a luban_compress folder inside the app's private files
        // directory, which is created on first use.
        String compress_path = getFilesDir().getAbsolutePath();
        //压缩之后图片的存放路径
        File outputCacheFile = new File(compress_path, "/luban_compress");
        if (!outputCacheFile.exists()) {
            outputCacheFile.mkdir();
        }
        // Files of 100 KB or less are left as they are, per Luban's ignoreBy threshold.
        Luban.with(this)
                .load(selectList)                                   //传人要压缩的图片列表
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setTargetDir(outputCacheFile.getAbsolutePath())                        //设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // Shown through runOnUiThread, so it works from whichever thread delivers
                        // the callback.
                        if (loading != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loading.show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuccess(File file) {

                        // Called once per finished file; when the count reaches the number of
                        // photos selected, uploading starts. With three photos, the third
                        // onSuccess calls upLoadImg.
                        compress_img.add(file.getAbsolutePath());
                        if (compress_img.size() == selectList.size()) {
                            upLoadImg();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a compression error the spinner is hidden; compress_img can then
                        // no longer reach selectList's size, so nothing is uploaded.
                        showToast("压缩图片出错");
                        if (loading != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loading.dismiss();
                                }
                            });
                        }

                    }
                }).launch();

    }

    /**
     * Uploads only when every selected photo has a compressed copy; with an empty compress_img it
     * compresses first. Each name adds i to the current milliseconds so names in one batch differ:
     * a clock value of 1000 gives yxyt_1000.jpg and yxyt_1001.jpg.
     */
    private void upLoadImg() {

        if (compress_img.size() > 0) {
            if (compress_img.size() == selectList.size()) {
                for (int i = 0; i < compress_img.size(); i++) {
                    String filName = "yxyt_" + (System.currentTimeMillis() + i) + ".jpg";
                    UploadManagerUploadImg(compress_img.get(i), img_upload_token, filName);

                }

            }
        } else {
            compressImg();

        }

    }

    /**
     * 获取图片上传token
     */
    private void getImgUploadToken() {
        // Sends the auth token both as a header and as a form field; the upload token is read from
        // data.uptoken in the reply.
        StringRequest request_createbrowser = new StringRequest(Api.CAR_UPTOKEN, RequestMethod.POST);
        request_createbrowser.addHeader("Authorization", AppController.authToken);
        request_createbrowser.add("Authorization", AppController.authToken);

        CallServer.getInstance().add(this, 0, request_createbrowser, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                    // A missing data object or an empty uptoken shows a toast; a failed request
                    // shows nothing, and an unparsable reply is only printed.
                    img_upload_token = jsonObject1 != null ? jsonObject1.optString("uptoken") : null;
                    if (TextUtils.isEmpty(img_upload_token)) {
                        showToast("获取图片上传token失败");
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * 上传七牛云
     *
     * @param img 文件的路径
     */
    private void UploadManagerUploadImg(final String img, String token, String name) {
        // The key gets a second prefix, so the name yxyt_1000.jpg is stored under the key
        // yxyt_yxyt_1000.jpg.
        UploadManager uploadManager = new UploadManager();
        String fileName = "yxyt_" + name;
        // 开始上传
        uploadManager.put(img, fileName, token,
                new UpCompletionHandler() {
                    /**
                     * 上传完成回调
                     * @param key 上传之后七牛给文件的命名
                     * @param info 上传情况信息
                     * @param data 上传返回的数据
                     */
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject data) {
                        //判断是否上传成功
                        if (info.isOK()) {
                            // The returned key is appended to Api.QINIUYUN_IMG to form the image
                            // URL.
                            String bastUrl = Api.QINIUYUN_IMG + key;
                            upload_img.add(bastUrl);

                            // Only the callback that brings the count up to the number selected
                            // submits. Three URLs a, b and c become "a,b,c," with a trailing
                            // comma, and are sent with the order id, item id, chosen type and
                            // reason text.
                            if (upload_img.size() == selectList.size()) {
                                StringBuffer sb = new StringBuffer();
                                for (int i = 0; i < upload_img.size(); i++) {

                                    sb.append(upload_img.get(i));
                                    sb.append((","));

                                }
                                LogUtils.e(sb.toString());
                                goodsRefundPresenter.commitGoodsRefund(orderId,goodInfoEntity.getId(), select_refundCauseEntity.getType(), activityRefundCauesContent.getText().toString(), sb.toString());

                            }

                        } else {
                            // After a failed upload the spinner is hidden; that URL never arrives,
                            // so the count stays short and the request is not submitted.
                            loading.dismiss();

                        }
                    }
                }, null
        );
    }

    @Override
    public void successCommitGoodsRefund() {
        showToast("提交成功");
        EventBusUtils.post(new EventNoticSuccessNoMsg(200));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 200);
    }

    @Override
    public void failureCommitGoodsRefund(String msg) {

    }
}
