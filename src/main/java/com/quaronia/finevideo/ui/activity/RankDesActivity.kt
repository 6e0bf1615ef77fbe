package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.bean.RankListResponse
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.presenter.RankPresenter
import com.quaronia.finevideo.ui.adapter.RankDetailsAdapter
import com.quaronia.finevideo.utils.DateTimeUtils
import kotlinx.android.synthetic.main.activity_rank.*
import kotlin.math.abs
import unnamed.AnalyticsTracker
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import unnamed.RankContract
import com.scwang.smartrefresh.layout.api.RefreshLayout
import unnamed.StringDecoder
import unnamed.ViewUtils2

/**
 * [页面描述]:排行榜单体
 */
class RankDesActivity : BaseActivity(), RankContract.View, OnRefreshListener,
    BaseQuickAdapter.OnItemChildClickListener {
    var rankType: String? = null
    private val presenter = RankPresenter()
    var adapter: RankDetailsAdapter? = null
    override fun getLayoutId(): Int = R.layout.activity_rank
    override fun getToolbarTitle(): String? = null

    override fun getSensorTitle(): String? {
            val type = intent.getStringExtra(StringDecoder.decode("", ""))
            return if (type == typeHost) {
                getString(R.string.sensor_title_rank_title_host)
            } else if (type == typeMonth) {
                getString(R.string.sensor_title_discovery_month)
            } else if (type == typeHistory) {
                getString(R.string.sensor_title_discovery_share)
            } else {
                getString(R.string.sensor_title_discovery_fast)
            }
        }

    override fun getSensorEventId(): String? {
            val type = intent.getStringExtra(StringDecoder.decode("", ""))
            return if (type == typeHost) {
                getString(R.string.sensor_event_id_rank_hot)
            } else if (type == typeMonth) {
                getString(R.string.sensor_event_id_discovery_month)
            } else if (type == typeHistory) {
                getString(R.string.sensor_event_id_discovery_history)
            } else getString(R.string.sensor_event_id_discovery_fast)
        }

    private val categoryTitle: String
        get() {
            if (this.rankType == typeHistory) {
                return StringDecoder.decode("", "")
            } else if (this.rankType == typeHost) {
                return StringDecoder.decode("", "")
            } else if (this.rankType == typeFast) {
                return StringDecoder.decode("", "")
            }
            return DateTimeUtils.getDateText() + StringDecoder.decode("", "")
        }

    private val categoryDesc: String
        get() {
            if (this.rankType == typeHistory) {
                return StringDecoder.decode("", "")
            } else if (this.rankType == typeHost) {
                return StringDecoder.decode("", "")
            } else if (this.rankType == typeFast) {
                return StringDecoder.decode("", "")
            }
            return DateTimeUtils.getDateText() + StringDecoder.decode("", "")
        }

    private val categoryTextColor: String
        get() {
            if (this.rankType == typeHistory) {
                return StringDecoder.decode("", "")
            } else if (this.rankType == typeHost) {
                return StringDecoder.decode("", "")
            } else if (this.rankType == typeFast) {
                return StringDecoder.decode("", "")
            }
            return StringDecoder.decode("", "")
        }

    private fun getBannerResId(): Int {
        if (this.rankType == typeHistory) {
            return R.drawable.ic_rank_history_banner
        } else if (this.rankType == typeHost) {
            return R.drawable.ic_rank_dou_banner
        } else if (this.rankType == typeFast) {
            return R.drawable.ic_rank_fast_banner
        }
        return R.drawable.ic_rank_hot_banner
    }

    override fun initData(savedInstanceState: Bundle?) {
        rankType = intent.getStringExtra(StringDecoder.decode("", ""))
        tv_category_title.text = categoryTitle
        tv_category_desc_1.text = categoryDesc
        tv_toolbar_title.text = categoryTitle
        tb_toolbar.title = ""
        tv_category_title.setTextColor(Color.parseColor(categoryTextColor))
        tv_category_desc_1.setTextColor(Color.parseColor(categoryTextColor))
        setSupportActionBar(tb_toolbar)
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
        iv_category_bg.setImageResource(getBannerResId())

        refresh_layout.apply {
            setOnRefreshListener(this@RankDesActivity)
            setHeaderHeight(90f)
            setEnableAutoLoadMore(false)
            setEnableOverScrollBounce(false)
            setEnableOverScrollDrag(false)
        }
        ViewUtils2.applyTopInset(this, tb_toolbar, false)
        app_layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { view, verticalOffset ->
            updateToolbarAlpha(this, view, verticalOffset)
        })
        presenter.attachView(this)
        presenter.loadRankList(rankType!!)
    }

    /**
     * 更新toolbar的透明度
     */
    private fun updateToolbarAlpha(
        activity: RankDesActivity,
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        if (abs(verticalOffset) <= appBarLayout.totalScrollRange) {
            val fl = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            activity.tb_toolbar.alpha = fl
        }
    }

    override fun onRankLoaded(key: String, data: IHttpResult<*>) {
        val response = data.data as RankListResponse
        refresh_layout.finishRefresh()
        showRankList(response.list)
    }

    override fun initImmersionBar() {
        ImmersionBar
            .with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    private fun showRankList(newData: List<RankListResponse.RankListBean>) {
        if (newData.hasItems()) {
            if (adapter == null) {
                adapter = RankDetailsAdapter(
                    newData,rankType,R.layout.item_rank_details_dou
                )
                adapter?.setOnItemChildClickListener(this@RankDesActivity)
                val layoutManager = LinearLayoutManager(this)
                rv_list.layoutManager = layoutManager
                adapter?.bindToRecyclerView(rv_list)
            } else {
                adapter?.setNewData(newData)
            }

            // 设置模板数据
            templateItems.clear()
            newData.forEach { rankItem ->
                val item = VideoTemplateItem()
                item.templateId = rankItem.id
                item.coverUrl = rankItem.coverUrl
                item.templateName = rankItem.name
                templateItems.add(item)
            }
        }

    }

    private var templateItems = arrayListOf<VideoTemplateItem>()

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        if (adapter is RankDetailsAdapter) {
            val item = adapter.getItem(position)
            item?.apply {
                var templateItemIndex = -1
                for ((index, listItem) in templateItems.withIndex()) {
                    if (listItem.templateId == id) {
                        templateItemIndex = index
                        break
                    }
                }
                val templateTypeName = adapter.getListTypeName()
                val intent = Intent(this@RankDesActivity, VideoDetailActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                intent.putExtra(StringDecoder.decode("", ""), position)
                intent.putExtra(StringDecoder.decode("", ""), templateItems)
                intent.putExtra(StringDecoder.decode("", ""), templateItemIndex)
                intent.putExtra(StringDecoder.decode("", ""), templateTypeName)
                openActivity(intent)

                // 事件上报
                AnalyticsTracker.reportBannerClick(
                    id,
                    name,
                    adapter.listDivideLevelTitle,
                    templateType,
                    position + 1,
                    0,
                    templateTypeName
                )
            }
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.loadRankList(rankType!!)

    }

    companion object {
        // 排行榜类型取值
        var typeHistory: String = StringDecoder.decode("", "")
        var typeHost: String = StringDecoder.decode("", "")
        var typeMonth: String = StringDecoder.decode("", "")
        var typeFast: String = StringDecoder.decode("", "")
    }
}
