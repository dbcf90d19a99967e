/*
 * Shows the user's own recommend code together with a QR image and actions to copy, share and
 * save. loadData asks the presenter for data using the id taken from the arguments.
 * successGetMineRecommendData stores the entity, fills in the code text and encodes the entity's
 * url into a QR bitmap on a background task. The copy and share actions read that stored entity
 * and return early until it exists. A long press on the QR image offers to save it, which renders
 * the view into a PNG on external storage and asks the media scanner to index it.
 */
package com.e.yxyt.ui.v3.recommended.recommendcode.fragment.minerecommend;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.core.BGAQRCodeUtil;
import com.e.yxyt.core.QRCodeEncoder;
import com.e.yxyt.share.ShareConfigBean;
import com.e.yxyt.share.ShareItemInfo;
import com.e.yxyt.share.ShareQQTools;
import com.e.yxyt.share.WXShareUtils;
import com.e.yxyt.ui.mall.BaseMallFragment;
import com.e.yxyt.ui.v3.recommended.RecommendUserListActivity;
import com.e.yxyt.utils.ImageUtils;
import com.e.yxyt.widget.MakePToast;
import com.e.yxyt.widget.ShareBordPopView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的推广码Fragment
 */
public class MineRecommendFragment extends BaseMallFragment<MineRecommendPresenter> implements MineRecommendView {
    @BindView(R.id.tv_recommend_code_text)
    TextView tvRecommendCodeText;
    @BindView(R.id.iv_qrcode_img)
    ImageView ivQrcodeImg;

    /**
     * 1 我的推广码
     * 2 提交推广码
     */
    private int id;
    /**
     * Set only from a non-null presenter result. The copy and share handlers treat null as "not
     * loaded yet" and do nothing.
     */
    private MineRecommendEntity mineRecommendEntity;

    /**
     * The id goes into the arguments bundle, and initData reads it back into the id field, which
     * loadData sends to the presenter.
     */
    public static MineRecommendFragment getInstance(int id) {
        MineRecommendFragment fragment = new MineRecommendFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mine_recommend;
    }

