/*
 * Static helpers that load images into an ImageView through Glide. Each combines a source (URL
 * string, resource id or Bitmap) with one setting: circle crop, rounded corners, a video frame, or
 * no caching. Methods that check Utils.isDestroy cast the Context to Activity, so callers must
 * pass an Activity there. load(String), loadVideo, loadlocal, loadBg and load2 accept any Context.
 * Most string variants first handle an empty url, then branch on an http prefix.
 */
package cn.pk.mylibrary.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.pk.mylibrary.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    /**
     * 圆形图切
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadCircle(Context context, String url, ImageView imageView) {
        // The cast and the check come first, so a destroyed Activity gets no request at all and a
        // non-Activity Context fails at the cast.
        if (!Utils.isDestroy((Activity) context)) {
            // An empty or null url is still handed to Glide instead of being skipped, so the view
            // gets a request whose placeholder and error drawable are the default avatar.
            if (TextUtils.isEmpty(url)) {
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into(imageView);
                return;
            }
            // Remote URLs take this branch; any other non-empty string, such as a local file path,
            // takes the else branch with the same options.
            if (url.startsWith("http")) {
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load("" + url)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into(imageView);
            }
        }
    }

    /**
     * 圆形绑定本地资源
     *
     * @param context
     * @param id
     * @param imageView
     */
    public static void loadCircle(Context context, int id, ImageView imageView) {
        if (!Utils.isDestroy((Activity) context)) {
            Glide.with(context)
                    .load(id)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into(imageView);
        }
    }

    /**
     * 圆形绑定Bitmap
     *
     * @param context
     * @param bp
     * @param imageView
     */
    public static void loadCircle(Context context, Bitmap bp, ImageView imageView) {
        if (!Utils.isDestroy((Activity) context)) {
            Glide.with(context)
                    .load(bp)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into(imageView);
        }
    }

    /**
     * 绑定正常资源 带缓存
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void load(Context context, String url, ImageView imageView) {
        // Unlike loadCircle, there is no Activity cast or destroy check here. An empty url still
        // issues a request, configured with def_logo as its error drawable.
        if (TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(url)
                    .error(R.drawable.def_logo)
                    .into(imageView);
            return;
        }
        if (url.startsWith("http")) {
            Glide.with(context)
                    .load(url)
                    .error(R.drawable.def_logo)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load("" + url)
                    .error(R.drawable.def_logo)
                    .into(imageView);
        }
    }

    /**
     * 视频第一帧
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadVideo(Context context, String url, ImageView imageView) {
        // An empty url leaves the ImageView untouched, keeping whatever it showed before.
        if (TextUtils.isEmpty(url)) return;
        if (url.startsWith("http")) {
            // frame takes a time in microseconds, so 1000 asks Glide for the video frame at one
            // millisecond.
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .frame(1000))
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load("" + url)
                    .apply(new RequestOptions()
                            .frame(1000))
                    .into(imageView);
        }
    }


    /**
     * 绑定正常资源 带缓存
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void load1(Context context, String url, ImageView imageView) {
        // Works like loadCircle without the crop and without an error drawable; only the default
        // avatar placeholder is set.
        if (!Utils.isDestroy((Activity) context)) {
            if (TextUtils.isEmpty(url)) {
                Glide.with(context)
                        .load(url)
                        .placeholder(R.drawable.default_avatar)
                        .into(imageView);
                return;
            }
            if (url.startsWith("http")) {
                Glide.with(context)
                        .load(url)
                        .placeholder(R.drawable.default_avatar)
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load("" + url)
                        .placeholder(R.drawable.default_avatar)
                        .into(imageView);
            }
        }
    }



    /**
     * 绑定正常资源 带缓存
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadlocal(Context context, String url, ImageView imageView) {
        // There is no http branch and no placeholder or error image; any non-empty string goes
        // straight to Glide.
        if(TextUtils.isEmpty(url))return;
        Glide.with(context)
                .load(url)
                .into(imageView);
    }
    /**
     * 绑定背景图
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadBg(Context context, String url, ImageView imageView) {
        // Empty urls are skipped without clearing the view. ic_bg1 shows only while a real load is
        // in progress.
        if (TextUtils.isEmpty(url)) return;
        if (url.startsWith("http")) {
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.ic_bg1)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load("" + url)
                    .placeholder(R.drawable.ic_bg1)
                    .into(imageView);
        }
    }

    /**
     * 绑定正常资源
     *
     * @param context
     * @param id
     * @param imageView
     */
    public static void load(Context context, int id, ImageView imageView) {
        // The resource id goes to Glide as it is. An Activity Context is needed because of the
        // cast.
        if (!Utils.isDestroy((Activity) context)) {
            Glide.with(context)
                    .load(id)
                    .into(imageView);
        }
    }

    /**
     * 圆角图
     *
     * @param context
     * @param url
     * @param Rounded
     * @param imageView
     */
    public static void loadRoundedCorner(Context context, String url, float Rounded, ImageView imageView) {
        // Rounded is in dp, and Utils.dpToPx converts it because RoundedCorners expects pixels.
        // The radius is built before the destroy check, and the url is loaded with no empty check
        // or http branch.
        RoundedCorners roundedCorners = new RoundedCorners(Utils.dpToPx(Rounded));
        if (!Utils.isDestroy((Activity) context)) {
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(roundedCorners))
                    .into(imageView);
        }
    }

    // 不使用内存缓存和磁盘缓存
    public static void load2(Context context, String url, ImageView imageView) {
        // Skipping the memory cache and using DiskCacheStrategy.NONE makes every call fetch and
        // decode the source again, so a changed image behind the same URL shows on the next call.
        if (TextUtils.isEmpty(url)) return;
        if (url.startsWith("http")) {
            Glide.with(context)
                    .load(url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load("" + url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        }
    }
}
