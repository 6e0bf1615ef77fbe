package com.quaronia.finevideo.ui.activity

import com.quaronia.finevideo.module.vip.evaluation.VipSubscribeEvaluationAdapter

class CreateEvaluationAdapter : () -> VipSubscribeEvaluationAdapter {
    override fun invoke(): VipSubscribeEvaluationAdapter {
        return VipSubscribeEvaluationAdapter()
    }
    
}
