/*
 * A horizontal picker for up to maxLength images or videos. mImageData holds the chosen items and,
 * while there is room, a trailing ADD_ICON placeholder that renders as an add button. Tapping it
 * runs addImage, which asks for the media permissions; once they are granted, addPic opens the
 * gallery and passes each file that fits the size limits to refreshData. The delete button on a
 * row removes that item and restores the placeholder. getData and getData2 return the list without
 * the placeholder.
 */
package com.elrenor.calligraphy.ui.view;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.util.Utils;
import cn.pk.mylibrary.widget.RoundImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.elrenor.calligraphy.R;
import com.elrenor.calligraphy.engine.GlideEngine;

import io.agora.agoraeducore.core.internal.base.ToastManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NineGridView extends RecyclerView {

    private BaseQuickAdapter<ImageItem, BaseViewHolder> mNineAdapter;

    private List<ImageItem> mImageData;

    /**
     * The limit counts media items only, not the placeholder.
     */
    private int maxLength = 5;

    /**
     * Recognised by its path "+". Any item with that path is drawn and filtered as the add button.
     */
    public static final ImageItem ADD_ICON = new ImageItem(0, "+");

    public NineGridView(Context context) {
        super(context);
        init(context);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor runs this, so the list always starts with just the placeholder, which
     * shows the add button.
     */
    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mImageData = new ArrayList<>();
        mImageData.add(ADD_ICON);
        mNineAdapter = new BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.item_nine_image, mImageData) {

            @Override
            protected void convert(BaseViewHolder helper, ImageItem imgItem) {
                RoundImageView imageView = helper.getView(R.id.item_nine_iv_image);
                LinearLayout addView = helper.getView(R.id.item_nine_iv_add);
                ImageView deleteView = helper.getView(R.id.item_nine_iv_delete);
                MediumBoldTextView durationView = helper.getView(R.id.tv_duration);

                // Images are stored with duration 0 and carry no label. Videos are stored with at
                // least 1, so they always show one.
                if (imgItem.getDuration() > 0) {
                    durationView.setVisibility(View.VISIBLE);
                    durationView.setText(DateUtils.formatDurationTime(imgItem.getDuration()));
                } else {
                    durationView.setVisibility(View.GONE);
                }

                if (ADD_ICON.getPath().equals(imgItem.getPath())) {
                    imageView.setVisibility(View.GONE);
                    addView.setVisibility(View.VISIBLE);
                    deleteView.setVisibility(View.GONE);

                    addView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addImage();
                        }
                    });
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    addView.setVisibility(View.GONE);
                    deleteView.setVisibility(View.VISIBLE);

                    // The placeholder is removed and then appended again, so it always ends up
                    // last. With maxLength 5 and five items, deleting one leaves 4, and 4 < 5
                    // brings the add button back.
                    deleteView.setOnClickListener(v -> {
                        mImageData.remove(imgItem);
                        mImageData.remove(ADD_ICON);
                        if (mImageData.size() < maxLength) {
                            mImageData.add(ADD_ICON);
                        }
                        mNineAdapter.notifyDataSetChanged();

                        if (uploadListener != null) {
                            // Fired only after a delete, never after an add. The empty string
                            // carries no data.
                            uploadListener.onUpload("");
                        }

                    });

                    // Passing the view to Glide ties the image load to this view's lifecycle.
                    Glide.with(NineGridView.this).load(imgItem.getPath()).into(imageView);
                }

            }
        };
        setAdapter(mNineAdapter);
    }

    public void setMaxLength(int maxLength) {
        // Values of zero or below become 1, so setMaxLength(0) allows one item. The current list
        // is not trimmed, and the placeholder is only rechecked on the next add or delete.
        this.maxLength = maxLength <= 0 ? 1 : maxLength;
    }

    private void refreshData(List<ImageItem> images) {
        // A null or empty list changes nothing. Otherwise the placeholder comes off, the new items
        // are appended, and the placeholder returns only while below the limit. With max 5 and
        // three items, adding two gives 5, so no add button.
        if (images != null && images.size() > 0) {
            mImageData.remove(ADD_ICON);
            mImageData.addAll(images);
            if (mImageData.size() < maxLength) {
                mImageData.add(ADD_ICON);
            }
            mNineAdapter.setList(mImageData);
        }
    }

    /**
     * 获取添加图片
     */
    public List<String> getData() {
        List<String> listStr = new ArrayList<>();
        for (ImageItem image : mImageData) {
            // Filters by the literal "+", the same value as ADD_ICON's path.
            if (!"+".equals(image.getPath())) {
                listStr.add(image.getPath());
            }
        }
        return listStr;
    }

    /**
     * 获取添加图片
     */
    public List<ImageItem> getData2() {
        List<ImageItem> items = new ArrayList<>();
        for (ImageItem image : mImageData) {
            if (!"+".equals(image.getPath())) {
                items.add(image);
            }
        }
        return items;
    }


    //加载图片
    private void addPic() {
        // Nothing opens when the list is full.
        if (maxLength == getData().size()) {
            return;
        }
        // Both the image and the video selection limits are the remaining slots: with max 5 and
        // two chosen, up to three more. The picker already drops files over 50 × 1024 × 1024
        // bytes, and the checks below apply tighter per-type limits.
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofAll())
                .setMaxSelectNum(maxLength - getData().size())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxVideoSelectNum(maxLength - getData().size())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setFilterMaxFileSize(50 * 1024 * 1024)
                .isWithSelectVideoImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    public void onResult(ArrayList<LocalMedia> result) {

                        // refreshData runs once for each accepted file. Media that is neither
                        // image nor video is skipped without a message.
                        if (result != null) {
                            for (LocalMedia localMedia : result) {

                                // Size in MB with its fraction, so a 5.9 MB image is over the
                                // 5 MB limit.
                                double length = localMedia.getSize() / 1024.0 / 1024;

                                if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                                    if (length <= 5) {

                                        // From Android 10 (Q), the selector path is parsed as a
                                        // Uri and resolved to a file path; on older versions it is
                                        // used as is.
                                        String real = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? Utils.getRealPathFromUri(getContext(), Uri.parse(localMedia.getPath())) : localMedia.getPath();

                                        List<ImageItem> images = new ArrayList<>();
                                        images.add(new ImageItem(0, real));
                                        refreshData(images);
                                    } else {
                                        ToastUtils.showShort("图片 " + localMedia.getFileName() + " 超过5MB");
                                    }
                                } else if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                                    if (length <= 50) {

                                        String real = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? Utils.getRealPathFromUri(getContext(), Uri.parse(localMedia.getPath())) : localMedia.getPath();

                                        List<ImageItem> images = new ArrayList<>();
                                        // A video with no known duration is stored as 1, so it is
                                        // still marked as a video.
                                        images.add(new ImageItem((localMedia.getDuration() > 0) ? localMedia.getDuration() : 1, real));
                                        refreshData(images);
                                    } else {
                                        ToastUtils.showShort("视频 " + localMedia.getFileName() + " 超过50MB");
                                    }
                                }
                            }
                        }
                    }

                    public void onCancel() {
                    }
                });
    }



    private OnUploadListener uploadListener;

    public interface OnUploadListener {
        void onUpload(String empty);
    }

    private void addImage() {
        // The cast requires the view to sit in a FragmentActivity context, or it throws
        // ClassCastException. The rationale dialog is shown before the system prompt.
        PermissionX.init((FragmentActivity) getContext())
                .permissions(getAlbumPermissions())
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        scope.showRequestReasonDialog(
                                deniedList,
                                "请允许使用“存储/相册访问”权限，该权限将用于选择相册图片，上传作品等场景",
                                "允许",
                                "拒绝"
                        );
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // The gallery opens only when every requested permission is granted. A
                        // partial grant shows the failure toast.
                        if (allGranted) {
                            addPic();
                        } else {
                            ToastManager.showShort(getContext(), R.string.fcr_savecanvas_tips_save_failed_tips);
                        }
                    }
                });
    }

    public boolean isNoImage() {
        // True when the list is empty or holds only the placeholder, meaning no media has been
        // chosen.
        return mImageData == null || mImageData.size() == 0 || mImageData.size() == 1 && ADD_ICON.getPath().equals(mImageData.get(0).getPath());
    }

    public void setUploadListener(OnUploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    private List<String> getAlbumPermissions() {
        // Android 13 (TIRAMISU) and later ask for the separate image and video read permissions.
        // Earlier versions ask for read and write access to external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Arrays.asList(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            return Arrays.asList(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

}
