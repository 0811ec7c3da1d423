/*
 * Feeds a banner from a list of strings, loading each string into its page's image view through
 * GlideUtils with the item view's context.
 */
package com.elrenor.calligraphy.ui.report

import cn.pk.mylibrary.util.GlideUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ImageAdapter(data: List<String>) : BannerImageAdapter<String>(data) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        GlideUtils.load(holder.itemView.context, data, holder.imageView)
    }

}
