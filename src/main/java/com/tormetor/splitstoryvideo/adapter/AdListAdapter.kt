/*
 * Shows a fixed list of HomeAd items as rows, each with a Picasso-loaded image and a title. Rows
 * are bound through ItemAdBinding, and the binding's click handler passes the tapped ad on to the
 * hosting MainActivity.
 */
package com.tormetor.splitstoryvideo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormetor.splitstoryvideo.databinding.ItemAdBinding
import com.tormetor.splitstoryvideo.listener.AdClickListener
import com.tormetor.splitstoryvideo.model.HomeAd
import com.tormetor.splitstoryvideo.view.MainActivity
import com.squareup.picasso.Picasso

/**
 * 描述：自定义广告列表适配器
 */
class AdListAdapter(
    private val adList: List<HomeAd>,
    private val context: Context
) : RecyclerView.Adapter<AdListAdapter.AdViewHolder>() {
    override fun getItemCount() = adList.size

    override fun onBindViewHolder(holder: AdViewHolder, position: Int) {
        holder.bind(adList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdViewHolder {
        return AdViewHolder(
            ItemAdBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            context
        )
    }

    class AdViewHolder(
        private val binding: ItemAdBinding,
        context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One handler is created per holder and set once in init, while binding.homeAd changes on
         * every bind. The cast requires the adapter's context to be a MainActivity; any other
         * Context throws ClassCastException on click.
         */
        private val clickHandler = object : AdClickListener {
            override fun onAdClick(homeAd: HomeAd) {
                (context as MainActivity).onHomeAdClick(homeAd)
            }
        }

        init {
            binding.clickHandler = clickHandler
        }

        fun bind(homeAd: HomeAd) {
            // Picasso cancels any earlier request on the same ImageView, so a recycled row does
            // not end up showing the previous item's image.
            Picasso.get().load(homeAd.image).into(binding.ivAd)
            binding.tvTitle.text = homeAd.title
            binding.homeAd = homeAd
        }
    }
}
