/*
 * Shows one pager page per slider entry, so the page count follows the list's size.
 * instantiateItem inflates the slider layout, hides its progress view, has Glide load the entry's
 * image into the image view, adds the root to the container and returns that root as the page key.
 * isViewFromObject therefore matches by identity, and destroyItem removes that same view.
 */
package com.fenterio.app.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.fenterio.app.dashboard.allModels.SliderModel
import com.fenterio.app.databinding.SliderLayoutBinding

import java.util.ArrayList

class HomePagerAdapter(
    private val context: Context,
    private val sliderList: ArrayList<SliderModel>,
) : PagerAdapter() {

    override fun getCount(): Int {
        return sliderList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = SliderLayoutBinding.inflate(LayoutInflater.from(context), container, false)
        binding.sliderProgress.visibility = View.GONE
        Glide.with(context).load(sliderList[position].image).into(binding.sliderImageIV)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
