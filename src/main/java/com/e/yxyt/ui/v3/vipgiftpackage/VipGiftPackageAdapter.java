/*
 * Turns the gift package list into rows, each styled by the package's status and carrying an
 * action button. getView recycles row views with a ViewHolder kept in each view's tag, fills in
 * the title and price, and hands styling to setTextColor. Tapping the button on a status 0 package
 * opens a confirm dialog. Its OK button sends an activation request, and on success the activation
 * screen opens for that package. Other statuses hand the tap to JumpTools. The list is the
 * activity's own instance, which is read here but never changed.
 */
package com.e.yxyt.ui.v3.vipgiftpackage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.ui.v3.vipgiftpackage.activation.ActivationGiftActivity;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.VipGiftDialog;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

/**
 * Backs a ListView; item ids are positions, not package ids.
 */
public class VipGiftPackageAdapter extends BaseAdapter {

    private Context context;
    /**
     * Shared with the activity, and both getCount and getView read it live.
     */
    private List<VipGiftPackageEntity> packageEntities;

    public VipGiftPackageAdapter(Context context, List<VipGiftPackageEntity> packageEntities) {
        this.context = context;
        this.packageEntities = packageEntities;
    }

    @Override
    public int getCount() {
        return this.packageEntities.size();
    }

    @Override
    public Object getItem(int i) {
        return this.packageEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns the position itself; the activity takes the package id from the entity instead.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no row to recycle, so one is inflated, a holder is bound to
        // it, and the holder is stored in the tag so later reuse skips the id lookups.
        if (view == null){
            view = View.inflate(context, R.layout.item_vip_gift_package_view,null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        } // 对于View设置数据--数据适配

        final VipGiftPackageEntity packageEntity = packageEntities.get(i);
        viewHolder.vipGiftPackageName.setText(packageEntity.getTitle());
        // Html.fromHtml renders the currency sign smaller than the amount; for example, a money
        // value of 99 shows a small ￥ followed by 99.
        viewHolder.vipGiftPackagePrice.setText(Html.fromHtml("<small>￥</small>"+packageEntity.getMoney()));
        // 0待激活1已激活2已使用完
        setTextColor(packageEntity.getStatus(),packageEntity,viewHolder);
        // The listener is replaced on every bind, so a recycled row acts on the entity captured
        // for its current position, not on the one it showed before.
        viewHolder.vipGiftPackageBreak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0待激活1已激活2已使用完
                if (packageEntity.getStatus() == 0){
                    // Status 0 asks for confirmation first, using the package note as the dialog
                    // title.
                    showTakeDialog(packageEntity.getId(), packageEntity.getNote());
                }else {
                    try {
                        // In practice this branch serves only status 1, because status 2 hides the
                        // button; any failure in the jump is caught and printed.
                        JumpTools.getInstance(context).jump(26,"","","");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
        return view;
    }

    /**
     * Styles a row for status 0, 1 or 2. Each branch sets the time label, backgrounds, button
     * text, visibility and every text colour, so a recycled row carries nothing over. Any other
     * status changes nothing, and the row keeps the look of whatever entity it last showed.
     */
    private void setTextColor(int state, VipGiftPackageEntity packageEntity, ViewHolder viewHolder) {
        // 0待激活1已激活2已使用完
        if (state == 0){
            // An empty or null time shows only the status label; otherwise the time follows after
            // a " | " separator.
            if (TextUtils.isEmpty(packageEntity.getTime())){
                viewHolder.vipGiftPackageTime.setText("待激活");
            }else {
                viewHolder.vipGiftPackageTime.setText("待激活"+" | "+packageEntity.getTime());
            }
            viewHolder.vipGiftPackageBg.setBackgroundResource(R.drawable.bg_list_vip02);
            viewHolder.vipGiftPackageBreak.setText("立即激活");
            viewHolder.vipGiftPackageBreak.setVisibility(View.VISIBLE);
            viewHolder.vipGiftPackageBreak.setBackgroundResource(R.drawable.vip_gift_package_2);
            viewHolder.vipGiftPackageName.setTextColor(Color.parseColor("#e4c59c"));
            viewHolder.vipGiftPackagePrice.setTextColor(Color.parseColor("#e4c59c"));
            viewHolder.vipGiftPackageTime.setTextColor(Color.parseColor("#e4c59c"));
            viewHolder.vipGiftPackageBreak.setTextColor(Color.parseColor("#533b1d"));
            viewHolder.vipGiftPackageGoDet.setTextColor(Color.parseColor("#9e8666"));
            viewHolder.vipGiftPackageGoBg.setBackgroundResource(R.drawable.bg_list_vip_arrow02);
        }else if (state == 1){
            if (TextUtils.isEmpty(packageEntity.getTime())){
                viewHolder.vipGiftPackageTime.setText("已激活");
            }else {
                viewHolder.vipGiftPackageTime.setText("已激活"+" | "+packageEntity.getTime());
            }
            viewHolder.vipGiftPackageBg.setBackgroundResource(R.drawable.bg_list_vip01);
            viewHolder.vipGiftPackageBreak.setText("立即使用");
            viewHolder.vipGiftPackageBreak.setVisibility(View.VISIBLE);
            viewHolder.vipGiftPackageBreak.setBackgroundResource(R.drawable.vip_gift_package_1);
            viewHolder.vipGiftPackageName.setTextColor(Color.parseColor("#483217"));
            viewHolder.vipGiftPackagePrice.setTextColor(Color.parseColor("#473217"));
            viewHolder.vipGiftPackageTime.setTextColor(Color.parseColor("#473217"));
            viewHolder.vipGiftPackageBreak.setTextColor(Color.parseColor("#e4c59c"));
            viewHolder.vipGiftPackageGoDet.setTextColor(Color.parseColor("#5c472b"));
            viewHolder.vipGiftPackageGoBg.setBackgroundResource(R.drawable.bg_list_vip_arrow01);
        }else if (state == 2){
            if (TextUtils.isEmpty(packageEntity.getTime())){
                viewHolder.vipGiftPackageTime.setText("已用完");
            }else {
                viewHolder.vipGiftPackageTime.setText("已用完"+" | "+packageEntity.getTime());
            }
            viewHolder.vipGiftPackageBg.setBackgroundResource(R.drawable.bg_list_vip03);
            viewHolder.vipGiftPackageBreak.setText("");
            // Hidden for used-up packages, so the click handler never receives status 2.
            viewHolder.vipGiftPackageBreak.setVisibility(View.GONE);
            viewHolder.vipGiftPackageName.setTextColor(Color.parseColor("#808080"));
            viewHolder.vipGiftPackagePrice.setTextColor(Color.parseColor("#808080"));
            viewHolder.vipGiftPackageTime.setTextColor(Color.parseColor("#808080"));
            viewHolder.vipGiftPackageBreak.setTextColor(Color.parseColor("#808080"));
            viewHolder.vipGiftPackageGoDet.setTextColor(Color.parseColor("#808080"));
            viewHolder.vipGiftPackageGoBg.setBackgroundResource(R.drawable.bg_list_vip_arrow03);
        }
    }

    /**
     * Holds the open confirm dialog, so the next tap can close it and the button handlers can
     * dismiss it.
     */
    private VipGiftDialog takeDialog;
    private void showTakeDialog(final int id, String msg) {
        // Closes any dialog left from an earlier tap before the field is replaced; on the first
        // tap the field is null, and the thrown exception is caught and printed.
        try {
            takeDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
        takeDialog = new VipGiftDialog(context, R.style.AlertViewDialogStyle, new VipGiftDialog.AuthLockListener() {
            @Override
            public void onClick(View layout) {
                // 根据资源ID切换事件处理
                switch (layout.getId()){
                    case R.id.authCancel:
                        takeDialog.dismiss();
                        break;
                    // OK starts the activation request and closes the dialog right away; the
                    // request carries on without the dialog.
                    case R.id.authOk:
                        // 确认激活
                        getGiftPackageActivate(id);
                        takeDialog.dismiss();
                        break;
                }
            }
        });
        takeDialog.show();
        // Configured after show(): the title is the package note, the message line is hidden, and
        // the two buttons get their own labels.
        takeDialog.setTitle(msg).setMsgVisibility(View.GONE).setTitleSize().setAuthBkg(R.drawable.ic_pop_vipgift)
                .setOkBkg("确定").setNoBkg("考虑一下");
    }

    private void getGiftPackageActivate(final int id) {
        // Sends the stored auth token both as a header and as a form field, along with the package
        // id.
        StringRequest giftPackageRequest = new StringRequest(Api.GIFT_PACKAGE_ACTIVATE, RequestMethod.POST);
        giftPackageRequest.addHeader("Authorization", AppController.authToken);
        giftPackageRequest.add("Authorization", AppController.authToken);
        giftPackageRequest.add("id",id);
        CallServer.getInstance().add(context, 0, giftPackageRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Opens the activation screen with the package id under "package_id"; a failed
                // request shows nothing, and the list keeps its old status until the next reload.
                Intent intent = new Intent();
                intent.putExtra("package_id",id);
                intent.setClass(context,ActivationGiftActivity.class);
                context.startActivity(intent);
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
     * Caches one row's views; ButterKnife.bind fills the fields from the row view once per
     * inflated row.
     */
    class ViewHolder {

        @BindView(R.id.vipGiftPackageName)
        CustomTextView vipGiftPackageName;
        @BindView(R.id.vipGiftPackagePrice)
        CustomTextView vipGiftPackagePrice;
        @BindView(R.id.vipGiftPackageTime)
        TextView vipGiftPackageTime;
        @BindView(R.id.vipGiftPackageBreak)
        TextView vipGiftPackageBreak;
        @BindView(R.id.vipGiftPackageGoBg)
        ImageView vipGiftPackageGoBg;
        @BindView(R.id.vipGiftPackageTakeLay)
        LinearLayout vipGiftPackageTakeLay;
        @BindView(R.id.vipGiftPackageBg)
        LinearLayout vipGiftPackageBg;
        @BindView(R.id.vipGiftPackageGoDet)
        TextView vipGiftPackageGoDet;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
