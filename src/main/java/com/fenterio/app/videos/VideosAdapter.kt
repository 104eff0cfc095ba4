/*
 * Shows a list of video entries as cards in a RecyclerView. For each row it tints the card from a
 * fixed colour cycle, loads the thumbnail with Glide and sets the title. Tapping the card or its
 * play icon opens VideoPlayerActivity with that entry's link.
 */
package com.fenterio.app.videos

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenterio.app.R
import com.fenterio.app.databinding.VideoItemLayBinding
import com.fenterio.app.videos.allModels.VideosModel

import java.util.ArrayList

class VideosAdapter(
    private val context: Context,
    private val videoList: ArrayList<VideosModel>
) : RecyclerView.Adapter<VideosAdapter.ViewHolder>() {

    /**
     * Colour resource ids picked by position modulo this array's size, so adding or removing
     * entries changes the length of the cycle.
     */
    private val backgroundColors = arrayOf(
        R.color.color1,
        R.color.color2,
        R.color.color3,
        R.color.color4,
        R.color.color5,
        R.color.color6,
        R.color.color7
    )

    class ViewHolder(binding: VideoItemLayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var itemBinding: VideoItemLayBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VideoItemLayBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val videosModel = videoList[position]

        // Cycle through the card colours by position
        val colorResource = backgroundColors[position % backgroundColors.size]
        // With seven colours, position 9 gives 9 % 7 = 2, so the third colour resource is applied.
        val color: ColorStateList? = ContextCompat.getColorStateList(context, colorResource)
        holder.itemBinding.videoCard.backgroundTintList = color

        Glide.with(context)
            .load(videosModel.videoimg)
            .into(holder.itemBinding.videoThumbImage)

        holder.itemBinding.videoTitle.text = videosModel.videotitle

        // The play icon and the whole card both launch the player with the same "videoUrl" extra,
        // taken from this row's model captured by the listener.
        holder.itemBinding.videoPlayIcon.setOnClickListener {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("videoUrl", videosModel.videolink)
            context.startActivity(intent)
        }

        holder.itemBinding.videoCard.setOnClickListener {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("videoUrl", videosModel.videolink)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = videoList.size
}