    @Override
    public void initListener() {
        super.initListener();

        // A long press opens a bottom list where only position 0, the save entry, acts; the cancel
        // entry just dismisses. Returning false reports the long press as not consumed.
        ivQrcodeImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new XPopup.Builder(mActivity)
                        .asBottomList("", new String[]{"保存", "取消"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // 保存二维码
                                        if (position == 0) {
                                            saveImg(ivQrcodeImg, "yxyt_我的推荐码.png");
                                        }
                                    }
                                })
                        .bindItemLayout(R.layout._xpopup_adapter_text_center)
                        .show();
                return false;
            }
        });
    }

    @Override
    protected MineRecommendPresenter createPresenter() {
        return new MineRecommendPresenter<>(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getInt("id");
        }
        WXShareUtils.getInstance(mActivity).init();
        ShareQQTools.getInstance(mActivity).init();
    }

    @Override
    protected void loadData() {
        mPresenter.getRecommendCodeInfoData(id);
    }

    @Override
    public void successGetMineRecommendData(MineRecommendEntity recommendEntity) {
        // A null result, for example from failed parsing, leaves the entity unset so the buttons
        // stay inert.
        if (recommendEntity == null) {
            return;
        }

        mineRecommendEntity = recommendEntity;
        tvRecommendCodeText.setText(recommendEntity.getCode());
        createAndShowChineseQRCode();
    }

    private void createAndShowChineseQRCode() {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // Encoding runs off the main thread and reads the url from the stored entity. The
                // side length comes from converting 150 with BGAQRCodeUtil.dp2px.
                return QRCodeEncoder.syncEncodeQRCode(mineRecommendEntity.getUrl(), BGAQRCodeUtil.dp2px(mActivity, 150));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A null bitmap means encoding failed: a toast reports it and the image view keeps
                // its previous content.
                if (bitmap != null) {
                    ivQrcodeImg.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(mActivity, "生成中文二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    @OnClick({R.id.rl_copy_recommend_code, R.id.rtv_invite_user, R.id.rtv_record_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_copy_recommend_code:
                // The copy button does nothing until data has loaded, because there is no code to
                // copy yet.
                if (mineRecommendEntity == null) {
                    return;
                }
                copyCodeShowDialog(0, mineRecommendEntity.getCode());
                break;
            case R.id.rtv_invite_user: // 邀请好友
                showShareDialog();
                break;
            case R.id.rtv_record_invite: // 邀请记录
                startActivity(new Intent(mActivity, RecommendUserListActivity.class));
                break;
        }
    }

    /**
     * A type of 0 titles the dialog as a code copy, and any other value as a link copy. The clip
     * is set before the dialog is built, so the text is already on the clipboard if building the
     * dialog throws. Every exception here is printed and swallowed.
     */
    private void copyCodeShowDialog(int type, String share_id) {
        try {
            ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", share_id);
            // Without a clipboard service the method ends quietly, with no dialog.
            if (clipboard == null) {
                return;
            }
            clipboard.setPrimaryClip(mClipData);

            new XPopup.Builder(mActivity)
                    .autoDismiss(true)
                    .asConfirm((type == 0 ? "推荐码" : "链接") + "复制成功！", "请打开其他App粘贴给好友", "", "知道了", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    }, null, true)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds four share targets in display order (WeChat friend, WeChat moments, QQ, copy link).
     * The click handler dispatches on each item's SHARE_MEDIA.
     */
    public void showShareDialog() {
        List<ShareItemInfo> list = new ArrayList<>();
        list.add(new ShareItemInfo(SHARE_MEDIA.WEIXIN, "微信好友"));
        list.add(new ShareItemInfo(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈"));
        list.add(new ShareItemInfo(SHARE_MEDIA.QQ, "QQ好友"));
        list.add(new ShareItemInfo(SHARE_MEDIA.MORE, "复制链接"));
        new XPopup.Builder(mActivity)
                .asCustom(new ShareBordPopView(mActivity, list, new ShareBordPopView.OnItemClickListener() {
                    @Override
                    public void onItemClick(ShareItemInfo item, int position) {
                        // Every branch needs the loaded entity, so nothing happens before the
                        // presenter has delivered data.
                        if (mineRecommendEntity == null) {
                            return;
                        }
                        // WeChat friends get a mini program card built from weix_share_config,
                        // with the bundled bg_share_weixin drawable as its thumbnail. A missing
                        // config skips the share silently.
                        if (item.getShare_media() == SHARE_MEDIA.WEIXIN) {
                            ShareConfigBean weix_share_config = mineRecommendEntity.getWeix_share_config();
                            if (weix_share_config == null) {
                                return;
                            }

                            Bitmap shareBitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.bg_share_weixin);

                            WXShareUtils.getInstance(mActivity).shareMiniProgram(
                                    mActivity,
                                    weix_share_config.getMiniprogramType(),
                                    weix_share_config.getWebpageUrl(),
                                    weix_share_config.getUserName(),
                                    weix_share_config.getPath(),
                                    weix_share_config.getTitle(),
                                    weix_share_config.getDescription(),
                                    ImageUtils.bmpToByteArray(shareBitmap, true));
                        } else if (item.getShare_media() == SHARE_MEDIA.WEIXIN_CIRCLE) {
                            // Moments get a web page share from weix_share_h5_config, with the
                            // launcher icon converted to bytes as the thumbnail. A missing config
                            // skips it.
                            ShareConfigBean weix_share_h5_config = mineRecommendEntity.getWeix_share_h5_config();
                            if (weix_share_h5_config == null) {
                                return;
                            }

                            WXShareUtils.getInstance(mActivity).shareWebpage(
                                    mActivity,
                                    weix_share_h5_config.getPath(),
                                    weix_share_h5_config.getTitle(),
                                    weix_share_h5_config.getDescription(),
                                    ImageUtils.bmpToByteArray(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.ic_launcher), true),
                                    1);
                        } else if (item.getShare_media() == SHARE_MEDIA.QQ) {
                            // QQ gets a web page share built from qq_share_config, which passes
                            // the config's img value directly rather than a bitmap. A missing
                            // config skips it.
                            ShareConfigBean qq_share_config = mineRecommendEntity.getQq_share_config();
                            if (qq_share_config == null) {
                                return;
                            }
                            ShareQQTools.getInstance(mActivity).shareWebpageToQQ(
                                    mActivity,
                                    qq_share_config.getTitle(),
                                    qq_share_config.getDescription(),
                                    qq_share_config.getPath(),
                                    qq_share_config.getImg(),
                                    "宜行宜停",
                                    0);
                        } else if (item.getShare_media() == SHARE_MEDIA.MORE) { // 复制链接
                            if (mineRecommendEntity == null) {
                                return;
                            }
                            // Copies the entity's url, the same one encoded in the QR image, with
                            // type 1 for the link wording.
                            copyCodeShowDialog(1, mineRecommendEntity.getUrl());
                        } else {
                            // Any media not matched above ends up here and is reported through
                            // showError.
                            showError("暂不支持此分享");
                        }
                    }
                }))
                .show();
    }

    /**
     * 生成图片
     */
    private Bitmap getBitmap(View v) {
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        // 在画布中生成bitmap对应的视图
        Canvas canvas = new Canvas(bitmap);
        // The bitmap takes the view's current width and height, so the view must already be laid
        // out; a zero size makes Bitmap.createBitmap throw.
        v.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片到相册中
     */
    private void saveImg(View view, String imgName) {
        // The saved image is a snapshot of the view as drawn, including its background and
        // scaling, not the raw QR bitmap.
        final Bitmap bitmap = getBitmap(view);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        // The file name is fixed, so each save replaces the previous image at the root of external
        // storage.
        File file = new File(Environment.getExternalStorageDirectory().getPath()
                + File.separatorChar + imgName);
        // Whether the old file is deleted here or a new one is created, FileOutputStream below
        // creates or truncates the file, so writing starts from empty.
        if (file.exists()) {
            file.delete();
        } else {
            try {
                file.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            os.write(stream.toByteArray());
            os.close();
            // The media scanner broadcast for the file URI lets gallery apps pick up the image.
            // Posting to the UI thread keeps the toast on the main thread.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + file.getPath())));
                    MakePToast.showOneToast(mActivity, "保存成功!");
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing again after a successful close does nothing more for FileOutputStream. This
            // close matters when write throws and the stream is still open.
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
