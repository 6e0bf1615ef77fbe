package com.quaronia.finevideo.module.aieffect.hairstyle.page

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.Base64
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityAiEffectHairStyleEditBinding
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.consts.VolcEngineSaveState
import com.quaronia.finevideo.module.aieffect.hairstyle.vm.AIEffectHairStyleVM
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import com.quaronia.finevideo.ui.widget.tablayout.TabLayout
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.ToastUtils2

/**
 * @describe 发型编辑页面
 *
 */
class AIEffectHairStyleEditActivity :
    BaseVBActivity<ActivityAiEffectHairStyleEditBinding, AIEffectHairStyleVM>() {

    var loadingAnimator: ObjectAnimator? = null
    val tabAdapter by lazy { FragmentPagerAdapter(supportFragmentManager) }

    override fun initData() {
        viewModel.loadFromIntent(intent)
    }

    override fun initListener() {
        viewModel.trackPageExposure()
        startLoadingAnimation()

        setupPageListener()

        binding.ivBtnBack.setOnClickListener {
            finish()
        }

        binding.tvBtnSave.setOnClickListener {
            viewModel.trackClick()
            if (viewModel.isLoading) {
                return@setOnClickListener
            }
            viewModel.saveFaceFromPending()
        }

        binding.ivBtnCompared.setOnTouchListener { v, event ->
            if (viewModel.isLoading) {
                return@setOnTouchListener true
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> viewModel.toggleImagePlaceholder(true)
                MotionEvent.ACTION_UP -> {
                    viewModel.toggleImagePlaceholder(false)
                    v.performClick()
                }
            }
            true
        }

        viewModel.loadingData.observe(this) { setLoading(it) }
        viewModel.saveStateLiveData.observe(this) { state ->
            when (state) {
                VolcEngineSaveState.SUCCESS -> ToastUtils2.show(StringDecoder.decode("", ""), this)

                VolcEngineSaveState.FAILED -> ToastUtils2.show(StringDecoder.decode("", ""), this)

                VolcEngineSaveState.SAVED -> ToastUtils2.show(StringDecoder.decode("", ""), this)
                else -> {}
            }
        }
        viewModel.messageData.observe(this) { msg -> ToastUtils2.show(msg, this) }
        viewModel.imageLiveData.observe(this) { imageBase64 ->
            // Values with one of these prefixes go through ImageLoader, anything else is raw Base64 image data
            if (imageBase64.startsWith(StringDecoder.decode("", "")) || imageBase64.startsWith(StringDecoder.decode("", ""))) {
                ImageLoader.loadImagePlain(this, imageBase64, binding.ivExhibitCanvas)
                return@observe
            }
            Glide.with(this).asBitmap().load(Base64.decode(imageBase64, Base64.NO_WRAP)).into(binding.ivExhibitCanvas)
        }

        viewModel.classifyListLiveData.observe(this) { list -> setupTabs(list) }
        viewModel.pendingLiveData.observe(this) { item ->
            if (item.second.id == StringDecoder.decode("", "")) {
                binding.ivBtnCompared.visibility = View.GONE
            } else {
                binding.ivBtnCompared.visibility = View.VISIBLE
            }
        }
        viewModel.selectedIndexLiveData.observe(this) { index ->
            binding.vpVideoList.setCurrentItem(index, true)
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    fun startLoadingAnimation() {
        loadingAnimator = ObjectAnimator.ofInt(binding.pbLoading, StringDecoder.decode("", ""), 0, 9900).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                val progress = value / 100
                binding.tvLoadingProgress.text = "${progress}%"
            }
            duration = 5000
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    fun setupTabs(list: List<AIEffectClassifyInfoItem>) {
        binding.tabLayout.apply {
            setTabTextSize(14f)
            list.forEach { item ->
                tabAdapter.addFragment(
                    AIEffectHairStyleChildFragment.newInstance(
                        categoryId = item.id.orEmpty(),
                        categoryCode = viewModel.selectedId,
                        categoryName = viewModel.categoryName,
                        gender = viewModel.faceShape,
                        enableReplace = list.last() == item
                    ), item.name
                )
            }
            binding.vpVideoList.offscreenPageLimit = list.size - 1
            binding.vpVideoList.adapter = tabAdapter
            setTextSelectedColor(Color.parseColor(StringDecoder.decode("", "")))
            binding.tabLayout.clearOnTabSelectedListeners()

            addOnTabSelectedListener(TabSelectListener())
            setupWithViewPager(binding.vpVideoList)
        }
    }

    class TabSelectListener : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.getCustomView()?.findViewById<TextView>(R.id.tv_tab_title)?.let {
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                it.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                it.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.getCustomView()?.findViewById<TextView>(R.id.tv_tab_title)?.let {
                it.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                it.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (viewModel.faceSelection >= tabAdapter.count) {
            return
        }
        val activeFragment = tabAdapter.getItem(viewModel.faceSelection)
        if (activeFragment.isDetached) return
        activeFragment.onActivityResult(requestCode, resultCode, data)
    }

    fun setupPageListener() {
        binding.vpVideoList.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageScrollStateChanged(arg0: Int) {}
            override fun onPageSelected(position: Int) {
                viewModel.faceSelection = position
            }
        })
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.clLoading.visibility = View.VISIBLE
            loadingAnimator?.start()
        } else if (!isLoading) {
            loadingAnimator?.cancel()
            binding.clLoading.visibility = View.GONE
        }
    }
}
