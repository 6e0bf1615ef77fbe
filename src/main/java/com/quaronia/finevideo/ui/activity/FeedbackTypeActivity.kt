package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.DictResponse
import com.quaronia.finevideo.http.bean.FeedbackRequestList
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import io.reactivex.disposables.Disposable
import unnamed.HttpCallback
import unnamed.StringDecoder

class FeedbackTypeActivity : BaseActivity() {
    var requestDisposable: Disposable?=null
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.rv_list).run{
            setHasFixedSize(true)
            layoutManager  =LinearLayoutManager(this@FeedbackTypeActivity)
        }
        val data = arrayListOf<DictResponse.DictListBean>()
        val adapter =
            object : BaseQuickAdapter<DictResponse.DictListBean, BaseViewHolder>(R.layout.layout_question_list_item,data){
                override fun convert(helper: BaseViewHolder, item: DictResponse.DictListBean?) {
                    helper.setText(R.id.tv_question,item?.value)
                    helper.addOnClickListener(R.id.tv_question)
                }
            }
        requestDisposable= RetrofitHelper.request(
            StringDecoder.decode("", ""),
            FeedbackRequestList(),
            DictObserver(adapter)
        )
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            val item =adapter1.getItem(position) as DictResponse.DictListBean
            val data =Intent()
            data.putExtra(StringDecoder.decode("", ""),item)
            setResult(Activity.RESULT_OK,data)
            finish()
        }
        adapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.rv_list))
    }

    class DictObserver(private val adapter: BaseQuickAdapter<DictResponse.DictListBean, BaseViewHolder>) :
        HttpCallback<HttpResult<DictResponse>>() {
        override fun onSuccess(dictListHttpResult: HttpResult<DictResponse>) {
            adapter.setNewData(dictListHttpResult.data.dictList)
        }
    }

    override fun onDestroy() {
        if (requestDisposable!=null&&!requestDisposable!!.isDisposed) {
            requestDisposable!!.dispose()
        }
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_type
    }

    override fun getSensorEventId(): String? = getString(R.string.sensor_event_id_feedback_type)

    override fun getSensorTitle(): String? = getString(R.string.sensor_title_feedback_type)

    override fun getPageTitle(): String? {
        return getString(R.string.title_feedback_type)
    }
}
